#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the AARs' classes on the class path
# (target/classes), readies their res for Debian's aapt v1, and links the app's resources:
# R classes for the app and each library package with res, and the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/generated-sources/r
res_args=() packages=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    case "$name" in
      # built against the old support library: its classes are moved to AndroidX on the way
      io.github.scwang90.*) java -cp "$T/tools/*" tools/Jetify.java "$dir/classes.jar" $T/classes ;;
      *) [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes ;;
    esac
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
    if [ -d "$dir/res" ]; then
      # aapt v1: no format on android: attrs, no android:lStar (API 31), no <id> tags, no forward @id refs in layouts
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/; s/(<attr[^>]*)format="[^"]*"([^>]*name="android:)/\1\2/' \
        -e '/<attr name="android:lStar"\/>/d; s/ android:lStar="[^"]*"//' \
        -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/' {} +
      find "$dir/res" \( -path '*/color*' -o -path '*/drawable*' \) -name '*.xml' -exec sed -i 's/ android:lStar="[^"]*"//' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -I $FRAMEWORK -F $T/resources.ap_
# androidx.core reads ColorStateListItem_android_lStar, which linking against API 29 drops
python3 tools/lstar_fix.py $T/generated-sources/r
