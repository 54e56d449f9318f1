#!/bin/bash
set -e
npm ci
npx cordova prepare
mvn -q dependency:copy-dependencies
cd target/dependency
P=../../platforms/android/app/src/main
ID=ru.ixtania.mobile.vsesvoi5932
for a in *.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /' */res/values/values.xml
C=*:$(echo */classes.jar | tr ' ' :)
awk '/class/{t=$5} /0x/{if(t=="style")gsub("_",".",$4); printf "<public type=\"%s\" name=\"%s\" id=\"%.10s\"/>\n",t,$4,$6}' \
  $(find ../../src -name R.java) | sed '1i<resources>
$a</resources>' > $P/res/values/public.xml
sed "s/<manifest /&package=\"$ID\" /; s/\${applicationId}/$ID/" $P/AndroidManifest.xml > AndroidManifest.xml
mkdir -p gen classes/com/android/tools
aapt p -fm -M AndroidManifest.xml $(printf ' -S %s' $P/res ../../res */res) --auto-add-overlay -I android-all-*.jar \
  -A $P/assets -F app.ap_ -J gen --extra-packages $(grep -oh 'package="[^"]*' */AndroidManifest.xml | cut -c10- | paste -sd:)
rm -rf gen/ru
echo android_resource_apk=app.ap_ > classes/com/android/tools/test_config.properties
javac -d classes -cp "$C" $(find ../../src gen ../../platforms/android/*/src -name '*.java')
java -cp "classes:$C" org.junit.runner.JUnitCore $ID.MainActivityTest
