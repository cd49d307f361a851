#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin:copy-dependencies
# put every AAR into target/aar-files/ (and the test-only ones into target/test-aar-files/).
#  0. unpacks each AAR into target/aars/<groupId>.<artifactId>-<version>/
#  1. copies the content of every AAR's classes.jar (and libs/*.jar) into target/classes, so that
#     kotlinc, javac and surefire see the AAR classes (Maven puts no AAR on a class path);
#  2. compiles src/main/res together with every AAR's res/ with aapt (v1), writing
#     target/resources.ap_ and R.java for the app and for every AAR package
#     into target/generated-sources/r;
#  3. writes com/android/tools/test_config.properties for Robolectric.
# Usage: aapt.sh <project.basedir> <project.build.directory> [framework apk/jar for aapt -I]
set -euo pipefail
BASE="$1"; T="$2"
FW="$3"
AARS="$T/aars"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing (framework-res.apk: apt-get install -y android-framework-res)" >&2; exit 1; }

unpack() { # unpack <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 0. unpack the AARs (maven-dependency-plugin's unpack goals know no 'aar' archiver)
rm -rf "$AARS" "$T/test-aars"
for a in "$T"/aar-files/*.aar; do [ -f "$a" ] && unpack "$a" "$AARS/$(basename "$a" .aar)"; done
for a in "$T"/test-aar-files/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-aars/$(basename "$a" .aar)"; done
mapfile -t LIBS < <(find "$AARS" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml -printf '%h\n' 2>/dev/null | sort)

# 1. AAR classes into target/classes
mkdir -p "$T/classes"
for d in "${LIBS[@]}"; do
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unpack "$j" "$T/classes"; done
done

# 2. aapt (v1, Android 10) cannot read some things that aapt2-era AARs contain; rewrite them:
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/>  -> <attr name="android:x"/>   (re-declared framework attr)
#  "@id/x" in layouts (id declared later) -> "@+id/x"
S=(); PK=()
for d in "${LIBS[@]}"; do
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    S+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PK+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA=()
[ ${#PK[@]} -gt 0 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${PK[*]}")")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${S[@]}" \
  -I "$FW" -J "$GEN" "${EXTRA[@]}" \
  -F "$T/resources.ap_"

# 3. Robolectric build-system config (binary resources: the .ap_ written above)
PKG="$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
CFG="$T/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "aapt.sh: ${#LIBS[@]} AARs, $(( ${#S[@]} / 2 )) with res, $(find "$GEN" -name R.java | wc -l) R.java, -I $FW"
