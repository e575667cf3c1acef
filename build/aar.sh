#!/usr/bin/env bash
# Run by the build (generate-sources): puts each AAR's classes on the class path (unpacked into
# target/classes, which javac and surefire read) and makes R and a resources .ap_ with Debian's aapt.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t="$top/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/aar" "$t/generated-sources/aapt" "$t/test-classes/com/android/tools"
stamp="$t/aar/.stamp"
res_args=(); pkgs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$t/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # aapt v1 rejects <id name="x"/> in values files
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && [ "$jar" -nt "$stamp" ] && unzip -q -o "$jar" -d "$t/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); pkgs+=("$pkg"); fi
done
touch "$stamp"
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$t/generated-sources/aapt"; mkdir -p "$t/generated-sources/aapt"
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res_args[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} -I "$fw" \
  -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.bubble.crush.artonal.game
P
