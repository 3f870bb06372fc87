#!/usr/bin/env bash
# Starts the program: the stub backend on loopback, the app under Robolectric from the manifest's
# launcher, pointed at it; then reads commands from standard input (see README).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test >&2
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote \
  -Dmaven.repo.local="$HOME/.m2/repository" -Dfile.encoding=UTF-8 \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" org.junit.runner.JUnitCore com.mibenia.activity.AppConsole
