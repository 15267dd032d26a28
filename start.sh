#!/usr/bin/env bash
# Starts the app as a phone's launcher does (under Robolectric, with the stand-ins running).
# usage: ./start.sh [ACTIONS_FILE]   (see README: one action a line)
set -euo pipefail
cd "$(dirname "$0")"
actions=""
[ $# -gt 0 ] && actions="$(cd "$(dirname "$1")" && pwd)/$(basename "$1")"
log=target/start.log
mkdir -p target
if mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dactions="$actions" > "$log" 2>&1; then
  # the screens, the stand-ins' lines, the voice-service and auth log (with Play services' failures) and the
  # events that Firebase Analytics records
  grep -E '^(==|   |  \(|  (started|permission|service)|\[auth-stand-in\]|./(Voice|Twilio|auth)|./FA: Logging event: origin=app|com.google.android.gms.common.api.ApiException)' "$log"
  echo "pictures: target/start/*.png (full output: $log)"
else
  grep -E '^(==|   |\[ERROR\]|[A-Za-z.]*(Exception|Error))' "$log" | head -60
  echo "the start failed (full output: $log)"; exit 1
fi
