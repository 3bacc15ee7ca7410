#!/bin/bash
# Run by the build (exec-maven-plugin) after copy-dependencies: unzips the support library's AARs, puts
# their classes in target/classes (Maven puts no AAR on a classpath), compiles the resources with
# Debian's aapt into R and target/resources.ap_, and tells Robolectric where they are.
set -e
t=target
res=
packages=com.sd.wallpaper
for aar in $t/aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d"
    unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d $t/classes
    if [ -s "$d/R.txt" ]; then
        res="$res -S $d/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sd.wallpaper
END
