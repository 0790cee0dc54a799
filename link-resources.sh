#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that target/aar holds, puts their classes in
# target/classes, links their resources and src/main/res with Debian's aapt2 into target/resources.ap_,
# compiles the libraries' R classes and tells Robolectric where the linked resources are.
set -euo pipefail
t=target
mkdir -p $t/res $t/lstar/res/values $t/classes $t/test-classes/com/android/tools
# API 29's framework-res.apk lacks android:attr/lStar (API 31), which androidx.core's styleables name.
echo '<manifest package="android"/>' > $t/lstar/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > $t/lstar/res/values/lstar.xml
aapt2 compile --dir $t/lstar/res -o $t/lstar/res.zip
aapt2 link -x -o $t/lstar/lstar.apk --manifest $t/lstar/AndroidManifest.xml $t/lstar/res.zip

overlays=() packages=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$d.zip"
    overlays+=(-R "$d.zip")
  fi
  # androidx.fragment's R is committed in src/main/java; androidx.appcompat's is the custom package.
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ "$p" != androidx.fragment ] && [ "$p" != androidx.appcompat ]; then
    packages+=("$p")
  fi
done

aapt2 compile --dir src/main/res -o $t/res/app.zip
rm -rf $t/r
aapt2 link -o $t/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk -I $t/lstar/lstar.apk \
  --manifest src/main/AndroidManifest.xml "${overlays[@]}" $t/res/app.zip --auto-add-overlay \
  --java $t/r --custom-package androidx.appcompat --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --stable-ids src/main/stable-ids.txt
javac -nowarn -d $t/classes $(find $t/r -name R.java)

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.solvarix
EOF
