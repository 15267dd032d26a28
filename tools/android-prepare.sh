#!/usr/bin/env bash
# Called by Maven in generate-sources (maven-antrun-plugin). Needs Debian packages: aapt, unzip; and python3.
#  1. unpack each AAR that maven-dependency-plugin copied to target/aar/{main,test}/ into target/aar/x/<name>/
#  2. put its classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes),
#     the one directory that kotlinc, kapt(*), javac and surefire all have on their class path
#  3. aapt (v1): app res + every AAR's res -> app R.java + target/app-res.apk (read by Robolectric)
#  4. R classes for the library packages, as subclasses of the app's R inner classes
# usage: android-prepare.sh FRAMEWORK_APK_OR_JAR
set -euo pipefail
FRAMEWORK="$1"
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aar/x"; : > "$T/aar/main.list.tmp"
# Start from empty class dirs on every build: classes left from the previous build would be on kapt's
# class path (it sees target/classes, see pom), and Hilt then skips generating its components
# (it finds its own "processed root" marker classes there) -> "cannot find symbol DaggerX_HiltComponents...".
rm -rf "$T/classes" "$T/test-classes"
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T"/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $kind = test ] && [ -e "$T/aar/main/$name.aar" ] && continue   # test dir also lists main AARs
    d=$T/aar/x/$name
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # keep META-INF: kotlinc needs META-INF/*.kotlin_module to see top-level functions
      [ -f "$j" ] && unzip -q -o "$j" -d "$out"
    done
    [ $kind = main ] && echo "$d" >> "$T/aar/main.list.tmp"
  done
done
mv "$T/aar/main.list.tmp" "$T/aar/main.list"

# res dirs (app first: the first -S wins) and the packages that need an R class
args=(-S src/main/res)
pkgs=()
while read -r d; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done < "$T/aar/main.list"

# aapt2-only syntax in AAR res -> what aapt v1 accepts; android: names that $FRAMEWORK lacks
# (API 30+: android:lStar, @android:color/system_*) -> library-own names with the same R field names (idempotent)
python3 tools/aar_res_fix.py --framework "$FRAMEWORK" "$T"/aar/x/*/res

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" \
  -I "$FRAMEWORK" \
  --min-sdk-version 21 --target-sdk-version 35 \
  -J "$T/generated-sources/r" -F "$T/app-res.apk"

# Library R classes: tiny subclasses of the app's R inner classes. The JVM resolves a library's
# getstatic androidx/core/R$attr.x through the superclass. (aapt's --extra-packages would write a
# full R.java with javadoc per library: 16 MB here, 78 MB with Material, and javac time with it.)
app_r="$T/generated-sources/r/${app_pkg//.//}/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$app_r"
inner=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$app_r")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app_pkg" ] && continue
  f="$T/generated-sources/r/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
    for c in $inner; do echo "  public static final class $c extends $app_pkg.R.$c { private $c() {} }"; done
    echo "}"; } > "$f"
done

# every R field that library classes read (getstatic <pkg>/R$type.name) must exist, else NoSuchFieldError at run time
python3 tools/r_field_check.py "$app_r" "$T/generated-sources/r" $(cat "$T/aar/main.list")
