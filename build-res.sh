#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied every .aar to target/aars/.
#  1) each aar: unzip; classes.jar (+ libs/*.jar) -> target/classes, so javac, kotlinc and surefire all see them
#  2) aapt2 (Debian package "aapt"): compile each res/ dir, link app + libraries against the API 29 framework-res
#     -> target/resources.ap_ (binary resources for Robolectric), R.java of the app and of com.folioreader, R.txt
#  3) an R.java per library package holding only that library's symbols with the app's final values
#  4) target/test-classes/com/android/tools/test_config.properties for Robolectric's binary resources mode
set -euo pipefail
B=$1 T=$2 PKG=com.evneto.rich_dad_poor_dad
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
R=$T/generated-sources/r F=$T/aapt2-flat
rm -rf "$R" "$F"; mkdir -p "$R" "$F" "$T/classes" "$T/test-classes/com/android/tools"
overlays=() libs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar) d=${a%.aar}
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$F/$n.zip"; overlays+=(-R "$F/$n.zip")
  fi
  [ -s "$d/R.txt" ] && libs+=("$d")
done
"$AAPT2" compile --dir "$B/src/main/res" -o "$F/app.zip"
"$AAPT2" link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest "$B/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -R "$F/app.zip" --java "$R" --extra-packages com.folioreader \
  --output-text-symbols "$T/R.txt"
for d in "${libs[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -z "$p" ] || [ "$p" = "$PKG" ] || [ -f "$R/${p//.//}/R.java" ] && continue
  mkdir -p "$R/${p//.//}"
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = ($1 == "int[]") ? "int[]" : "int"; next }
    { k = $2 " " $3; if (!(k in val)) next; if (!($2 in seen)) { seen[$2] = 1; types[++nt] = $2 }
      body[$2] = body[$2] "    public static " jt[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
          print "}" }' "$T/R.txt" "$d/R.txt" > "$R/${p//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
