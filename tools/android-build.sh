#!/usr/bin/env bash
# The Android part of the Maven build, run by exec-maven-plugin in phase generate-sources after
# maven-dependency-plugin listed the AAR files (':'-separated paths) in $BUILD_DIR/aars/main-aars.txt
# (compile+runtime scope) and $BUILD_DIR/aars/all-aars.txt (all scopes).
#  1. unzips each AAR to $BUILD_DIR/aars/{main,test}/<artifactId>-<version>/
#  2. unzips the AARs' classes.jar and libs/*.jar into $CLASSES_DIR (test-only AARs: $TEST_CLASSES_DIR)
#  3. links the app's and the AARs' resources with aapt (v1)
# Needs: bash, unzip, aapt, framework-res.apk (Debian packages aapt, android-framework-res, unzip).
#
# Outputs:
#   $BUILD_DIR/aapt/resources.ap_                 compiled resources (arsc + xml), read by Robolectric
#   $BUILD_DIR/aapt/R.txt                          every symbol with its id (for humans)
#   $BUILD_DIR/generated-sources/aapt/<lib pkg>/R.java   an R for each library package whose R.txt
#                                                  is not empty (one full R, the others subclass it)
#
# The app's R (total.time.info.R) is hand-written and is NOT generated: its ids are forced onto the
# compiled resources through a public.xml generated from it (aapt1 <public type= name= id=/>).
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
HAND_R=$BASEDIR/src/main/java/total/time/info/R.java
AARS=$BUILD_DIR/aars/main
OUT=$BUILD_DIR/aapt
GEN=$BUILD_DIR/generated-sources/aapt

# --- 0. AARs: unzip, classes onto the class paths -------------------------------------------------
# AARs are made for aapt2; rewrite the few aapt2-only spellings that aapt1 rejects:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr name="android:x" format="..."/>   -> <attr name="android:x"/>  (aapt1: "already been defined")
#  ="@id/x" in layouts etc.                -> ="@+id/x"  (aapt1 resolves ids in file order: no forward refs)
aapt1_fixups() {
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
}

explode() {  # explode <aar file> <dir>
  local aar=$1 dir=$2
  if [ ! -e "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then aapt1_fixups "$dir/res"; fi
    touch "$dir/.stamp"
  fi
}
extract_classes() {  # extract_classes <exploded aar dir> <classes dir>
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
  done
}
shopt -s nullglob
IFS=: read -r -a main_aars < "$BUILD_DIR/aars/main-aars.txt" || true
IFS=: read -r -a all_aars < "$BUILD_DIR/aars/all-aars.txt" || true
test_aars=()
for f in "${all_aars[@]}"; do
  case ":$(cat "$BUILD_DIR/aars/main-aars.txt"):" in *":$f:"*) ;; *) test_aars+=("$f") ;; esac
done
# A changed AAR set (version bump, removal) leaves stale library classes behind: start the class
# directories afresh then (javac and the resources plugin refill them later in the build).
aar_list=$(for f in "${main_aars[@]}" "${test_aars[@]}"; do basename "$f"; done)
if [ "$aar_list" != "$(cat "$BUILD_DIR/aars/extracted.lst" 2>/dev/null)" ]; then
  rm -rf "$CLASSES_DIR" "$TEST_CLASSES_DIR" "$AARS" "$BUILD_DIR/aars/test"
fi
mkdir -p "$CLASSES_DIR" "$TEST_CLASSES_DIR"
for f in "${main_aars[@]}"; do
  d="$AARS/$(basename "$f" .aar)"; explode "$f" "$d"; extract_classes "$d" "$CLASSES_DIR"
done
for f in "${test_aars[@]}"; do
  d="$BUILD_DIR/aars/test/$(basename "$f" .aar)"; explode "$f" "$d"; extract_classes "$d" "$TEST_CLASSES_DIR"
done
printf '%s\n' "$aar_list" > "$BUILD_DIR/aars/extracted.lst"

rm -rf "$OUT" "$GEN"
mkdir -p "$OUT" "$GEN"

# --- 1. values/public.xml generated from the hand-written R.java -----------------------------------
# It sits in its own res dir, passed to aapt before src/main/res; the resources themselves stay in
# src/main/res (so aapt's messages name the real files).
mkdir -p "$OUT/public-res/values"
# Style fields are the style's name with '.' turned into '_' (AppTheme_NoActionBar is
# "AppTheme.NoActionBar"): map each back to the name declared in res/values*/.
style_names=$(cat "$APP_RES"/values*/*.xml 2>/dev/null | grep -o '<style[^>]*name="[^"]*"' | sed 's/.*name="\([^"]*\)"/\1/' || true)
awk -v styles="$style_names" '
  BEGIN { n = split(styles, s, "\n"); for (i = 1; i <= n; i++) { k = s[i]; gsub(/\./, "_", k); real[k] = s[i] }
          print "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
          print "<!-- generated by tools/android-build.sh from src/main/java/total/time/info/R.java -->"
          print "<resources>" }
  /static final class [A-Za-z_]+/ { match($0, /class [A-Za-z_]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
  /static final int [A-Za-z0-9_]+ *= *[0-9]+;/ {
    match($0, /int [A-Za-z0-9_]+/); name = substr($0, RSTART + 4, RLENGTH - 4)
    match($0, /= *[0-9]+/); id = substr($0, RSTART + 1, RLENGTH - 1) + 0
    if (type == "style" && (name in real)) name = real[name]
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n", type, name, id }
  END { print "</resources>" }' "$HAND_R" > "$OUT/public-res/values/public.all"

# --- 2. the libraries: res dirs, assets and Java packages -----------------------------------------
res_args=()
packages=()
mkdir -p "$OUT/assets"
[ -d "$APP_ASSETS" ] && cp -R "$APP_ASSETS"/. "$OUT/assets/"
for f in "${main_aars[@]}"; do
  aar="$AARS/$(basename "$f" .aar)"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  [ -d "$aar/assets" ] && cp -R "$aar/assets"/. "$OUT/assets/"
  # a library needs an R class when its R.txt lists symbols (its code reads them)
  if [ -s "$aar/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && [ "$pkg" != "total.time.info" ] && packages+=("$pkg")
  fi
done
mapfile -t packages < <(printf '%s\n' "${packages[@]}" | sort -u)

# aapt writes the full R (every symbol of the one merged table) once, for the first library
# package (--custom-package, so no total/time/info/R.java is written). The other library packages
# get an R whose nested classes extend that one's: library bytecode reads e.g.
# androidx/core/R$attr.alpha with getstatic, which the JVM resolves through the superclass. This
# keeps javac's input at one R instead of one 2 MB copy per library package.
r_args=()
if [ ${#packages[@]} -gt 0 ]; then
  r_args=(-J "$GEN" --custom-package "${packages[0]}")
fi
asset_args=()
[ -n "$(ls -A "$OUT/assets")" ] && asset_args=(-A "$OUT/assets")

# pin only the hand-R fields that the app's and libraries' resources define (a first link tells)
mkdir -p "$OUT/pass1"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  -S "$APP_RES" "${res_args[@]}" -J "$OUT/pass1" --custom-package pass.one --output-text-symbols "$OUT/pass1"
awk 'NR==FNR { have[$2 "/" $3] = 1; next }
     /<public / { match($0, /type="[^"]*"/); t = substr($0, RSTART+6, RLENGTH-7)
                  match($0, /name="[^"]*"/); n = substr($0, RSTART+6, RLENGTH-7); gsub(/\./, "_", n)
                  if (!((t "/" n) in have)) next }
     { print }' "$OUT/pass1/R.txt" "$OUT/public-res/values/public.all" > "$OUT/public-res/values/public.xml"
rm "$OUT/public-res/values/public.all"
# aapt1 takes a public id only where values/ declare it (layouts' @+id come too late): declare them
{ echo '<resources>'
  sed -n 's#.*<public type="id" name="\([^"]*\)".*#  <item type="id" name="\1"/>#p' "$OUT/public-res/values/public.xml"
  echo '</resources>'; } > "$OUT/public-res/values/ids.xml"

# --- 3. link -------------------------------------------------------------------------------------
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$OUT/public-res" -S "$APP_RES" "${res_args[@]}" \
  "${asset_args[@]}" \
  "${r_args[@]}" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

if [ ${#packages[@]} -gt 0 ]; then
  base=${packages[0]}
  base_r="$GEN/${base//.//}/R.java"
  sed -i 's/public static final class \([A-Za-z_]*\) {/public static class \1 {/' "$base_r"
  types=$(sed -n 's/.*public static class \([A-Za-z_]*\) {.*/\1/p' "$base_r")
  for pkg in "${packages[@]:1}"; do
    f="$GEN/${pkg//.//}/R.java"
    mkdir -p "$(dirname "$f")"
    {
      echo "/* generated by tools/android-build.sh: the symbols are those of $base.R */"
      echo "package $pkg;"
      echo "public final class R {"
      for t in $types; do echo "  public static final class $t extends $base.R.$t {}"; done
      echo "}"
    } > "$f"
  done
fi

if [ -e "$GEN/total/time/info/R.java" ]; then
  echo "android-build.sh: unexpected generated total/time/info/R.java" >&2
  exit 1
fi
echo "android-build.sh: linked $(( ${#res_args[@]} / 2 )) library res dirs, generated R for ${#packages[@]} library packages"
