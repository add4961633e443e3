#!/usr/bin/env python3
"""Lays the sources the build compiles into TARGET/src-main as symbolic links: src/main/java and every
stubs/<library>/ folder, less the files that excluded-sources.txt names (the README says why they stay out).
usage: select_sources.py BASEDIR TARGET EXCLUDED_LIST [MORE_EXCLUDES_FILE]  (the last one for tools/prune_build.py)
"""
import os, shutil, sys

base, target = sys.argv[1], sys.argv[2]
out = os.path.join(target, 'src-main')
excluded = set()
for path in [p for p in sys.argv[3:] if p]:
    with open(path, encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
roots = [os.path.join(base, 'src/main/java')]
stubs = os.path.join(base, 'stubs')
if os.path.isdir(stubs):
    roots += sorted(os.path.join(stubs, d) for d in os.listdir(stubs) if os.path.isdir(os.path.join(stubs, d)))
shutil.rmtree(out, ignore_errors=True)
count = 0
for root in roots:
    for d, _, files in os.walk(root):
        for name in files:
            if not name.endswith(('.java', '.kt')):
                continue
            src = os.path.join(d, name)
            if os.path.relpath(src, base) in excluded:
                continue
            dst = os.path.join(out, os.path.relpath(src, root))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(src, dst)
            count += 1
print('select_sources: %d files in the build, %d left out' % (count, len(excluded)))
