#!/bin/bash
# Android resource + AAR step for a plain Maven build (run by exec-maven-plugin at generate-sources).
#  1. unzips every AAR listed in $AAR_LIST (written by dependency:build-classpath) to target/aar/<name>/
#  2. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, which is on the compile and
#     test class path of javac, kotlinc and surefire
#  3. links app res + all AAR res with Debian's aapt (v1) into target/resources.ap_ and writes R.java
#     for the app package and for every AAR package (--extra-packages)
#  4. compiles those R.java files into target/classes (so sources see them only as class files)
#  The app res is staged in target/app-res with values/public.xml made from r-pinned/ (tools/r_to_public.py),
#  so every id of the checked-in R$*.java files keeps its value.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${AAR_LIST:?}" "${FRAMEWORK_RES:?}" "${JAVA_HOME_DIR:?}"
APP_RES=${APP_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASEDIR/src/main/assets}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
OVERLAY_RES=${OVERLAY_RES:-}          # optional extra res dir that overrides AAR resources
EXTRA_INCLUDES=${EXTRA_INCLUDES:-}    # optional extra -I apks (colon separated)
classes=$TARGET/classes
gen=$TARGET/generated-sources/r
mkdir -p "$classes" "$gen" "$TARGET/aar"

res_args=()
pkgs=()
IFS=: read -r -a aars < "$AAR_LIST" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$TARGET/aar/$name
  if [ ! -f "$d/.unpacked-kt" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      # unzip exits 11 when the META-INF exclusion matched nothing
      # META-INF/*.kotlin_module stays: kotlinc finds top-level functions (isVisible, viewModels) through it
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    touch "$d/.unpacked-kt"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -f "$d/.sanitized" ]; then python3 "$BASEDIR/tools/sanitize_res.py" "$d/res" "$d/res-aapt1" "${MAX_API:-29}"; touch "$d/.sanitized"; fi
    if [ -n "${AAPT_RAW:-}" ]; then res_args+=(-S "$d/res"); else res_args+=(-S "$d/res-aapt1"); fi
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
# packages of the app's own former library modules whose R must exist too (colon separated)
if [ -n "${APP_EXTRA_PACKAGES:-}" ]; then IFS=':' read -r -a ap <<< "$APP_EXTRA_PACKAGES"; pkgs+=("${ap[@]}"); fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# framework attrs newer than Debian's framework-res (API 29), e.g. android:lStar, taken with their real ids
# from android-all's android.R$attr and built into a second "android" package (id 0x01) for aapt's -I
if [ -n "${ANDROID_ALL_JAR:-}" ] && [ -z "${AAPT_RAW:-}" ]; then
  ext=$TARGET/framework-ext
  if [ ! -f "$ext/framework-ext.apk" ]; then
    rm -rf "$ext"; mkdir -p "$ext/res/values" "$ext/cls"
    unzip -q -o "$ANDROID_ALL_JAR" 'android/R$attr.class' -d "$ext/cls"
    "$JAVA_HOME_DIR/bin/javap" -constants -p "$ext/cls/android/R\$attr.class" \
      | grep -oE 'int [A-Za-z0-9_]+ = [0-9]+' | awk '{print $2, $4}' | sort > "$ext/all.txt"
    aapt dump resources "$FRAMEWORK_RES" 2>/dev/null | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' \
      | sed 's|.*android:attr/||' | sort -u > "$ext/old.txt"
    fmt='reference|string|integer|boolean|color|float|dimension|fraction'
    { echo '<resources>'; join -v1 "$ext/all.txt" "$ext/old.txt" | while read -r n v; do
        printf '  <attr name="%s" format="%s"/>\n  <public type="attr" name="%s" id="0x%08x"/>\n' "$n" "$fmt" "$n" "$v"; done
      echo '</resources>'; } > "$ext/res/values/attrs.xml"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
    aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext/framework-ext.apk"
  fi
  EXTRA_INCLUDES="$ext/framework-ext.apk${EXTRA_INCLUDES:+:$EXTRA_INCLUDES}"
fi

incl=(-I "$FRAMEWORK_RES")
if [ -n "$EXTRA_INCLUDES" ]; then IFS=':' read -r -a ei <<< "$EXTRA_INCLUDES"; for i in "${ei[@]}"; do incl+=(-I "$i"); done; fi
overlay=()
[ -n "$OVERLAY_RES" ] && overlay=(-S "$OVERLAY_RES")
assets=()
[ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")

# stage the app res and pin the checked-in ids
staged=$TARGET/app-res
rm -rf "$staged"; mkdir -p "$staged"
[ -d "$APP_RES" ] && cp -r "$APP_RES"/. "$staged"/
aar_res=(); for ((i=1; i<${#res_args[@]}; i+=2)); do aar_res+=("${res_args[$i]}"); done
python3 "$BASEDIR/tools/r_to_public.py" "$BASEDIR/r-pinned" "$staged/values" "$staged" "${aar_res[@]}"
APP_RES=$staged

rm -rf "$gen"; mkdir -p "$gen"
# -S order = priority: app res first, then the overlay, then AARs in Maven's dependency order
if ! aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -S "$APP_RES" "${overlay[@]}" "${res_args[@]}" "${assets[@]}" "${incl[@]}" \
    -J "$gen" --extra-packages "$extra" -F "$TARGET/resources.ap_" > "$TARGET/aapt.log" 2>&1; then
  grep -vE 'ResourceType W' "$TARGET/aapt.log" >&2; exit 1
fi
# framework-ext lookups print harmless "entry index(..) is beyond type entryCount" warnings
grep -vE 'ResourceType W .*(beyond type entryCount|entry count inconsistent)' "$TARGET/aapt.log" || true

# compile R classes once, outside the main compilation
find "$gen" -name R.java > "$TARGET/r-sources.txt"
t0=$(date +%s)
"$JAVA_HOME_DIR/bin/javac" -nowarn -encoding UTF-8 --release 8 -d "$classes" @"$TARGET/r-sources.txt"
echo "android-res: $(( ${#res_args[@]} / 2 )) AAR res dirs, $(wc -l < "$TARGET/r-sources.txt") R classes compiled in $(( $(date +%s) - t0 )) s"
