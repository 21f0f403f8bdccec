#!/usr/bin/env bash
# android-prepare.sh BASEDIR BUILDDIR PACKAGE
# Unpacks the AARs that maven-dependency-plugin copied to BUILDDIR/aars/{main,test}: their classes go to
# target/classes (main) or target/test-classes (test); their resources are compiled with the app's by
# Debian's aapt against framework-res.apk into R.java and target/resources.ap_, which Robolectric reads.
set -euo pipefail
base=$1; out=$2; pkg=$3
aars=$out/aars; ex=$out/aar-x; gen=$out/generated-sources/aapt
framework=/usr/share/android-framework-res/framework-res.apk
stamp=$aars/.prepared
mkdir -p "$aars/main" "$aars/test"
list=$(cd "$aars" && find . -name '*.aar' | sort)
if [ -f "$stamp" ] && [ "$list" = "$(cat "$stamp")" ] && [ -f "$out/resources.ap_" ] && [ -d "$out/classes/androidx" ] \
   && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$base/pom.xml" \
        "$base/scripts/android-prepare.sh" "$base/scripts/lib-r.pl" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  echo "android-prepare: up to date"; exit 0
fi
command -v aapt >/dev/null || { echo "android-prepare: aapt missing (apt-get install aapt android-framework-res)"; exit 1; }
rm -rf "$ex" "$gen" "$out/aapt"; mkdir -p "$ex" "$gen" "$out/aapt" "$out/classes" "$out/test-classes"
res_third=(); res_base=(); assets=(); rtxt=()
for scope in main test; do
  dest=$out/classes; [ $scope = test ] && dest=$out/test-classes
  # third-party AARs first, androidx and material last: aapt takes the first -S that defines a resource
  for aar in $(cd "$aars/$scope" && find . -name '*.aar' | sort); do
    d=$ex/$scope/${aar%.aar}
    mkdir -p "$d"; unzip -q -o "$aars/$scope/$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*' >/dev/null 2>&1 || true
      [ -f "$j" ] && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$dest" >/dev/null 2>&1 || true  # Kotlin finds top-level functions (viewModelScope) through these
    done
    [ $scope = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt (v1) rejects some aapt2 forms: <id name=".."/>, format= on android: attrs, @id/ of later ids
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's{<id\s+name=}{<item type="id" name=}g; s{<attr\b([^>]*?name="android:[^"]*"[^>]*)>}{my $a=$1; $a=~s/\s*format="[^"]*"//; "<attr$a>"}ge' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
      case "$aar" in ./androidx/*|./com/google/android/material/*) res_base+=(-S "$d/res");; *) res_third+=(-S "$d/res");; esac
    fi
    [ -d "$d/assets" ] && assets+=(-A "$d/assets")
    if [ -s "$d/R.txt" ]; then
      p=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml")
      [ -n "$p" ] && [ "$p" != "$pkg" ] && rtxt+=("$p=$d/R.txt")
    fi
  done
done
app_assets=(); [ -d "$base/src/main/assets" ] && app_assets=(-A "$base/src/main/assets")
app_res=(); [ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
# aapt (v1) has no navigation type: the graphs go in as xml resources, R.navigation is added below
ignore=(); nav=$base/src/main/res/navigation
if [ -d "$nav" ]; then
  mkdir -p "$out/aapt/nav/xml"; cp "$nav"/*.xml "$out/aapt/nav/xml/"; app_res+=(-S "$out/aapt/nav")
  ignore=(--ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!<dir>navigation')
fi
aapt package -f -m --auto-add-overlay "${ignore[@]}" -M "$base/src/main/AndroidManifest.xml" "${app_res[@]}" "${res_third[@]}" "${res_base[@]}" \
  "${app_assets[@]}" "${assets[@]}" -I "$framework" -J "$gen" --output-text-symbols "$out/aapt" -F "$out/resources.ap_"
if [ -d "$nav" ]; then
  perl -0pi -e 'my %n = map { m{([^/]+)\.xml$}; ($1 => 1) } glob("'"$nav"'/*.xml"); open my $t, "<", "'"$out"'/aapt/R.txt" or die;
    my $c = join "", map { /^int xml (\w+) (\S+)/ && $n{$1} ? "    public static final int $1=$2;\n" : () } do { local $/ = "\n"; <$t> };
    s/\}\s*\z/  public static final class navigation {\n$c  }\n}\n/' "$gen/${pkg//.//}/R.java"
fi
# R classes of packages that have no resources of their own (login SDK, class SDK): the names the code uses
lib_names() { local p=$1; shift; printf 'int %s 0\n' "$@" > "$out/aapt/$p.txt"; rtxt+=("$p=$out/aapt/$p.txt"); }
lib_names net.auth.login 'style AuthTheme' 'style AuthDialog' 'id content_layout' 'id progressbar' 'id webview' 'id title_close_iv' \
  'layout mn_auth_webview_activity'
lib_names sdk.login.core 'string mn_auth_privacy_text' 'string mn_auth_privacy_and' 'string mn_auth_privacy_and2'
lib_names com.pelvador.classsdk 'drawable point'
perl "$base/scripts/lib-r.pl" "$out/aapt/R.txt" "$gen" "${rtxt[@]}"
cfg=$out/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
CFG
echo "$list" > "$stamp"
echo "android-prepare: $(echo "$list" | grep -c aar) AARs, resources compiled"
