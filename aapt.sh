#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR into target/aar/.
# 1. unzips each AAR into target/aar/<name>/, its classes.jar (and libs/*.jar) into target/classes
#    (target/classes is on javac's class path and on the test class path)
# 2. normalizes library XML for aapt1 (syntax aapt2 accepts, aapt1 does not; meaning unchanged)
# 3. aapt1 package: R.java for the app and every library package + target/resources.ap_ (with assets)
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}; GEN=$T/generated-sources/r
# warm build: nothing changed since the last run -> keep R.java, classes and .ap_ (saves aapt + javac)
if [ -f $T/resources.ap_ ] && [ -d $T/classes/androidx ] && [ -d "$GEN" ] && [ -z "$(find pom.xml aapt.sh \
     src/main/AndroidManifest.xml src/main/res src/main/assets $T/aar/*.aar -newer $T/resources.ap_)" ]; then
  echo "aapt.sh: resources up to date"; exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN" $T/classes
S=(); P=()
for f in $T/aar/*.aar; do
  d=$T/aar/$(basename "$f" .aar)/; rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -n "$(ls -A "$d"res 2>/dev/null)" ] || continue
  # aapt1 knows no <id> tag, rejects format= on android: attrs in a styleable, and no forward @id/
  find "$d"res -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$d"res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  S+=(-S "${d}res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)" \
  -J "$GEN" -F $T/resources.ap_
