#!/usr/bin/env bash
# The build's first step (README): fetch the AARs, then tools/prepare.py (sources, AAR classes, aapt, Robolectric config).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/prep/aar
mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/prep/aar
python3 tools/prepare.py
# The native stand-in library "yrf" (stubs/native), on java.library.path in the tests.
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p target/prep/native
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o target/prep/native/libyrf.so stubs/native/yrf.c
