#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (no Android SDK, no Gradle).
#   aapt-package.sh <project.basedir> <project.build.directory> <android-all.jar>
# Input : target/aar-files/all/*.aar, all AARs; target/aar-files/main/*.aar, those of the
#         main class path (maven-dependency-plugin copy-dependencies); the rest are test-only
# Output: target/aar/<groupId.artifactId>/   unpacked AARs
#         target/classes/                    classes of main AARs (on compile + test class path)
#         target/test-classes/               classes of test-only AARs (androidx.test:monitor ...)
#         target/generated-sources/r/        R.java for the app package and every library package,
#                                            compiled here into target/classes (the compiler leaves out
#                                            the stale androidx/cardview/R.java of src/main/java, and its
#                                            excludes would drop the generated one too)
#         target/resources.ap_               binary resources (aapt -F) for Robolectric
#         target/merged-assets/              app + AAR assets
set -euo pipefail
base=${1:?basedir}
build=${2:?build dir}
android_all=${3:?android-all jar}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# extract ZIP DEST: unzip if present, else the JDK's jar tool
extract() {
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -q -o "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

gen=$build/generated-sources/r
assets=$build/merged-assets
rm -rf "$gen" "$assets" "$build/aar"
mkdir -p "$gen" "$assets" "$build/aar" "$build/classes" "$build/test-classes"

res_args=(-S "$base/src/main/res")   # app first: with several -S the first one wins
pkgs=()
for kind in main test; do
  [ "$kind" = main ] && cls=$build/classes || cls=$build/test-classes
  for f in "$build/aar-files/all"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    if [ -e "$build/aar-files/main/$name.aar" ]; then this=main; else this=test; fi
    [ "$this" = "$kind" ] || continue
    dir=$build/aar/$name
    extract "$f" "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$cls"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # AARs are built for aapt2; rewrite the few aapt2-only idioms that aapt v1 rejects:
      #  <id name="x"/>                          -> <item type="id" name="x"/>
      #  <attr format="float" name="android:y"/> -> <attr name="android:y"/>  (no redefinition)
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' {} +
      # aapt v1 does not accept a forward @id/x reference to an @+id/x declared later
      # (material's layouts do that): declare every @+id of the AAR in values/ up front
      declared=$(grep -rhoE '<item [^>]*type="id"[^>]*>' "$dir/res" | grep -oE 'name="[^"]+"' | cut -d'"' -f2 | sort -u || true)
      ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$dir/res" | cut -d/ -f2 | sort -u | comm -23 - <(echo "$declared") || true)
      if [ -n "$ids" ]; then
        mkdir -p "$dir/res/values"
        { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
          for id in $ids; do echo "    <item type=\"id\" name=\"$id\"/>"; done
          echo '</resources>'; } > "$dir/res/values/aapt1-ids.xml"
      fi
      res_args+=(-S "$dir/res")
    fi
    # a library needs its own R class only if it has resources (non-empty R.txt)
    if [ -s "$dir/R.txt" ]; then
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
    if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$assets/"; fi
  done
done
rm -rf "$build/classes/META-INF" "$build/test-classes/META-INF"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$assets/"; fi

# one line of the app uses com.dd.morphingbutton.R (that library is not served; appcompat has the layout)
pkgs+=(com.dd.morphingbutton)
extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt: ${#pkgs[@]} library R packages: $extra"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  -A "$assets" \
  -J "$gen" \
  ${extra:+--extra-packages "$extra"} \
  -F "$build/resources.ap_"

find "$gen" -name R.java > "$build/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -cp "$android_all" -d "$build/classes" @"$build/r-sources.txt"
