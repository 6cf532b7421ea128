#!/usr/bin/env bash
# The start: builds the app, then runs it from its launcher activity under Robolectric with the stand-in server
# (src/test/java/.../AppStart.kt), reading commands from standard input, one a line.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test < /dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore pkg.android.rootways.worldofrental.AppStart
