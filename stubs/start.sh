#!/usr/bin/env bash
# Starts the database stand-in (loading the SQL files given) and the web application on
# http://127.0.0.1:8080/, whose first page is the sign-in stand-in. Ctrl-C stops both.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
bash "$here/database/start-db.sh" "$@"
trap 'kill "$(cat "$here/../target/hsqldb.pid")" 2>/dev/null || true' EXIT
cd "$here/.."
mvn -B -q jetty:run
