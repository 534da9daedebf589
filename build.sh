#!/bin/sh -e
# Builds the app with aapt and javac, then runs its test under Robolectric; arguments go to java.
npm i
java -jar /usr/share/java/ivy.jar -warn -retrieve 'lib/[artifact]-[revision].[ext]'
mkdir -p target/classes target/gen
C=node_modules/@capacitor/android/capacitor/src/main
S= P=com.getcapacitor.android
for a in lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /g' lib/*/res/values/values.xml
aapt p -f --auto-add-overlay -M src/main/AndroidManifest.xml -I lib/android-all* -S src/main/res -S $C/res $S \
  -A src/main/assets -A $C/assets -F target/app.ap_ -mJ target/gen --extra-packages $P
rm target/gen/com/nordavik/app/R.java
javac -d target/classes -cp "target/classes:lib/*" $(find src $C/java target/gen -name '*.java')
java "$@" -cp "target/classes:lib/*:src/test/resources" org.junit.runner.JUnitCore com.nordavik.app.MainActivityTest
