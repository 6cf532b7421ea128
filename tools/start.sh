#!/usr/bin/env bash
# The start: builds the app, then runs it from its launcher activity under Robolectric with the stand-in server
# (src/test/java/.../AppStart.kt), reading commands from standard input, one a line. BUILDDIR=DIR builds elsewhere.
set -euo pipefail
cd "$(dirname "$0")/.."
B=$(realpath -m "${BUILDDIR:-target}")
mvn -q -B -Dbuilddir="$B" test-compile dependency:build-classpath -Dmdep.outputFile="$B/test-classpath.txt" \
  -Dmdep.includeScope=test < /dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -cp "$B/test-classes:$B/classes:$(cat "$B/test-classpath.txt")" \
  org.junit.runner.JUnitCore pkg.android.rootways.worldofrental.AppStart
