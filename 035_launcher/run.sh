#!/usr/bin/env bash
# Builds the launcher, prepares the distribution folder 035_launcher/dist (etc/, lib/, opt/pgsql,
# opt/tomcat, opt/jdk linked from Debian's packages, var/www) and starts the launcher from it.
# PostgreSQL refuses root: run as root, it starts the launcher as the ordinary user drarotix-run.
# Without a display it runs under Xvfb with trayer as the tray host.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
dist="$here/dist"
run_user=drarotix-run

# The programs it runs and the display it needs come from Debian's packages.
if [ "$(id -u)" = 0 ]; then
  missing=$(for p in postgresql tomcat10 xvfb xauth trayer; do dpkg -s "$p" >/dev/null 2>&1 || echo "$p"; done)
  if [ -n "$missing" ]; then
    apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q --no-install-recommends $missing
  fi
fi

(cd "$here/.." && mvn -q -B -ntp -pl 035_launcher -am install -DskipTests \
  && mvn -q -B -ntp -pl 035_launcher dependency:copy-dependencies -DincludeScope=runtime \
    -DoutputDirectory="$dist/lib")
cp "$here/target/035_launcher-"*.jar "$dist/lib/"

mkdir -p "$dist/etc" "$dist/opt" "$dist/var/www"
cp "$here/src/dist/etc/application.properties" "$dist/etc/"
cp -r "$here/../stubs/webapp/ROOT" "$dist/var/www/"

pg_bin=$(ls -d /usr/lib/postgresql/*/bin/initdb | sort -V | tail -n1)
ln -sfn "$(dirname "$(dirname "$pg_bin")")" "$dist/opt/pgsql"
ln -sfn /usr/share/tomcat10 "$dist/opt/tomcat"
# opt/jdk: the running JDK's folders, with jre pointing back to it for Tomcat's JRE_HOME.
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$dist/opt/jdk"
for f in "$jdk"/*; do ln -sfn "$f" "$dist/opt/jdk/"; done
ln -sfn . "$dist/opt/jdk/jre"

start=(bash -c 'cd "$0" && exec opt/jdk/bin/java -cp "lib/*" com.drarotix.launcher.Main' "$dist")
if [ -z "${DISPLAY:-}" ]; then
  start=(xvfb-run -a -s "-screen 0 1280x800x24" bash -c \
    'trayer --edge top --align right --widthtype request --SetDockType true & sleep 1; exec "$@"' \
    -- "${start[@]}")
fi
if [ "$(id -u)" = 0 ]; then
  id "$run_user" >/dev/null 2>&1 || useradd -m "$run_user"
  chown -R "$run_user:" "$dist"
  start=(runuser -u "$run_user" -- "${start[@]}")
fi
exec "${start[@]}"
