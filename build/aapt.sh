#!/bin/bash
# Compile Android resources with Debian's aapt (v1):
#   app res + res/ of every unpacked AAR  ->  R.java (app + --extra-packages) and resources.ap_
# usage: aapt.sh <basedir> <builddir> <lstarStub:true|false>
set -euo pipefail
BASE=$1; OUT=$2; STUB=${3:-true}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
GEN=$OUT/generated-sources/r; rm -rf "$GEN"; mkdir -p "$GEN"
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi; }
# make aapt2-era AAR resources acceptable to aapt v1 linked against API-29 framework-res
sanitize() { # <res-dir>
  # res dirs for API >= 31 may reference framework resources API 29 lacks (e.g. @android:color/system_*)
  find "$1" -maxdepth 1 -type d -regex '.*-v3[1-9]\(-.*\)?$' -exec rm -rf {} +
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # aapt2 accepts forward references @id/x to ids declared later; aapt v1 needs @+id/x
  find "$1" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}
# unpack AARs copied by maven-dependency-plugin; put their classes where javac/kotlinc/surefire look
unpack() { # <aar-file-dir> <unpack-root> <classes-dir>
  mkdir -p "$3"
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$2/$(basename "$a" .aar)"
    if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; x "$a" "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$3"; done
      [ -d "$d/res" ] && sanitize "$d/res"
      touch "$d/.done"
    fi
  done
}
unpack "$OUT/aar-files/main" "$OUT/aars" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/test-aars" "$OUT/test-classes"
# arouter-api names the old support Fragment: map it to AndroidX as Jetifier would (build/Unshade.java)
java "$BASE/build/Unshade.java" --jetify "$OUT/classes" "$OUT/test-classes"
incl=(-I "$FW")
if [ "$STUB" = true ]; then
  # Debian's framework-res.apk is API 29; androidx.core >= 1.7 declares android:lStar (API 31).
  # Add a tiny extra "android" package that defines only attr lStar at its real public id.
  S=$OUT/lstar-stub; mkdir -p "$S/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
  cat > "$S/res/values/attrs.xml" <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
  aapt package -f -x -M "$S/AndroidManifest.xml" -S "$S/res" -F "$S/lstar-stub.apk"
  incl+=(-I "$S/lstar-stub.apk")
fi
res=(-S "$BASE/src/main/res"); pkgs=()
for d in "$OUT"/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done
# the project's own R packages (com.solravio.ralnevex.data.R is checked in with fixed ids and stays out)
pkgs+=(com.solravio.ralnevex.chat com.solravio.ralnevex.base com.solravio.ralnevex.sign com.solravio.ralnevex.community
  com.solravio.ralnevex.hybird com.ralnevex.live com.ralnevex.game com.solravio.lib.res com.dalvotor.lib.res
  com.dalvotor.lib.dialog com.dalvotor.lib.recyclerview com.dalvotor.lib.tablayout com.dalvotor.lib.glide
  com.luck.picture.lib)
extra=(); [ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
# aapt's ResourceType warnings about the stub's entry count are harmless; keep stderr quiet of them
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -A "$BASE/src/main/assets" "${res[@]}" "${incl[@]}" "${extra[@]}" \
  -J "$GEN" -F "$OUT/resources.ap_" 2> >(grep -v 'ResourceType W' >&2)
# aapt v1 knows no res/navigation: the graphs stand in res/xml, and R.navigation reads the same values.
for r in $(find "$GEN" -name R.java); do
  awk '/^ +public static final class xml \{/{b=1} b{buf=buf $0 "\n"} {print}
    b&&/^    \}/{sub(/class xml \{/,"class navigation {",buf); printf "%s",buf; b=0; buf=""}' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
done
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(( ${#res[@]} / 2 )) res dirs -> $OUT/resources.ap_"
