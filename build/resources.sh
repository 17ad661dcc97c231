#!/usr/bin/env bash
# Puts the classes of every AAR into this module's classes and links the resources of the app and of every
# AAR with aapt2: R classes for each package, the resource apk and Robolectric's test config.
set -euo pipefail
T=$1; B=$(cd "$(dirname "$0")/.." && pwd); W=$T/res-work
rm -rf "$W"; mkdir -p "$W/aar" "$W/flat" "$T/generated-sources/r" "$T/classes/com/android/tools"
pkgs=(); libs=()
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar); d=$W/aar/$n; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2 2.19 knows no <macro>: put each macro's text in its place.
    python3 "$B/build/macros.py" "$d/res"
    aapt2 compile --dir "$d/res" -o "$W/flat/$n.zip"
    libs+=(-R "$W/flat/$n.zip")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# The classes of every AAR, packed with the R classes into this module's jar.
mkdir -p "$W/classes"
for d in "$W"/aar/*; do
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$W/classes" -x 'META-INF/*'; done
  # Kotlin finds a library's top-level functions (repeatOnLifecycle, ...) through its module file.
  for j in "$d/classes.jar"; do [ -f "$j" ] && { unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$W/classes" 2>/dev/null || true; }; done
done
mkdir -p "$T/classes"; cp -r "$W/classes/." "$T/classes/"
# android-all 14's resource table stands in for the framework (aapt2 can't read 15's).
mkdir -p "$W/fw"; unzip -q -o "$T/aar/android-all-14.jar" resources.arsc AndroidManifest.xml -d "$W/fw"
(cd "$W/fw" && zip -q -0 ../framework.apk resources.arsc AndroidManifest.xml)
aapt2 compile --dir "$B/src/main/res" -o "$W/flat/app.zip"
# Numeric ids written in the code keep their values.
cat "$B"/build/stable-ids/*.txt > "$W/stable-ids.txt"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I "$W/framework.apk" --manifest "$B/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${libs[@]}" "$W/flat/app.zip" --stable-ids "$W/stable-ids.txt" \
  --java "$T/generated-sources/r" --extra-packages "$extra" -o "$T/app.ap_" $([ -d "$B/src/main/assets" ] && echo -A "$B/src/main/assets")
cat > "$T/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.sellerel.photoeditor
P
