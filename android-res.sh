#!/usr/bin/env bash
# Run by Maven (generate-sources). $1 = target dir, $2 = package of the app's R class.
# maven-dependency-plugin has listed the resolved AAR files in $1/aars-main.txt and $1/aars-test.txt.
set -euo pipefail
T=$1; APP_PKG=$2; FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: run apt-get install aapt android-framework-res" >&2; exit 1
fi
res=(); pkgs=(); n=0; rm -rf "$T/aar"; mkdir -p "$T/aar"
for scope in main test; do
  if [ $scope = main ]; then out=$T/classes; else out=$T/test-classes; fi
  mkdir -p "$out"
  for aar in $(tr ':' ' ' < "$T/aars-$scope.txt"); do
    n=$((n+1)); d=$T/aar/$n-$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
    # library classes go into the output dir, which kotlinc, javac and surefire all have on the class path
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
    # the support library's own resources clash with androidx core's; only its classes are used
    case "$aar" in */com/android/support/*) rm -rf "$d/res" ;; esac
    if [ -d "$d/res" ]; then
      res+=(-S "$d/res")
      # make aapt2-era library resources digestible for aapt v1 + API-29 framework-res:
      # drop -v30+ folders; <id name=x/> -> <item type="id">; no format on android:* attrs in styleables;
      # forward @id/ refs -> @+id/; percentage <dimen> -> fraction item
      rm -rf "$d"/res/*-v3[0-9]*
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?#<attr name="\2"#g' \
        -e 's#"@id/#"@+id/#g' \
        -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    fi
    if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then   # library has an R class: generate it too
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -I "$FW" -M src/main/AndroidManifest.xml -S src/main/res $([ -d src/main/assets ] && echo -A src/main/assets) "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" com.zendero.framework.library | sort -u | paste -sd:)" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# Robolectric's binary-resources mode reads this from the test class path
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" "$APP_PKG" > "$T/test-classes/com/android/tools/test_config.properties"
