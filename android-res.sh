#!/bin/bash
# Android resource/AAR step for a plain-Maven build. Run by exec-maven-plugin in
# generate-sources (cwd = project basedir) right after maven-dependency-plugin
# copied every AAR of the project (transitive, all scopes) to target/aar/*.aar.
set -euo pipefail; shopt -s nullglob
T=target; GEN=$T/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # API 29
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf $GEN $T/assets $T/framework-ext
mkdir -p $GEN $T/classes $T/assets $T/framework-ext/res/values $T/test-classes/com/android/tools
res=(-S src/main/res); pkgs=()
if [ -d src/main/assets ]; then cp -r src/main/assets/. $T/assets/; fi
for aar in $T/aar/*.aar; do
  d=${aar%.aar}/; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  # (a) AAR classes (+ libs/*.jar) -> target/classes, which is on the compile and test class path
  for j in "$d"classes.jar "$d"libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
  if [ -d "$d"assets ]; then cp -r "$d"assets/. $T/assets/; fi
  # (b) each AAR's res/ becomes an overlay; packages whose R.txt is non-empty get an R class
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    # aapt2-isms that aapt v1 rejects: <id name=".."/>, format= on android: attrs
    find "$d"res -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=("[^"]*")/<item type="id" name=\1/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "${d}res")
  fi
  if [ -s "$d"R.txt ]; then pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)); fi
done
# framework attrs newer than API 29 that AndroidX res references, with their real ids (android.R.attr.*)
cat > $T/framework-ext/AndroidManifest.xml <<'XML'
<manifest package="android"/>
XML
cat > $T/framework-ext/res/values/public.xml <<'XML'
<resources>
  <attr name="lStar" format="float"/> <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M $T/framework-ext/AndroidManifest.xml -S $T/framework-ext/res -F $T/framework-ext.apk
# app R.java (final ids: usable in annotations) + resources apk
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -A $T/assets -I "$FRAMEWORK" -I $T/framework-ext.apk -J $GEN -F $T/resources.ap_ 2>&1 | { grep -v '^ResourceType W' || true; }
# library R classes: tiny subclasses of the app's R inner classes (static fields resolve via the superclass)
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG"); do
  mkdir -p $GEN/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done; echo "}"; } > $GEN/${p//.//}/R.java
done
# (c) Robolectric (binary resources) reads this from the test class path
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
