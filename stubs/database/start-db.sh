#!/usr/bin/env bash
# Database stand-in. The program is written for an Oracle database, which can't be had here; HSQLDB
# in Oracle syntax mode stands in for it. Starts an in-memory HSQLDB server "paradise" on
# 127.0.0.1:9001 (what paradise.properties points at), loads src/main/resources/schema.sql and then
# the SQL files given, in order. The server runs in the background; its pid goes to target/hsqldb.pid.
# When a file fails to load, SqlTool reports it (log4j is left off the classpath, so that SqlTool
# doesn't log into it) and the server is stopped.
set -euo pipefail
files=()
for f in "$@"; do files+=("$(realpath "$f")"); done
cd "$(dirname "$0")/../.."
mkdir -p target
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -DexcludeArtifactIds=log4j \
  -Dmdep.outputFile=target/db.classpath
cp=$(cat target/db.classpath)
java -cp "$cp" org.hsqldb.server.Server --address 127.0.0.1 --port 9001 \
  --database.0 mem:paradise --dbname.0 paradise > target/hsqldb.log 2>&1 &
echo $! > target/hsqldb.pid
for _ in $(seq 60); do
  grep -q "Startup sequence completed" target/hsqldb.log && break
  sleep 0.5
done
java -cp "$cp" org.hsqldb.cmdline.SqlTool --autoCommit \
  --inlineRc=url=jdbc:hsqldb:hsql://127.0.0.1:9001/paradise,user=SA,password= \
  src/main/resources/schema.sql ${files[@]+"${files[@]}"} || { kill "$(cat target/hsqldb.pid)"; wait; exit 1; }
echo "database stand-in ready on 127.0.0.1:9001 (pid $(cat target/hsqldb.pid))"
