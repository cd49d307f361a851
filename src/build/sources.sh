#!/usr/bin/env bash
# Runs in generate-sources: lays target/main-src, a tree of links to every file of src/main/java
# but those that pom.xml's <left.out> list names (first word of each line), for kotlinc and javac.
# Usage: sources.sh <project.basedir> <project.build.directory> <left-out list>
set -euo pipefail
BASE="$1"; OUT="$2/main-src"
declare -A SKIP=()
while read -r path _; do [ -n "${path:-}" ] && SKIP["$path"]=1; done <<< "${3:-}"
rm -rf "$OUT"
cd "$BASE/src/main/java"
n=0
while IFS= read -r f; do
  f="${f#./}"
  [ -n "${SKIP[$f]:-}" ] && continue
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$PWD/$f" "$OUT/$f"; n=$((n + 1))
done < <(find . -type f \( -name '*.java' -o -name '*.kt' \))
for f in "${!SKIP[@]}"; do [ -f "$f" ] || echo "sources.sh: left-out $f is not in src/main/java" >&2; done
echo "sources.sh: $n files in the build, ${#SKIP[@]} left out"
