#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the classes of the AARs, then makes R (app, me.melvivan.common and the
# AARs that read their own styleables) and target/resources.ap_ with Debian's aapt, and tells Robolectric where it is.
set -euo pipefail
framework=$1
t=target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar-res"

unpack() { # aar, classes dir
    local tmp
    tmp=$(mktemp -d)
    unzip -qo "$1" classes.jar -d "$tmp" && unzip -qo "$tmp/classes.jar" -d "$2"
    rm -rf "$tmp"
}
for aar in "$t"/aars/main/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aars/test/*.aar; do unpack "$aar" "$t/test-classes"; done

res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
for lib in flowlayout materialish-progress; do
    aar=$(ls "$t"/aars/main/$lib-*.aar)
    rm -rf "$t/aar-res/$lib" && mkdir -p "$t/aar-res/$lib"
    unzip -qo "$aar" 'res/*' -d "$t/aar-res/$lib"
    res+=(-S "$t/aar-res/$lib/res")
done

packages=me.melvivan.common:me.melvivan.dropmenu:com.wefika.flowlayout:com.pnikosis.materialishprogress
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
    -I "$framework" --extra-packages $packages \
    -F "$t/resources.ap_"

{
    echo "android_resource_apk=$(pwd)/$t/resources.ap_"
    echo "android_custom_package=com.wellania.searchoffice"
} > "$t/test-classes/com/android/tools/test_config.properties"
