#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the Android part that Maven has no plug-in for here.
#  1. unpacks each library AAR (target/aar): classes onto the class path (target/classes), res/ for aapt;
#  2. runs Debian's aapt over src/main/res and the libraries' res: R.java per package and the resource APK;
#  3. writes com/android/tools/test_config.properties, through which Robolectric finds that APK.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes" "$T/aar-x"
res_args=() packages=()
for aar in "$T"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*'; done
    # Debian's aapt knows <item type="id"> but not the newer <id> tag of some libraries' values.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

mkdir -p "$T/generated-sources/r"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" ${assets[@]+"${assets[@]}"} \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.se.screen.recoder
EOF
