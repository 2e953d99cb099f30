#!/bin/bash
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r; mkdir -p $out
S=""; PK=""
for d in ../libs/target/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls $d/res)" ]; then S="$S -S $d/res"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); PK="$PK:$pkg"
done
aapt package -f -m --auto-add-overlay --non-constant-id --custom-package com.melrodor.ai -J $out -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "com.norbevex.basal:com.ss.android.dypay${PK}" -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/target/resources.ap_
android_merged_manifest=$(pwd)/../src/main/AndroidManifest.xml
android_custom_package=com.melrodor.ai
P
