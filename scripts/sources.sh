#!/usr/bin/env bash
# sources.sh BASEDIR BUILDDIR LEFT_OUT
# Links src/main/java into BUILDDIR/src-in, less the files the pom's <left.out> names (white space
# between them, relative to src/main/java). Both compilers read target/src-in, so the list holds for both.
set -euo pipefail
base=$1; out=$2; left=${3:-}
dest=$out/src-in
rm -rf "$dest"; mkdir -p "$out"
# classes of left-out files must not linger from an earlier build: drop the own packages' classes
for d in $(cd "$base/src/main/java" && find . -mindepth 2 -maxdepth 2 -type d); do rm -rf "$out/classes/$d"; done
cp -al "$base/src/main/java" "$dest"
n=0
for f in $left; do
  rm "$dest/$f"; n=$((n+1))
done
echo "sources: $(find "$dest" -name '*.java' -o -name '*.kt' | wc -l) files in the build, $n left out"
