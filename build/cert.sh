#!/bin/bash
# Makes, on this machine, the TLS certificate of the stand-in server (stubs/server) for every host
# name in stubs/hosts, and a trust store holding it for the JVM that runs the app. Nothing is committed.
set -euo pipefail
dir=$1; pass=$2
hosts=$(dirname "$0")/../stubs/hosts
mkdir -p "$dir"
[ "$dir/trust.p12" -nt "$hosts" ] && exit 0
rm -f "$dir"/server.p12 "$dir"/trust.p12
names=$(grep -v '^#' "$hosts" | awk '{for (i = 2; i <= NF; i++) printf "dns:%s,", $i}')
keytool -genkeypair -alias standin -keyalg EC -groupname secp256r1 -validity 3650 -dname CN=stand-in \
  -ext "SAN=${names%,}" -storetype PKCS12 -keystore "$dir/server.p12" -storepass "$pass" >/dev/null 2>&1
keytool -exportcert -rfc -alias standin -keystore "$dir/server.p12" -storepass "$pass" -file "$dir/standin.pem" >/dev/null 2>&1
keytool -importcert -noprompt -alias standin -file "$dir/standin.pem" -storetype PKCS12 \
  -keystore "$dir/trust.p12" -storepass "$pass" >/dev/null 2>&1
