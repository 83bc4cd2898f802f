#!/bin/bash
# Copies the compiled list (build/compile-list.txt, plus an optional extra list) out of src/main/java into
# <builddir>/selected/java, from where Kotlin and javac compile it. Line forms: "path" (a folder or file
# under src/main/java) brings it in; "-path" leaves it out again (the second copy of a class, say);
# "#" starts a comment. A test under src/test/java comes in with its package (see below).
# usage: select.sh <basedir> <builddir> [extra-list]
set -euo pipefail
BASE=$1; OUT=$2; EXTRA=${3:-}
SRC=$BASE/src/main/java; DST=$OUT/selected/java
rm -rf "$DST"; mkdir -p "$DST"
lists=("$BASE/build/compile-list.txt"); [ -n "$EXTRA" ] && [ -f "$EXTRA" ] && lists+=("$EXTRA")
cat "${lists[@]}" | sed 's/#.*//; s/[[:space:]]*$//' | grep -v '^$' | while read -r p; do
  if [ "${p:0:1}" = "-" ]; then rm -rf "$DST/${p:1}"; continue; fi
  [ -e "$SRC/$p" ] || { echo "select.sh: $p not found" >&2; exit 1; }
  mkdir -p "$DST/$(dirname "$p")"; cp -r "$SRC/$p" "$DST/$(dirname "$p")/"
done
# a test comes in when its package's folder has sources in the build
TST=$OUT/selected/test; rm -rf "$TST"; mkdir -p "$TST"
if [ -d "$BASE/src/test/java" ]; then
  (cd "$BASE/src/test/java" && find . -name '*.java' -o -name '*.kt') | while read -r t; do
    d=$(dirname "$t"); [ -d "$DST/$d" ] || continue
    mkdir -p "$TST/$d"; cp "$BASE/src/test/java/$t" "$TST/$d/"
  done
fi
echo "select: $(find "$TST" -name '*.java' -o -name '*.kt' | wc -l) test files -> $TST"
echo "select: $(find "$DST" -name '*.java' -o -name '*.kt' | wc -l) source files -> $DST"
