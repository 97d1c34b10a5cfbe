#!/usr/bin/env bash
# Part of the Maven build (generate-sources): unpacks the AARs (and the apklib) that Maven copied to
# target/aar-files, puts the AARs' classes on the class path (target/classes), links the app's resources
# with theirs through Debian's aapt (R.java for the app and each library package, and target/resources.ap_), and writes the
# file that tells Robolectric where the linked resources and the manifest are.
set -euo pipefail
base=$1
target=${2:-$base/target}
aars=$target/aars
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res=()
packages=()
stamp=$target/classes/.aar-classes
for aar in "$target"/aar-files/*.aar "$target"/aar-files/*.apklib; do
  dir=$aars/$(basename "${aar%.*}")
  if [ ! -f "$dir/AndroidManifest.xml" ] || [ "$aar" -nt "$dir/AndroidManifest.xml" ]; then
    rm -rf "$dir" "$stamp" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  packages+=("$package")
done

if [ ! -f "$stamp" ]; then
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
  rm -rf "$target/classes/META-INF" && touch "$stamp"
fi

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" --extra-packages "$extra" \
  -I "$framework" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=cn.ellaza.agent
PROPS
