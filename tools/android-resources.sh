#!/bin/bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin (phase process-sources)
# from the project directory, after maven-dependency-plugin copied every AAR into
#   target/aar/main/*.aar (compile scope)  and  target/aar/test/*.aar (test scope).
# It
#   1. unpacks them and puts each AAR's classes.jar (and libs/*.jar) on the class path by extracting it into
#      target/classes (main) or target/test-classes (test);
#   2. links src/main/res with every AAR's res/ using Debian's aapt (v1) against Android 10's
#      framework-res.apk into target/resources.ap_, and compiles the R classes of the library packages
#      into target/classes (the app's own R.java is hand-written and checked in, so aapt's copy is dropped);
#   3. writes com/android/tools/test_config.properties, which points Robolectric at the manifest
#      and at that resource APK;
#   4. builds the empty stand-in libdexkit.so (stubs/native/dexkit.c) into target/native, the folder that
#      the tests and the start put on java.library.path.
set -euo pipefail
shopt -s nullglob

FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || ! command -v gcc >/dev/null || [ ! -f "$FRAMEWORK" ]; then
    echo "android-resources.sh: needs Debian's aapt, android-framework-res and unzip;" \
         "run: apt-get install -y aapt android-framework-res unzip (./build.sh does)" >&2
    exit 1
fi
JAVAC=${JAVA_HOME:+$JAVA_HOME/bin/}javac
T=$PWD/target
MANIFEST=$PWD/src/main/AndroidManifest.xml
manifest_package() { grep -o 'package="[^"]*"' "$1" | head -n 1 | cut -d '"' -f 2; }
APP_PACKAGE=$(manifest_package "$MANIFEST")

# 1. unpack the AARs; their classes onto the compile and test class paths
extract_classes() { # $1 = directory of AARs, $2 = class output directory
    for aar in "$1"/*.aar; do
        rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
    done
    for jar in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
        unzip -qo "$jar" -d "$2"
    done
    rm -f "$2/META-INF/MANIFEST.MF"
}
extract_classes "$T/aar/main" "$T/classes"
extract_classes "$T/aar/test" "$T/test-classes"

# 2a. AARs are compiled for aapt2; three spots of their XML that aapt (v1) rejects are rewritten:
#     <id name="x"/> -> <item type="id" name="x"/>; no format= on a redeclared android: attribute;
#     a reference to an id that the same layout declares later ("@id/x" -> "@+id/x").
find "$T/aar/main" -path '*/res/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
find "$T/aar/main" -path '*/res/*/*.xml' ! -path '*/res/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

# 2b. link: the app's res first (it wins), then every AAR's res as overlays;
#     an R class is generated for each library package that has resources (non-empty R.txt)
res_args=(-S "$PWD/src/main/res")
packages=""
for aar in "$T"/aar/main/*/; do
    if [ -d "$aar/res" ]; then res_args+=(-S "$aar/res"); fi
    if [ -s "$aar/R.txt" ]; then packages="$packages:$(manifest_package "$aar/AndroidManifest.xml")"; fi
done
asset_args=()
if [ -d "$PWD/src/main/assets" ]; then asset_args=(-A "$PWD/src/main/assets"); fi
rm -rf "$T/generated-sources/aapt" && mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay \
    -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
    -I "$FRAMEWORK" \
    --extra-packages "${packages#:}" \
    -J "$T/generated-sources/aapt" \
    -F "$T/resources.ap_"

# 2c. the app's own R is the checked-in one; compile the library R classes before Kotlin and javac run
rm "$T/generated-sources/aapt/${APP_PACKAGE//.//}/R.java"
find "$T/generated-sources/aapt" -name R.java > "$T/generated-sources/aapt-sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 -d "$T/classes" @"$T/generated-sources/aapt-sources.txt"

# 3. Robolectric's build-system configuration (read from the test class path)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF

# 4. the stand-in native library that MainDexKit.init loads (built for this machine, never committed)
mkdir -p "$T/native"
gcc -shared -fPIC -o "$T/native/libdexkit.so" "$PWD/stubs/native/dexkit.c"
