#!/bin/bash
# Unpacks the AARs that Maven copied under target/aars, puts their classes on the class path,
# makes their resources readable by Debian's aapt 1 and links them with the app's resources
# into target/app-resources.ap_ and the R classes in target/generated-sources/r.
set -euo pipefail
base="$1"; target="$2"; pkg="$3"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # $1 = aars folder, $2 = classes folder
  for aar in "$1"/*/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -f "$2/.aar-$name" ]; then
      mkdir -p "$2" "$target/aar-jars/$name"
      unzip -qo "$aar" 'classes.jar' 'libs/*' -d "$target/aar-jars/$name" 2>/dev/null || true
      for jar in "$target/aar-jars/$name"/classes.jar "$target/aar-jars/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null
      done
      touch "$2/.aar-$name"
    fi
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        # aapt 1 reads neither <id name=>, android: attributes redeclared with a format, nor
        # forward @id/ references.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name=#<item type="id" name=#g' \
          -e 's#(<attr name="android:[A-Za-z_]+") format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" (name="android:[A-Za-z_]+")#<attr \1#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
      touch "$dir/.done"
    fi
  done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

res_args=(-S "$base/src/main/res")
packages=""
for aar in "$target"/aars/main/*/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages="$packages:$p"
done
# The R packages that the project's own code imports.
packages="$packages:$(grep -v '^#' "$base/scripts/r-packages.txt" | paste -sd: -)"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

stamp="$target/app-resources.ap_"
if [ ! -f "$stamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/scripts" -newer "$stamp" -print -quit)" ] \
   || { [ -d "$base/src/main/assets" ] && [ -n "$(find "$base/src/main/assets" -newer "$stamp" -print -quit)" ]; }; then
  rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" "${assets[@]}" \
    -J "$target/generated-sources/r" --custom-package "$pkg" --extra-packages "${packages#:}" \
    -F "$stamp"
fi
bash "$base/scripts/databinding-mappers.sh" "$base" "$target"
