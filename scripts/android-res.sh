#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs, puts their classes on the class
# path and builds the Android resources with Debian's aapt2 into R classes and
# target/resources.ap_, the resources that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/res-flat $T/aars
mkdir -p $T/aars $T/res-flat $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
for file in $T/aar-files/*.aar; do
  unzip -qo "$file" -d "$T/aars/$(basename "$file" .aar)"
done
links=()
packages=()
for aar in $T/aars/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/classes.jar" ]; then
    # androidx.test is only for the tests.
    case "$name" in monitor-*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
    unzip -qo "$aar/classes.jar" -d $dest
  fi
  if [ -d "$aar/res" ]; then
    # framework-res.apk is Android 10 and has no android:lStar; keep core's styleable field.
    sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' "$aar"/res/values/values.xml 2>/dev/null || true
    aapt2 compile --dir "$aar/res" -o "$T/res-flat/$name.zip"
    links+=(-R "$T/res-flat/$name.zip")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml "${links[@]}" -R $T/res-flat/app.zip \
  --auto-add-overlay --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -o $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.selbetia.icplcc
PROPS
