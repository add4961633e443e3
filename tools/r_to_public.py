#!/usr/bin/env python3
"""Pins the resource ids of the checked-in R$<type>.java files (kept in r-pinned/) for aapt.
usage: r_to_public.py R_PINNED_DIR OUT_VALUES_DIR RES_DIR...
Writes OUT_VALUES_DIR/public.xml with a <public> per pinned name that one of RES_DIR defines, and
OUT_VALUES_DIR/pinned_ids.xml declaring every pinned id (aapt v1 wants a definition for each public id).
The library slices (com/airbnb/lottie, com/pelvetix/floatingx) are not pinned: the build uses the library's R.
attr and anim are not pinned: aapt v1 needs attr to be type 1 (0x7f01....), where the checked-in files have anim;
code reads both only through R, so their values follow the generated R.
"""
import os, re, sys

pinned_dir, out_dir, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
SKIP = ('com/airbnb/lottie', 'com/pelvetix/floatingx')
FIELD = re.compile(r'\b([A-Za-z_][A-Za-z0-9_]*)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;')
pins = {}  # (type, name) -> id
for root, _, files in os.walk(pinned_dir):
    rel = os.path.relpath(root, pinned_dir).replace(os.sep, '/')
    if rel.startswith(SKIP):
        continue
    for f in files:
        m = re.match(r'R\$(\w+)\.java$', f)
        if not m or m.group(1) in ('styleable', 'attr', 'anim'):
            continue
        text = re.sub(r'/\*.*?\*/|//[^\n]*', '', open(os.path.join(root, f), encoding='utf-8').read(), flags=re.S)
        for name, val in FIELD.findall(text):
            v = int(val, 0) & 0xffffffff
            if v >> 24 == 0x7f:
                pins[(m.group(1), name)] = v

VALUE_TAG = re.compile(r'<(color|dimen|string|style|attr|array|string-array|integer-array|plurals|bool|integer|fraction)\s[^>]*?name="([^"]+)"')
ITEM_TAG = re.compile(r'<item\s[^>]*?(?:type="(\w+)"[^>]*?name="([^"]+)"|name="([^"]+)"[^>]*?type="(\w+)")')
KIND = {'string-array': 'array', 'integer-array': 'array'}
defined = set()
for res in res_dirs:
    if not os.path.isdir(res):
        continue
    for d in os.listdir(res):
        typ = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            if typ == 'values':
                text = open(os.path.join(res, d, f), encoding='utf-8').read()
                for t, n in VALUE_TAG.findall(text):
                    defined.add((KIND.get(t, t), n.replace('.', '_')))
                for t1, n1, n2, t2 in ITEM_TAG.findall(text):
                    defined.add((t1 or t2, (n1 or n2).replace('.', '_')))
            else:
                defined.add((typ, f.split('.')[0]))

os.makedirs(out_dir, exist_ok=True)
with open(os.path.join(out_dir, 'public.xml'), 'w', encoding='utf-8') as pub, \
        open(os.path.join(out_dir, 'pinned_ids.xml'), 'w', encoding='utf-8') as ids:
    pub.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    ids.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (typ, name), v in sorted(pins.items(), key=lambda p: p[1]):
        if typ == 'id':
            ids.write('  <item type="id" name="%s"/>\n' % name)
        elif (typ, name) not in defined:
            continue
        pub.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, name, v))
    pub.write('</resources>\n')
    ids.write('</resources>\n')
