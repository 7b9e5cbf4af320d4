#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs were copied into target/aars/{main,test}:
# puts each AAR's classes on the class path (target/classes, or target/test-classes for test AARs)
# and compiles the app's and the AARs' resources and the assets with Debian's aapt into
# target/resources.ap_, which Robolectric reads; the libraries' R classes go to
# target/generated-sources/r. The app's own R.java is not generated: public.xml gives its ids.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
gen=target/generated-sources/r
rm -rf target/aar "$gen"
mkdir -p "$gen"
res=()
pkgs=()
for scope in main test; do
  out=$top/target/classes
  [ "$scope" = test ] && out=$top/target/test-classes
  mkdir -p "$out"
  for aar in target/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=target/aar/$scope/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$top/$aar")
    [ -f "$dir/classes.jar" ] && (cd "$out" && jar xf "$top/$dir/classes.jar")
    [ "$scope" = main ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
done
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt package -f --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -A src/main/assets -F target/resources.ap_ -m -J "$gen" \
  --custom-package "${pkgs[0]}" --extra-packages "$extra"
