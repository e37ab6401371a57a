#!/usr/bin/env bash
# Build step (Maven runs it at generate-sources): puts the AARs' classes on the classpath and compiles
# the manifest, res/, assets and the AARs' res with Debian's aapt; Robolectric reads the result.
set -eu
t=target
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
mkdir -p "$t/test-classes/com/android/tools" "$t/generated-sources/r"
for aar in "$t"/aar-test/*.aar; do
  unzip -p "$aar" classes.jar >"$t/aar-test/classes.jar"
  unzip -qo "$t/aar-test/classes.jar" -d "$t/test-classes"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
  -F "$t/app.ap_" -J "$t/generated-sources/r" \
  --custom-package androidx.core --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.ap_" \
  >"$t/test-classes/com/android/tools/test_config.properties"
