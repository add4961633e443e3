#!/usr/bin/env python3
"""Finds which sources compile: runs `mvn compile` and leaves out each file that kotlinc or javac
rejects, again and again, until the rest compiles. A developer's tool, not part of the build.
usage: prune_build.py BUILD_DIR [--write] [--resume]
  BUILD_DIR   a build directory of its own (so that several can run at once)
  --write     add the files left out to excluded-sources.txt, under a heading, with their first error
  --resume    go on from the files that an earlier run in BUILD_DIR left out
Errors of every round are in BUILD_DIR/prune-errors-N.txt (paths relative to the repository).
"""
import glob, os, re, shutil, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = os.path.abspath(sys.argv[1])
os.makedirs(build, exist_ok=True)
auto = os.path.join(build, 'auto-excluded.txt')
left = {}
first = 1
if '--resume' in sys.argv and os.path.exists(auto):
    while os.path.exists(os.path.join(build, 'prune-errors-%d.txt' % first)):
        for line in open(os.path.join(build, 'prune-errors-%d.txt' % first)):
            if not line.startswith(' '):
                left.setdefault(line.strip(), '')
            elif left and not list(left.values())[-1]:
                left[list(left)[-1]] = line.strip()
        first += 1
else:
    open(auto, 'w').close()
KT = re.compile(r'^\[ERROR\] file://(\S+?\.(?:kt|java)):(\d+):\d+ (.*)$')
JAVA = re.compile(r'^\[ERROR\] (/\S+?\.(?:java|kt)):\[(\d+),\d+\] (.*)$')
for rnd in range(first, first + 40):
    # a class compiled in an earlier round must not stand in for a source left out since
    shutil.rmtree(os.path.join(build, 'classes'), ignore_errors=True)
    for marker in glob.glob(os.path.join(build, 'aar', '*', '.unpacked-kt')):
        os.remove(marker)
    r = subprocess.run(['mvn', '-o', '-B', 'compile', '-Dbuild.dir=' + build, '-Dexcluded.list=' + os.path.join(base, 'excluded-sources.txt'), '-Dextra.excludes=' + auto],
                       cwd=base, capture_output=True, text=True)
    errs = {}
    lines = r.stdout.splitlines()
    missing = set()
    for i, line in enumerate(lines):
        m = KT.match(line) or JAVA.match(line)
        if m:
            rel = os.path.relpath(os.path.realpath(m.group(1)), base)
            errs.setdefault(rel, []).append('%s: %s' % (m.group(2), m.group(3)))
        # javac names a missing class once, not at each use: leave out every file that names it
        s = re.match(r'\s+symbol:\s+class (\w+)', line)
        loc = re.match(r'\s+location: package ([\w.]+)', lines[i + 1]) if s and i + 1 < len(lines) else None
        if loc:
            missing.add(loc.group(1) + '.' + s.group(1))
        a = re.search(r'cannot access ([\w.]+\.[A-Z]\w*)$', line)
        if a:
            missing.add(a.group(1))
    if missing:
        src = os.path.join(build, 'src-main')
        for d, _, files in os.walk(src):
            for name in files:
                path = os.path.join(d, name)
                text = open(path, encoding='utf-8', errors='replace').read()
                for fq in missing:
                    if fq in text:
                        rel = os.path.relpath(os.path.realpath(path), base)
                        errs.setdefault(rel, []).append('names the missing class ' + fq)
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
