#!/bin/bash
# Compile res/ of the app + all AAR dependencies with Debian's aapt (v1) into target/resources.ap_,
# generate R.java for every library package, and unzip AAR classes into target/classes.
set -euo pipefail
T=target; GEN=$T/generated-sources/r; X=$T/aar
rm -rf "$GEN" "$X"; mkdir -p "$GEN" "$X" "$T/classes"
S_ARGS=(-S src/main/res); PKGS=()
IFS=: read -ra AARS < "$T/aars.txt" || true
for aar in "${AARS[@]}"; do
  d=$X/$(basename "$aar" .aar); mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" 
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" ; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax -> aapt v1 syntax
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${S_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_"
# the app keeps its hand-written R.java: fail if aapt gave any name that R.java declares another id
python3 - "$GEN/com/jalnodex/android/R.java" src/main/java/com/jalnodex/android/R.java <<'PY'
import re,sys
def ids(f):
    out={};cls=None
    for l in open(f):
        m=re.search(r'static final class (\w+)',l); cls=m.group(1) if m else cls
        m=re.search(r'static final int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);',l)
        if m and cls not in ('styleable','anim'): out[cls+'.'+m.group(1)]=int(m.group(2),0)
    return out
gen,hand=ids(sys.argv[1]),ids(sys.argv[2])
bad=[(k,hex(v),hex(gen[k])) for k,v in hand.items() if k in gen and gen[k]!=v]
if bad: sys.exit('R.java mismatch (name, hand-written, aapt): %s'%bad)
PY
rm -f "$GEN/com/jalnodex/android/R.java"
