#!/bin/sh
set -e
mvn -q test-compile
m=$HOME/.m2/repository
cd target
aapt2 compile --dir ../src/main/res -o res.zip
awk '/ class /{t=$5} / int /{printf "com.sellerex.books24192:%s/%s = 0x%x\n", t, $4, $6}' ../src/main/java/com/sellerex/books24192/R.java > ids
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
cd test-classes
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | jar x
cd ../..
mvn test
