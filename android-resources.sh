#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/, puts their classes on the class path, runs
# Debian's aapt over the app's and the libraries' resources (R classes and the resource package)
# and writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
out=target/android
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out"
mkdir -p "$out/gen" "$out/aar" target/classes target/test-classes/com/android/tools

# aapt v1 can't read some library resources as written: ids declared as <id/> inside values,
# android: attributes given a format inside styleables, and forward "@id/" references.
fix_res() {
    find "$1" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
    find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
}

unpack() {  # aar, directory for its classes
    local dir="$out/aar/$(basename "$1" .aar)"
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    done
    true
}

res_args=(-S "$out/res")
packages=()
cp -r src/main/res "$out/res"
fix_res "$out/res"
for aar in target/aars/*.aar; do
    unpack "$aar" target/classes
    dir="$out/aar/$(basename "$aar" .aar)"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        fix_res "$dir/res"
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in target/test-aars/*.aar; do
    unpack "$aar" target/test-classes
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$out/gen" -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -A src/main/assets --auto-add-overlay --extra-packages "$extra" \
    -I "$framework" -F "$out/resources.ap_"

cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$out/resources.ap_
android_custom_package=com.ralvalix.pandemicreport
EOF
