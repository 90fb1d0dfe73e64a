#!/bin/bash
# Run by Maven (pom.xml) in target/: unpacks the AARs that Maven copied to aars/ (main) and
# test-aars/ (tests only), puts their classes on the class paths, makes R and the resource apk with
# Debian's aapt, and tells Robolectric where they are.
# Arguments: the project's folder, the framework-res.apk to link against.
set -e
base=$1
res=''
pkgs=''
mkdir -p classes test-classes/com/android/tools generated-sources/r
for aar in aars/*/*.aar test-aars/*/*.aar; do
  dir=$(dirname "$aar")/x
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  case $aar in aars/*) out=classes;; *) out=test-classes;; esac
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $out; fi
  if [ $out = classes ] && [ -n "$(ls "$dir/res" 2>/dev/null)" ]; then
    # aapt (v1) wants <item type="id" name="x"/> where some AARs write <id name="x"/>.
    find "$dir/res" -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[^/>]*/>#<item type="id" name="\1"/>#g' {} +
    res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$2" \
  -S "$base/src/main/res" $res --extra-packages "${pkgs#:}" -J generated-sources/r -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.drarora.cinzas\n' \
  "$PWD/resources.ap_" "$base/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
