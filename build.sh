set -e
mkdir -p target && cd target
mvn -q -f .. dependency:copy-dependencies
npm pack -s @capacitor/android@6.2.1 | xargs tar xzf
aapt2 compile --dir package/capacitor/src/main/res -o cap.zip
R="-R cap.zip"
for a in dependency/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  if [ -d $d/res ]; then
    aapt2 compile --dir $d/res -o $d.zip
    R="$R -R $d.zip --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
aapt2 link --auto-add-overlay -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets $R -o app.ap_ --java gen --custom-package com.getcapacitor.android
javac -nowarn -d classes -cp classes:$(ls dependency/*.jar | tr '\n' :) $(find gen package/capacitor/src/main/java -name '*.java')
cd .. && mvn test
