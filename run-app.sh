#!/bin/bash
# Starts the server stand-in (stubs/) on localhost:8080, then the app in its host, Robolectric,
# which prints the screen the app lands on; the stand-in is stopped when the app's run ends.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -f stubs/pom.xml compile
mvn -B -q -f stubs/pom.xml exec:java &
standin=$!
trap 'kill $standin 2>/dev/null' EXIT
until (exec 3<>/dev/tcp/localhost/8080) 2>/dev/null; do sleep 1; done
mvn -B -q test-compile exec:java -Dexec.mainClass=com.melvitra.mobile.AppHost -Dexec.classpathScope=test \
    -Drobolectric.usePreinstrumentedJars=false
