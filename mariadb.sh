#!/usr/bin/env bash
# Installs MariaDB (Debian's mariadb-server) where it is missing, starts it where it is not
# running, and creates the database tap3 and its user that hibernate.cfg.xml names. Run as root.
set -euo pipefail
if [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
	install -d -o mysql -g mysql /run/mysqld
	start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd
	for _ in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -u root <<'SQL'
CREATE DATABASE IF NOT EXISTS tap3;
CREATE USER IF NOT EXISTS 'tap3'@'localhost' IDENTIFIED BY 'tap3';
CREATE USER IF NOT EXISTS 'tap3'@'127.0.0.1' IDENTIFIED BY 'tap3';
GRANT ALL ON tap3.* TO 'tap3'@'localhost';
GRANT ALL ON tap3.* TO 'tap3'@'127.0.0.1';
SQL
