#!/usr/bin/env bash
# Does the Android steps Maven cannot do by itself. Run by maven-antrun-plugin in
# generate-sources (see pom.xml); can also be run by hand from the project root:
#   bash build/android-prep.sh . target
#
# Inputs (written by maven-dependency-plugin:build-classpath in `initialize`):
#   target/aar/main.path  AAR files of compile/runtime scope, in Maven's resolution order
#   target/aar/all.path   AAR files of every scope (adds test-only AARs like androidx.test:monitor)
# Outputs:
#   target/aar/<name>/                    each AAR unpacked
#   target/classes/**                     classes.jar (+ libs/*.jar) of every main AAR
#   target/test-classes/**                classes.jar of every test-only AAR
#   target/generated-sources/r/**/R.java  R for the app package + every AAR package with resources
#   target/android/resources.ap_          binary resources + manifest (aapt package -F)
#   target/test-classes/com/android/tools/test_config.properties   read by Robolectric
set -euo pipefail

BASE=$(cd "${1:-.}" && pwd)
OUT=$(mkdir -p "${2:-$BASE/target}" && cd "${2:-$BASE/target}" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAR=${JAR_TOOL:-jar}
# unzip is much faster than one `jar` JVM per archive; the JDK's jar tool is the fallback.
if command -v unzip >/dev/null; then
  xzip() { unzip -qo "$1" -d "$2"; }
else
  xzip() { (cd "$2" && "$JAR" xf "$1"); }
fi

MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
APP_ASSETS="$BASE/src/main/assets"

command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

split() { [ -f "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN_AARS < <(split "$OUT/aar/main.path")
mapfile -t ALL_AARS < <(split "$OUT/aar/all.path")

mkdir -p "$OUT/classes" "$OUT/test-classes"

aar_dir() { # $1 = .aar file in the local repo (.../<group path>/<artifact>/<version>/<artifact>-<version>.aar)
  # The name carries the last group segment because artifactId-version alone collides:
  # android.arch.core:runtime:1.1.1 and android.arch.lifecycle:runtime:1.1.1.
  echo "$OUT/aar/$(basename "$(dirname "$(dirname "$(dirname "$1")")")").$(basename "$1" .aar)"
}

unpack() { # $1 = .aar file, $2 = directory (called directly, not in $(...), so set -e sees failures)
  if [ ! -f "$2/.unpacked" ] || [ "$(cat "$2/.unpacked")" != "$1" ] || [ "$1" -nt "$2/.unpacked" ]; then
    rm -rf "$2" && mkdir -p "$2"
    xzip "$1" "$2"
    echo "$1" > "$2/.unpacked"
  fi
}

extract_classes() { # $1 = unpacked AAR dir, $2 = destination class dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    xzip "$j" "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

is_main() { local a; for a in "${MAIN_AARS[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

RES_ARGS=()
PKGS=()
for aar in "${ALL_AARS[@]}"; do
  dir=$(aar_dir "$aar")
  unpack "$aar" "$dir"
  if is_main "$aar"; then
    extract_classes "$dir" "$OUT/classes"
    # Only AARs that ship resources need an R class of their own (their code reads
    # <their package>.R.*); the others' R.txt is empty or only repeats their dependencies'.
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      RES_ARGS+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
      [ -n "$pkg" ] && PKGS+=("$pkg")
    fi
  else
    extract_classes "$dir" "$OUT/test-classes"
  fi
done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)

GEN="$OUT/generated-sources/r"
TMP="$OUT/android/r-tmp"
rm -rf "$TMP" && mkdir -p "$TMP" "$GEN" "$OUT/android"

ARGS=(package -f -m --auto-add-overlay
      -M "$MANIFEST"
      -I "$FRAMEWORK_RES"
      -J "$TMP"
      -F "$OUT/android/resources.ap_")
[ -d "$APP_RES" ] && ARGS+=(-S "$APP_RES")  # first -S wins: app overrides libraries
ARGS+=("${RES_ARGS[@]}")
[ -d "$APP_ASSETS" ] && ARGS+=(-A "$APP_ASSETS")
[ -n "$EXTRA" ] && ARGS+=(--extra-packages "$EXTRA")

"$AAPT" "${ARGS[@]}"

# Copy R.java only when it changed, so an unchanged build does not force javac to recompile.
(cd "$TMP" && find . -name '*.java') | while read -r f; do
  mkdir -p "$(dirname "$GEN/$f")"
  cmp -s "$TMP/$f" "$GEN/$f" || cp "$TMP/$f" "$GEN/$f"
done

CFG="$OUT/test-classes/com/android/tools/test_config.properties"
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<EOF
# Written by build/android-prep.sh; read by Robolectric (DefaultManifestFactory).
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/android/resources.ap_
EOF
echo "android-prep: ${#ALL_AARS[@]} AARs unpacked; R.java for the app package and: ${EXTRA//:/ }"
