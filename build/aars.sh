#!/usr/bin/env bash
# Unpacks the AARs Maven copied into target/aars (classes into target/classes, test ones into
# target/test-aar-classes) and links src/main/res with every AAR's res through aapt: R.java for
# each package, target/resources.ap_.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
mkdir -p $t/classes $t/test-aar-classes $t/aar $t/generated-sources/r
unpack() { # aar, classes dir
  local name; name=$(basename "$1" .aar); local d=$t/aar/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*'
    # Kotlin finds top-level functions (lifecycleScope, …) through META-INF/*.kotlin_module
    [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'; done
    # aapt 1 reads <item type="id" name="x"/>, not <id name="x"/>
    [ -d "$d/res" ] && find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  return 0
}
res_args=(); pkgs=()
for a in $t/aars/*.aar; do
  unpack "$a" $t/classes
  d=$t/aar/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for a in $t/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $t/test-aar-classes; done

pkgs+=(androidx.databinding)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
