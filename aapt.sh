#!/usr/bin/env bash
# Run by Maven in generate-sources: unzips each AAR in $1/aar, puts its classes in $1/classes,
# and has Debian's aapt make R (app and libraries) and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=$1
res=() pkgs=()
mkdir -p "$t/classes" "$t/generated-sources/r"
for a in "$t"/aar/*.aar; do
    d=${a%.aar}
    rm -rf "$d" && unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
