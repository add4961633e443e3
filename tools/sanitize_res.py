#!/usr/bin/env python3
"""Rewrites an AAR's res/ (made for aapt2) into a copy that Debian's aapt v1 accepts.
usage: sanitize_res.py SRC_RES DST_RES [MAX_API]
 - <id name="x"/>            -> <item type="id" name="x"/>
 - <dimen name="x">30%</dimen> -> <item name="x" type="dimen" format="fraction">30%</item>
 - <macro name="m">v</macro> -> dropped; every @macro/m in the copy is replaced by v
 - a declare-styleable listing the same attr twice keeps the first; android:* attrs lose their format
 - every @id/x or @+id/x used in a file gets an <item type="id"> in values/aapt1_ids.xml (aapt v1
   rejects @id/ forward references that aapt2 accepts)
 - resource dirs qualified -vNN with NN > MAX_API (default 29, Debian's framework-res) are left out
"""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
max_api = int(sys.argv[3]) if len(sys.argv) > 3 else 29
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\b([^>]*?)(?:/>|>.*?</attr>)(\s*)', re.S)
NAME = re.compile(r'\bname="([^"]+)"')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')
VER = re.compile(r'-v(\d+)(?:-|$)')

def dedupe_styleable(m):
    seen = set()
    def keep(a):
        name = NAME.search(a.group(1)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):  # aapt v1: a format on a framework attr redefines it
            return '<attr name="%s"/>%s' % (name, a.group(2))
        return a.group(0)
    return m.group(1) + ATTR.sub(keep, m.group(2)) + m.group(3)

macros = {}
files = []
if os.path.isdir(dst):
    shutil.rmtree(dst)
for d in sorted(os.listdir(src)):
    v = VER.search(d)
    if v and int(v.group(1)) > max_api:
        continue
    os.makedirs(os.path.join(dst, d), exist_ok=True)
    for f in os.listdir(os.path.join(src, d)):
        s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
        if not f.endswith('.xml'):
            shutil.copyfile(s, t)
            continue
        text = open(s, encoding='utf-8').read()
        if d.startswith('values'):
            text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            text = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            for name, val in MACRO.findall(text):
                macros[name] = val.strip()
            text = MACRO.sub('', text)
            text = STYLEABLE.sub(dedupe_styleable, text)
        files.append((t, text))
declared = set()
used = set()
for t, text in files:
    declared.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text))
    used.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', text))
missing = sorted(used - declared)
if missing:
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    with open(os.path.join(dst, 'values', 'aapt1_ids.xml'), 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        out.writelines('  <item type="id" name="%s"/>\n' % n for n in missing)
        out.write('</resources>\n')
for t, text in files:
    if macros and '@macro/' in text:
        for _ in range(5):  # macros may refer to macros
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    open(t, 'w', encoding='utf-8').write(text)
