#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that copy-dependencies left in target/aars
# (main scopes into target/classes, test scope into target/test-classes), then has aapt build R
# and target/resources.ap_ from src/main/res, the AARs' res/ and src/main/assets.
set -euo pipefail
cd "$(dirname "$0")"
target=target
work=$target/aars/unpacked
rm -rf "$work"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aars/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    name=$(basename "$aar" .aar)
    dir=$work/$name
    unzip -qo "$aar" -d "$dir"
    out=$target/classes
    [ "$scope" = test ] && out=$target/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$scope" != test ]; then
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_args+=(-S "$dir/res")
        fi
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
