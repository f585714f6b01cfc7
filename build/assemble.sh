#!/usr/bin/env bash
# Assembles the sources both compilers see: src/main/java less what build/excluded.txt lists
# (paths below src/main/java, a folder or a file), plus the stand-ins in stubs/java.
# javac would pull an excluded file in through its source path and kotlin-maven-plugin has no
# exclude filter, so neither compiler is shown src/main/java itself.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target} EXCLUDED=${2:-$PWD/build/excluded.txt}
OUT=$T/included-src
rm -rf "$OUT"
mkdir -p "$OUT"
cp -pr src/main/java/. "$OUT"/
if [ -d stubs/java ]; then cp -pr stubs/java/. "$OUT"/; fi
n=0
while read -r path; do
  path=${path%%#*} path=${path%"${path##*[![:space:]]}"}
  [ -n "$path" ] || continue
  rm -rf "${OUT:?}/$path"
  n=$((n + 1))
done < "$EXCLUDED"
echo "assemble: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files in, $n entries of $EXCLUDED out"
