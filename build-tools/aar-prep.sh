#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven resolved, puts their classes on the
# compile/test classpath, and runs Debian's aapt over app + library resources.
#
# Called by exec-maven-plugin in generate-sources:
#   aar-prep.sh <basedir> <build dir>
# Inputs (written by maven-dependency-plugin:build-classpath in initialize):
#   <build dir>/aar-main.txt  ':'-separated .aar paths, compile/runtime scope,
#                             in Maven resolution order (consumers first)
#   <build dir>/aar-test.txt  same for test-scoped AARs (androidx.test:monitor
#                             etc. pulled in by Robolectric)
# Outputs:
#   <build dir>/aar/NN-<artifactId>/         unpacked main AARs (NN = order)
#   <build dir>/classes/                     + every main classes.jar, libs/*.jar
#   <build dir>/test-classes/                + every test AAR classes.jar
#   <build dir>/generated-sources/r/         R.java for app + each library package
#   <build dir>/aapt/resources.ap_           compiled resources + manifest (binary)
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
mkdir -p "$2"
TARGET=$(cd "$2" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

# unzip is much faster than one JVM per archive; fall back to the JDK's jar tool.
extract() { # extract <zip> <dest dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1")
  fi
}

# unpack_list <list file> <unpack root> <classes dir>
unpack_list() {
  local list=$1 root=$2 classes=$3 i=0 aar name dir j
  rm -rf "$root"                      # always fresh: cheap, and no stale AARs
  [ -s "$list" ] || return 0
  mkdir -p "$root" "$classes"
  for aar in $(tr ':' ' ' < "$list"); do
    name=$(printf '%02d' "$i")-$(basename "$(dirname "$(dirname "$aar")")")
    i=$((i + 1))
    dir=$root/$name
    extract "$aar" "$dir"
    # classes.jar (+ any libs/*.jar) -> output dir that Maven puts on the classpath
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$classes"
    done
  done
  return 0
}

unpack_list "$TARGET/aar-main.txt" "$TARGET/aar" "$TARGET/classes"
unpack_list "$TARGET/aar-test.txt" "$TARGET/aar-test" "$TARGET/test-classes"

# ---- aapt: app res first (highest priority), then library res as overlays ----
RES_ARGS=(-S "$APP_RES")
PKGS=()
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for dir in "$TARGET"/aar/*/; do
  dir=${dir%/}
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  # A library needs its own R class if it has resources of its own or an R.txt
  # (= resources visible to its code). Its R gets *all* ids of the final
  # resource table, exactly like non-namespaced AGP builds.
  if [ -s "$dir/R.txt" ] || [ -n "$(find "$dir/res" -type f -print -quit 2>/dev/null)" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

R_DIR=$TARGET/generated-sources/r
OUT=$TARGET/aapt
rm -rf "$R_DIR"
mkdir -p "$R_DIR" "$OUT"
"$AAPT" package -f -m \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  --auto-add-overlay \
  -A "$BASEDIR/src/main/assets" \
  --extra-packages "$EXTRA" \
  -J "$R_DIR" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
echo "aar-prep: $(echo "$EXTRA" | tr ':' '\n' | wc -l) library R packages, resource apk $OUT/resources.ap_"
