#!/bin/bash
# The data-binding compiler writes each module's DataBinderMapperImpl for the bindings and module
# mappers a build holds. The shipped mappers list every layout of the finished app, so each one in
# target/filtered-src is written again from src/main/java without the layouts whose *BindingImpl
# and the module mappers whose class the build does not hold yet.
set -euo pipefail
base="$1"; target="$2"
src="$target/filtered-src"
holds() { # $1 = class name: in the build's sources or on its class path
  local path; path=$(echo "$1" | tr . /)
  [ -f "$src/$path.java" ] || [ -f "$src/$path.kt" ] || [ -f "$target/classes/$path.class" ]
}
find "$src" -name DataBinderMapperImpl.java | while read -r out; do
  in="$base/src/main/java/${out#"$src"/}"
  [ -f "$in" ] || continue
  absent=" "
  for cls in $(sed -n -e 's/^import \([A-Za-z0-9_.]*BindingImpl\);$/\1/p' \
                      -e 's/^ *result\.add(new \([A-Za-z0-9_.]*\)());$/\1/p' "$in"); do
    holds "$cls" || absent="$absent${cls##*.} $cls "
  done
  # Pass 1 finds the LAYOUT_ constants whose case builds an absent binding; pass 2 drops their
  # import, lookup entry and case, and the absent module mappers.
  awk -v absent="$absent" '
    function isabsent(name) { return index(absent, " " name " ") > 0 }
    NR == FNR {
      if (match($0, /case +(LAYOUT_[A-Z0-9_]+|[0-9]+) *:/)) { label = substr($0, RSTART, RLENGTH); sub(/case +/, "", label); sub(/ *:$/, "", label) }
      if (match($0, /return new [A-Za-z0-9_]+\(/)) {
        cls = substr($0, RSTART + 11, RLENGTH - 12)
        if (isabsent(cls)) drop[label] = 1
      }
      next
    }
    skip == 1 { if ($0 ~ /throw new IllegalArgumentException/) skip = 2; next }
    skip == 2 { skip = 0; next }
    /^import [A-Za-z0-9_.]*BindingImpl;$/ { c = $2; sub(/;$/, "", c); n = split(c, p, "."); if (isabsent(p[n])) next }
    /^ *result\.add\(new [A-Za-z0-9_.]*\(\)\);$/ { c = $0; sub(/^ *result\.add\(new /, "", c); sub(/\(\)\);$/, "", c); if (isabsent(c)) next }
    /(INTERNAL_LAYOUT_ID_LOOKUP|layoutIndexById|layoutIdToIndex)\.put\(/ { l = $0; sub(/.*, */, "", l); sub(/\);.*/, "", l); if (l in drop) next }
    /case +(LAYOUT_[A-Z0-9_]+|[0-9]+) *: *\{/ { l = $0; sub(/^ *case +/, "", l); sub(/ *:.*/, "", l); if (l in drop) { skip = 1; next } }
    { print }
  ' "$in" "$in" > "$out.tmp"
  mv "$out.tmp" "$out"
done
