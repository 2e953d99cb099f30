#!/bin/bash
# Lays target/srcs: every file of ../src/main/java and ../stubs as a link, less the ones named in not-built.txt.
set -e
export LC_ALL=C
cd "$(dirname "$0")"
rm -rf target/srcs; mkdir -p target/srcs
skip=$(mktemp); grep -v '^#' not-built.txt | sed '/^$/d' | sort > "$skip"
for root in ../src/main/java ../stubs; do
  [ -d $root ] || continue
  (cd $root && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) | comm -23 - "$skip" | while read -r f; do
    mkdir -p "target/srcs/$(dirname "$f")"; ln -s "$(cd $root && pwd)/$f" "target/srcs/$f"
  done
done
rm -f "$skip"
