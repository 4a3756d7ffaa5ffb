#!/bin/bash
# Makes R.java for every R package the code imports and the resource apk Robolectric loads.
# Arguments: class output folder, AAR folder, R output folder, resource apk, framework-res.apk.
set -euo pipefail
classes=$1; aars=$2; rdir=$3; apk=$4; framework=$5
mkdir -p "$classes"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
  # Kotlin finds an AAR's top-level functions (the -ktx extensions) through its module file.
  [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; }
done
base=$(cd "$(dirname "$0")/.." && pwd)
packages="com.facebook:com.garvoria.foa:com.garvoria.foa.cds:com.facebook.drawee:com.facebook.cds.core:com.dalnera.common.garvoria"
resargs=(-S "$base/src/main/res")
for dir in "$aars"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # constraintlayout's styleables give formats to framework attrs, which Debian's aapt refuses: the formats
  # go. Material's time-picker layouts stay out (nothing here uses them); the rest of Material's res stays.
  case "$(basename "$dir")" in
    constraintlayout) sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$dir/res/values/values.xml" ;;
    material) find "$dir/res" -path '*layout*' \( -name 'material_timepicker*' -o -name 'material_clock*' \
        -o -name 'material_textinput_timepicker*' -o -name 'material_radial_view_group*' -o -name 'material_time_*' \) -delete ;;
  esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt refuses <id name="..."/>; the same resource as an item passes.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    resargs+=(-S "$dir/res")
  fi
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" \
  -I "$framework" -J "$rdir" --extra-packages "$packages" -F "$apk"
