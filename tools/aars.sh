#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): unpacks each AAR that Maven copied to target/aars,
# its classes onto the class path (target/classes; the test-only androidx.test monitor onto target/test-classes)
# and its res for aapt; then Debian's aapt links src/main/res with every AAR's res against framework-res,
# writes R.java for the app, for each AAR's package and for the other packages whose R the code imports,
# and tells Robolectric where the linked resources are (com/android/tools/test_config.properties).
set -euo pipefail
fw=$1
cd "$(dirname "$0")/.."
t=$PWD/target
u=$t/aars/unpacked
rm -rf "$u" "$t/r-new"
mkdir -p "$u" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/r-new"
pkgs=com.hyphenate.easecallkit:com.hyphenate.easeui:org.litepal:com.baseframe:butterknife
res=()
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$u/$n
  unzip -q -o "$aar" -d "$d"
  dest=$t/classes
  [[ $n == monitor-* ]] && dest=$t/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'
  done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs=$pkgs:$pkg
  if [ -d "$d/res" ]; then
    # aapt 1 can't read <id name="x"/> in values files.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
done
# SmartRefreshLayout and ucrop name old support-library classes (in code and in layouts): rename them to androidx's.
python3 tools/jetify.py "$t/classes" "$u"
python3 tools/pins.py
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" -I "$fw" \
  -J "$t/r-new" -F "$t/resources.ap_" --extra-packages "$pkgs"
# Copy only the R files that changed, so that an unchanged R doesn't force a full recompile.
(cd "$t/r-new" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$t/r-new/$f" "$t/generated-sources/r/$f"; then
    mkdir -p "$(dirname "$t/generated-sources/r/$f")"
    cp "$t/r-new/$f" "$t/generated-sources/r/$f"
  fi
done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.mivilia.ylzc
PROPS
