#!/usr/bin/env bash
# Does, with Debian's aapt (v1), what the Android Gradle plugin would do before javac/kotlinc:
#  - puts every AAR's classes (classes.jar, libs/*.jar) into target/classes (test scope: target/test-classes);
#  - links src/main/res with every AAR's res/ against framework-res.apk into target/resources.ap_;
#  - writes R.java for the app package and for every AAR package that uses R into target/generated-sources/r;
#  - writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
# Input: target/aars.txt, the resolved AARs as listed by maven-dependency-plugin's list goal.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target} MANIFEST=$PWD/src/main/AndroidManifest.xml RES=$PWD/src/main/res ASSETS=$PWD/src/main/assets
FW=/usr/share/android-framework-res/framework-res.apk
# skip when neither the AAR list nor the app's manifest, res or assets changed since the last run
if [ -f "$T/resources.ap_" ] && [ -d "$T/classes/androidx" ] && cmp -s "$T/aars.txt" "$T/aar/aars.txt" &&
   [ -z "$(find "$0" "$MANIFEST" "$RES" "$ASSETS" -newer "$T/resources.ap_" 2>/dev/null | head -1)" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/resources.ap_"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
if [ ! -d "$ASSETS" ]; then ASSETS=$T/aar/assets; mkdir -p "$ASSETS"; fi
resdirs=()
i=0
# lines: "   group:artifact:aar:version:scope:/path/in/local/repo.aar"
while read -r scope aar; do
  i=$((i + 1)) d=$T/aar/$i-$(basename "$aar" .aar) dest=$T/classes
  if [ "$scope" = test ]; then dest=$T/test-classes; fi
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  # provided: classes the compilers need, no resources of their own
  if [ "$scope" = provided ]; then continue; fi
  if [ -d "$d/res" ]; then
    # aapt v1 rejects a format on a framework attr in a declare-styleable (constraintlayout 2.x)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
    resdirs+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then cat "$d/R.txt" >> "$T/aar/R-$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1).txt"; fi
done < <(awk -F: '/\.aar/ { print $5, $6 }' "$T/aars.txt")
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
# the app's res first: it overrides the libraries'
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" -S "$RES" "${resdirs[@]}" -A "$ASSETS" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --output-text-symbols "$T/aar"
# R.java of each AAR package, with the ids just assigned
for txt in "$T"/aar/R-*.txt; do
  pkg=$(basename "$txt" .txt) pkg=${pkg#R-} out=$T/generated-sources/r/${pkg//.//}
  [ "$pkg" = com.beltarex.fabricbutler ] && continue
  mkdir -p "$out"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; jt[k] = $1; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
    { k = $2 " " $3; if (!(k in v) || seen[k]++) next
      body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " v[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (t in body) print "  public static final class " t " {\n" body[t] "  }"
          print "}" }' "$T/aar/R.txt" "$txt" > "$out/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EOT
cp "$T/aars.txt" "$T/aar/aars.txt"
echo "android-res: $i AARs, $(( ${#resdirs[@]} / 2 )) res dirs linked, R.java for the app and $(ls "$T"/aar/R-*.txt | wc -l) AAR packages"
