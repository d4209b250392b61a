#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aar, then runs Debian's aapt once over
# the app's resources and every AAR's resources, which writes R.java (app and libraries, with
# agreeing ids) and the resources apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-res $T/com/android/tools
unpack() { # aar, classes dir
  local aar=$1 out=$2 name; name=$(basename "$aar" .aar)
  local d=$T/aar-res/$name
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -q -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }; done
  return 0
}
res_args=(); pkgs=()
for aar in $T/aar/main/*.aar; do
  unpack "$aar" $T/classes
  d=$T/aar-res/$(basename "$aar" .aar)
  # androidx AARs serve utilcode's classes only: their resources clash with the support library's.
  case $(basename "$aar") in androidx.*) continue ;; esac
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $T/aar/test/*.aar; do [ -e "$aar" ] && unpack "$aar" $T/test-classes; done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/wm.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/wm.ap_
android_custom_package=com.melreria.wm
P
