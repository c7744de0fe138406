#!/usr/bin/env bash
# Unpacks each AAR that aars/ copied: classes.jar and libs/*.jar into target/classes, res/ and
# AndroidManifest.xml under target/aar/<name>/ for aapt, and the library packages into
# target/aar/packages.txt (aapt's --extra-packages).
set -euo pipefail
target=$1
cd "$target/aar"
mkdir -p ../classes
: > packages.txt
for a in *.aar; do
  name=${a%.aar}
  rm -rf "$name" && mkdir -p "$name" && (cd "$name" && unzip -qo "../$a" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
  for j in "$name"/classes.jar "$name"/libs/*.jar; do
    [ -f "$j" ] && (cd ../classes && unzip -qo "../aar/$j" -x 'META-INF/*' 'module-info.class' 2>/dev/null || true)
  done
  if [ -d "$name/res" ] && [ -n "$(ls -A "$name/res")" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    echo "$name $pkg" >> packages.txt
  fi
done
