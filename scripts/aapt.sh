#!/usr/bin/env bash
# Compiles src/main/res with each AAR's res/ (Debian's aapt, Android 10) into
# target/resources.ap_ (read by Robolectric) and R.java for the app and each library.
set -euo pipefail
root=$1; aars=$2; target=$3
gen=$target/generated-sources/aapt
mkdir -p "$gen"
args=(); pkgs=()
while read -r name pkg; do
  res=$aars/$name/res
  # aapt 1 refuses <id> tags and repeated or re-typed android: attrs in a styleable
  # (constraintlayout 2.0.4, lifecycle, savedstate): mend the unpacked copy.
  [ -f "$res/values/values.xml" ] && python3 "$root/scripts/dedupe-styleables.py" "$res/values/values.xml"
  # nor an @id/ that a later view declares
  find "$res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  args+=(-S "$res"); pkgs+=("$pkg")
done < "$aars/packages.txt"
pkgs+=(com.baijiayun.bjyutils com.baijiayun.groupclassui com.baijiayun.livebase com.baijiayun.liveuibase org.jaltavia)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" -A "$root/src/main/assets" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
