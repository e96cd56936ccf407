#!/usr/bin/env bash
# Android library (.aar) support for a plain Maven build (run by maven-antrun-plugin, generate-sources).
#  1. classes.jar (+ libs/*.jar) of every target/aars/*.aar      -> expanded into target/classes
#     classes.jar (+ libs/*.jar) of every target/test-aars/*.aar -> expanded into target/test-classes
#  2. res/ of app + every aar -> preprocessed for Debian's aapt (v1) -> aapt package
#     -> target/res.apk (read by Robolectric, binary resources mode)
#     -> target/generated-sources/r: app R.java (all merged resources) + one small R per library package
# needs: bash, unzip, sed, python3, aapt + android-framework-res (apt-get install aapt android-framework-res)
# usage: aar-prep.sh <basedir> <target dir> <framework-res.apk>
set -euo pipefail
BASE=$1; T=$2; FW=$3
OUT=$T/aar-res; GEN=$T/generated-sources/r; APPRES=$T/app-res

expand_classes() {   # $1 = dir of aars, $2 = classes output dir
  local tmp; tmp=$(mktemp -d)
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    rm -rf "$tmp"/*
    unzip -q -o "$aar" classes.jar 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      # keep META-INF: kotlinc needs the *.kotlin_module files to see top-level functions
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
  rm -rf "$tmp"
}
expand_classes "$T/aars" "$T/classes"
expand_classes "$T/test-aars" "$T/test-classes"

rm -rf "$OUT" "$GEN" "$APPRES"; mkdir -p "$OUT" "$GEN"

# app res: aapt v1 has no "navigation" resource type -> compile nav graphs as res/xml
# (app:navGraph / NavInflater only need an XML resource id); R.navigation is re-added below.
cp -r "$BASE/src/main/res" "$APPRES"
navs=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd#$APPRES/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
{ grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
# fix 2 (app too): aapt v1 rejects forward references "@id/x" (e.g. app:startDestination) -> "@+id/x"
find "$APPRES" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +

# library res, in file-name order (aapt v1: first -S wins, so the app's res overrides libraries)
res_args=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$OUT/$n; mkdir -p "$d"
  unzip -q -o "$aar" AndroidManifest.xml -d "$d"
  unzip -q -o "$aar" 'res/*' -d "$d" 2>/dev/null || true          # some aars have no res/
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # values*/ fixes for aapt v1:
  #  1a <attr name="android:xxx" format="..."/> re-declarations -> drop format= (aapt v1 rejects them)
  #  1b newer <id name="x"/> tags -> <item name="x" type="id"/>
  #  1c android:lStar (API 31, core >= 1.7) is unknown to the API-29 framework-res -> drop it from
  #     the styleables; R.styleable.*_android_lStar is re-added below as an alias of *_lStar
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="\1"/g' \
    -e 's#<id name="([^"]+)"/>#<item name="\1" type="id"/>#g' \
    -e 's#<attr name="android:lStar"/>##g' {} +
  # fix 2: aapt v1 rejects references to ids it has not seen declared yet: "@id/ -> "@+id/
  #        (in layouts, menus, xml, ...; not in values)
  find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res_args+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$APPRES" "${res_args[@]}" \
  -J "$GEN" -F "$T/res.apk"

# R classes.  aapt wrote only the app's R.java (all merged resources, final constants).
#  - make its nested classes non-final and re-add R.navigation (= the ids of R.xml.<graph>)
#  - each library package gets a tiny R whose nested classes *extend* the app's ones:
#    the JVM resolves getstatic androidx/foo/R$id.bar through the superclass, so the
#    library bytecode (compiled against non-final R fields) finds the merged ids.
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
python3 - "$GEN" "$APP_PKG" "${navs[*]:-}" $(printf '%s\n' "${pkgs[@]}" | sort -u) <<'PY'
import os, re, sys
gen, app, navs, libs = sys.argv[1], sys.argv[2], sys.argv[3].split(), sys.argv[4:]
rpath = os.path.join(gen, *app.split('.'), 'R.java')
src = open(rpath).read()
if navs:
    xml = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S).group(1)
    body = ''.join('        public static final int %s=%s;\n' % (n, re.search(r'int %s=(0x[0-9a-f]+);' % n, xml).group(1)) for n in navs)
    src = src.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n' + body + '    }', 1)
# android:lStar was dropped from the styleables (unknown to API-29 framework-res): let
# R.styleable.X_android_lStar alias X_lStar (core's ColorStateListInflaterCompat reads both)
for sty, idx in re.findall(r'public static final int (\w+)_lStar = (\d+);', src):
    if not sty.endswith('_android') and ('int %s_android_lStar ' % sty) not in src:
        line = 'public static final int %s_lStar = %s;' % (sty, idx)
        src = src.replace(line, line + '\n        public static final int %s_android_lStar = %s;' % (sty, idx), 1)
src = src.replace('public static final class ', 'public static class ')
open(rpath, 'w').write(src)
kinds = re.findall(r'^    public static class (\w+) \{', src, re.M)
for lib in libs:
    if lib == app: continue
    d = os.path.join(gen, *lib.split('.')); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % lib)
        for k in kinds:
            f.write('    public static final class %s extends %s.R.%s {}\n' % (k, app, k))
        f.write('}\n')
PY
