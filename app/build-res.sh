#!/usr/bin/env bash
# Compiles src/main/res with the AARs' res (Debian's aapt, against framework-res.apk), makes R for the
# app and its library packages, R2 (ButterKnife's copy of R) for shoplib, and tells Robolectric where
# the manifest and the resource package are.
set -euo pipefail
cd "$(dirname "$0")"
out=${1:-$PWD/target}
gen=$out/generated-sources/r
rm -rf $gen && mkdir -p $gen $out/test-classes/com/android/tools
libres=$(for d in ../libs/target/aar/*/res; do if [ -d $d ]; then echo -S $d; fi; done)
libpkgs=$(for m in ../libs/target/aar/*/AndroidManifest.xml; do if [ -d $(dirname $m)/res ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' $m; fi; done | sort -u | tr '\n' :)
aapt package -f -m --auto-add-overlay -J $gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $libres \
-I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages ${libpkgs}com.zalnetia.shoplib:com.zalnetia.core.lib:com.zalnetia.paylib:com.zalnetia.richscanlib \
  -F $out/resources.ap_
sed -e 's/public final class R /public final class R2 /' $gen/com/zalnetia/shoplib/R.java > $gen/com/zalnetia/shoplib/R2.java
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zalnetia.wuye\n' \
  "$PWD/../src/main/AndroidManifest.xml" "$out/resources.ap_" > $out/test-classes/com/android/tools/test_config.properties
