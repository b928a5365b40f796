#!/usr/bin/env bash
# Unpacks the AAR libraries, makes R and the resource apk with Debian's aapt, and points Robolectric at them.
set -euo pipefail
T=target; X=$T/aar/x; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $X $T/gen $T/res; mkdir -p $X $T/gen $T/res $T/classes/com/android/tools
ress=(); pkgs=()
for f in $T/aar/*.aar; do
  n=$(basename $f .aar); d=$X/$n; unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  if [ -s $d/R.txt ]; then pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)); fi
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] || continue
  # aapt v1 knows neither API 30+ folders nor the forms below
  r=$T/res/$n; cp -r $d/res $r; rm -rf $r/*-v3[0-9]*
  perl -0pi -e 's/<id name=/<item type="id" name=/g; s/<dimen name="([^"]+)">(\d+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g; s/\s*android:lStar="[^"]*"//g; s/<attr name="android:lStar"[^>]*\/>//g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' $(find $r -name '*.xml')
  [ -d $r/layout ] && perl -pi -e 's/"\@id\//"\@+id\//g' $(find $r -path '*layout*' -name '*.xml')
  ress+=(-S $r)
done
# material's macros, inlined where they are used
m=$T/res/material-1.9.0
perl -0777 -pi -e 'BEGIN { open F, "'$m'/values/values.xml"; %m = join("", <F>) =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
  s/\s*<macro [^>]*>[^<]*<\/macro>//g; 1 while s/\@macro\/([\w.]+)/$m{$1}/g' $(find $m -name '*.xml')
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${ress[@]}" -A src/main/assets -J $T/gen \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -F $T/resources.ap_
# androidx.core's bytecode reads the framework lStar index that API 29's aapt does not know
perl -pi -e 's/(int ColorStateListItem_lStar = (\d+);)/$1 public static final int ColorStateListItem_android_lStar = $2;/' $(find $T/gen -name R.java)
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=evsavo.navigator.floodwate\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/classes/com/android/tools/test_config.properties
