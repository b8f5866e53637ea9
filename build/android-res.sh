#!/usr/bin/env bash
# Packages the app's resources with those of the AARs (unpacked by Maven into target/aar) for Robolectric,
# puts the AARs' classes beside the app's, and writes R for each library package.
set -euo pipefail
T=target; RES=(); PKGS=()
rm -rf $T/generated-sources/r; mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x "META-INF/*" 2>/dev/null || true
  if [ -d "$d/res" ]; then
    grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g' || true
    RES+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# Pin the resources that exist to the ids in the committed R.java, which the code compiles against.
pins=$T/res-pins/values; mkdir -p $pins
awk -v res=src/main/res '
  /static final class/ { t = $5 }
  /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
    n = $4; v = $6; sub(";", "", v)
    if (t == "attr" || t == "anim" || t == "styleable") next
    if (t == "id") print "  <item type=\"id\" name=\"" n "\"/>"
    else if (system("ls " res "/" t "*/" n ".* >/dev/null 2>&1") != 0 && system("grep -qs \"name=\\\"" n "\\\"\" " res "/values*/*.xml") != 0) next
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, v
  }' src/main/java/com/jalneno/savamoney/R.java | { echo "<resources>"; cat; echo "</resources>"; } > $pins/public.xml
aapt package -f -m --custom-package androidx.appcompat --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $T/res-pins "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.jalneno.savamoney
P
