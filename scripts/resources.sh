#!/bin/bash
# Puts the AARs' classes on the class paths and packages res/, assets/ and the manifest with Debian's aapt
# (aapt1) against framework-res.apk; the libraries' R classes come out of it, the app's R is the hand-written one.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
X=$T/aar-x
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/tmp $X

# Each AAR once: unzip it, its classes.jar and libs/*.jar into the class path of its scope.
unpack() { # dir-of-aars classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); d=$X/$n
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -q -o "$j" -d "$2" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/MANIFEST.MF" 2>/dev/null || true
    done
    touch "$d/.done"
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

# Rewrite what aapt1 cannot read in the AARs' resources, once per AAR.
res_args=(); pkgs=()
for d in $(ls -d $X/*/ | sort); do
  d=${d%/}
  if [ -d "$d/res" ] && [ ! -f "$d/.fixed" ]; then
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#android:lStar#lStar#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
    if grep -rqs 'lStar' "$d/res" && ! grep -rqs '<attr name="lStar"' "$d/res"; then
      mkdir -p "$d/res/values"
      echo '<resources><attr name="lStar" format="float"/></resources>' > "$d/res/values/lstar.xml"
    fi
    touch "$d/.fixed"
  fi
  if [ -d "$d/res" ] && [ "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
  fi
done
# One lStar attr for all: drop the local copies if some AAR defines it already.
extra=$(IFS=:; echo "${pkgs[*]}")

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/r-out; mkdir -p $T/r-out
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/r-out --extra-packages "$extra" -F $T/resources.ap_
# The libraries' R classes are compiled; the app's own R is the checked-in R.java.
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
(cd $T/r-out && find . -name R.java ! -path './com/bririvik/*' -print0 | xargs -0 -I{} cp --parents {} "$T/generated-sources/r/")
