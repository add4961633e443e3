#!/usr/bin/env python3
"""Finds which sources compile: runs `mvn compile` and leaves out each file that kotlinc or javac
rejects, again and again, until the rest compiles. A developer's tool, not part of the build.
usage: prune_build.py BUILD_DIR [--write]
  BUILD_DIR   a build directory of its own (so that several can run at once)
  --write     add the files left out to excluded-sources.txt, under a heading, with their first error
Errors of every round are in BUILD_DIR/prune-errors-N.txt (paths relative to the repository).
"""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = os.path.abspath(sys.argv[1])
os.makedirs(build, exist_ok=True)
auto = os.path.join(build, 'auto-excluded.txt')
open(auto, 'w').close()
KT = re.compile(r'^\[ERROR\] file://(\S+?\.(?:kt|java)):(\d+):\d+ (.*)$')
JAVA = re.compile(r'^\[ERROR\] (/\S+?\.(?:java|kt)):\[(\d+),\d+\] (.*)$')
left = {}
for rnd in range(1, 30):
    r = subprocess.run(['mvn', '-o', '-B', 'compile', '-Dbuild.dir=' + build, '-Dextra.excludes=' + auto],
                       cwd=base, capture_output=True, text=True)
    errs = {}
    for line in r.stdout.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m:
            rel = os.path.relpath(os.path.realpath(m.group(1)), base)
            errs.setdefault(rel, []).append('%s: %s' % (m.group(2), m.group(3)))
    with open(os.path.join(build, 'prune-errors-%d.txt' % rnd), 'w') as f:
        for k in sorted(errs):
            f.write(k + '\n' + ''.join('    %s\n' % e for e in errs[k]))
    print('round %d: rc=%d, %d files with errors' % (rnd, r.returncode, len(errs)), flush=True)
    if r.returncode == 0:
        break
    if not errs:
        print('\n'.join(r.stdout.splitlines()[-40:]))
        sys.exit(1)
    for k, v in errs.items():
        left.setdefault(k, v[0])
    with open(auto, 'a') as f:
        f.write(''.join(k + '\n' for k in sorted(errs)))
print('%d files left out' % len(left))
if '--write' in sys.argv and left:
    with open(os.path.join(base, 'excluded-sources.txt'), 'a') as f:
        f.write('\n# Do not compile yet (missing classes, members or resources); the first error of each:\n')
        for k in sorted(left):
            f.write('%s  # %s\n' % (k, left[k][:150].replace('#', '')))
