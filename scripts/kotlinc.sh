#!/usr/bin/env bash
# Compiles the Kotlin sources in the build (the folders, taken whole, and files listed in
# app/pom.xml, relative to src/main/java or stubs/) into target/classes, before javac; Java
# sources are read for their declarations.
set -euo pipefail
root=$1; target=$2; classpath=$3; shift 3
files=()
for d in "$@"; do
  [ -n "$d" ] || continue
  while IFS= read -r f; do files+=("$f"); done < <(find "$root/src/main/java/$d" "$root/stubs/$d" -name '*.kt' 2>/dev/null | sort)
done
[ ${#files[@]} -gt 0 ] || exit 0
mkdir -p "$target/classes"
java -cp "$target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
  -jvm-target 17 -Xnullability-annotations=@android.annotation:ignore -cp "$classpath" -d "$target/classes" \
  -Xjava-source-roots="$target/generated-sources/aapt,$root/src/main/java,$root/stubs" "${files[@]}"
