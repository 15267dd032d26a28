#!/usr/bin/env python3
"""Rewrite unpacked AAR res/ trees so Debian's aapt (v1) accepts what aapt2 accepts.
   - <id name="x"/>                       -> <item type="id" name="x"/>
   - <macro name="m">body</macro>         -> removed; every @macro/m replaced by body (aapt2 macros)
   - <attr format=".." name="android:x"/> -> <attr name="android:x"/> (no re-declaring framework attrs)
   - "@id/x" in layout/xml/... files      -> "@+id/x" (aapt v1 does not allow forward id references)
   - <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" name="x">30%</item>
   With --framework APK (the aapt -I, e.g. Debian's API 29 framework-res.apk), android: names that APK
   does not have (newer APIs: android:lStar, @android:color/system_accent1_100, ...) become names of the
   library's own package, so aapt links and R keeps the same field names:
   - attr android:X (declare-styleable child, style <item name=>, XML attribute, ?android:attr/X)
       -> attr android_X, declared once per res dir with no format (= any).
       R.styleable.Foo_android_X keeps its name; library code reading it gets the value the XML gave
       as the renamed attribute. (The framework itself no longer sees these values.)
   - @android:TYPE/N (color, dimen, integer, bool, string, id) -> @TYPE/android_N, declared with a
       placeholder (colors: gray of the tone system_*_NNN stands for, else #808080).
   Declarations go to res/values/fres_android_compat.xml of the same res dir (kept across runs).
   Idempotent. usage: aar_res_fix.py [--framework APK] RES_DIR...
"""
import os, re, subprocess, sys

args = sys.argv[1:]
framework = None
if args[:1] == ['--framework']:
    framework, args = args[1], args[2:]

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FMT = re.compile(r'<attr((?:\s+format="[^"]*")?)\s+name="(android:[^"]+)"((?:\s+format="[^"]*")?)\s*/>')
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AUTO_NS = 'http://schemas.android.com/apk/res-auto'
COMPAT = 'fres_android_compat.xml'

public, every = set(), set()   # 'type/name' of the framework: public ones / all (for @*android:)
if framework:
    out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True, check=True).stdout
    for m in re.finditer(r'spec resource 0x\w+ android:([^/]+)/(\S+): flags=0x(\w+)', out):
        every.add(m.group(1) + '/' + m.group(2))
        if int(m.group(3), 16) & 0x40000000:
            public.add(m.group(1) + '/' + m.group(2))
    if not public:
        sys.exit('aar_res_fix.py: no public resources found in ' + framework)

def gray(name):
    """placeholder for a framework color: system_*_NNN is tone (1000-NNN)/10 of a palette -> gray of that L*."""
    m = re.search(r'_(\d+)$', name)
    if not name.startswith('system_') or not m or int(m.group(1)) > 1000:
        return '#FF808080'
    L = (1000 - int(m.group(1))) / 10.0
    y = ((L + 16) / 116) ** 3 if L > 8 else L / 903.3
    s = 12.92 * y if y <= 0.0031308 else 1.055 * y ** (1 / 2.4) - 0.055
    v = max(0, min(255, round(s * 255)))
    return '#FF%02X%02X%02X' % (v, v, v)

PLACEHOLDER = {  # type -> declaration of android_N
    'attr': lambda n: '<attr name="%s"/>' % n,
    'color': lambda n: '<color name="%s">%s</color>' % (n, gray(n[len('android_'):])),
    'dimen': lambda n: '<dimen name="%s">0dp</dimen>' % n,
    'integer': lambda n: '<integer name="%s">0</integer>' % n,
    'bool': lambda n: '<bool name="%s">false</bool>' % n,
    'string': lambda n: '<string name="%s"></string>' % n,
    'id': lambda n: '<item type="id" name="%s"/>' % n,
}
# @android:type/name, @*android:type/name, ?android:attr/name, ?android:name, ?*android:...
FW_REF = re.compile(r'([@?])(\*?)android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)')

def fix_framework_names(text, is_values, decl):
    """Rename android: names unknown to the framework (see docstring); record declarations in decl."""
    def known(typ, name, private=False):
        return (typ + '/' + name) in (every if private else public)
    def ref(m):
        at, star, typ, name = m.groups()
        typ = typ or 'attr'
        if known(typ, name, star == '*') or typ not in PLACEHOLDER:
            return m.group(0)          # known, or a type we make no placeholder for (aapt reports it)
        decl[(typ, 'android_' + name)] = PLACEHOLDER[typ]('android_' + name)
        return '%s%s/android_%s' % (at, typ, name)
    text = FW_REF.sub(ref, text)
    def attr_name(m):                  # <attr name="android:X"  /  <item name="android:X"
        if known('attr', m.group(2)):
            return m.group(0)
        decl[('attr', 'android_' + m.group(2))] = PLACEHOLDER['attr']('android_' + m.group(2))
        return '%sname="android_%s"' % (m.group(1), m.group(2))
    if is_values:
        return re.sub(r'(<(?:attr|item)\s(?:[^>]*?\s)?)name="android:([A-Za-z0-9_]+)"', attr_name, text)
    # XML files: attributes in the android namespace -> same name with android_ prefix in res-auto
    pfx = re.search(r'xmlns:(\w+)="%s"' % re.escape(ANDROID_NS), text)
    if not pfx:
        return text
    auto = re.search(r'xmlns:(\w+)="%s"' % re.escape(AUTO_NS), text)
    auto_pfx = auto.group(1) if auto else 'fresx'
    hit = []
    def xml_attr(m):
        if known('attr', m.group(2)):
            return m.group(0)
        decl[('attr', 'android_' + m.group(2))] = PLACEHOLDER['attr']('android_' + m.group(2))
        hit.append(1)
        return '%s%s:android_%s=' % (m.group(1), auto_pfx, m.group(2))
    text = re.sub(r'(\s)%s:([A-Za-z0-9_]+)\s*=' % pfx.group(1), xml_attr, text)
    if hit and not auto:               # declare the res-auto prefix next to the android one
        text = text.replace(pfx.group(0), '%s xmlns:fresx="%s"' % (pfx.group(0), AUTO_NS), 1)
    return text

files = []
for res in args:
    for dp, _, fs in os.walk(res):
        files += [(res, os.path.join(dp, f)) for f in fs if f.endswith('.xml') and f != COMPAT]

texts = {f: open(f, encoding='utf-8').read() for _, f in files}
macros = {}
for f, t in texts.items():
    for name, body in MACRO.findall(t):
        macros[name] = body.strip()

def expand(v, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)

decls = {res: {} for res in args}      # res dir -> {(type, name): declaration}
for res in args:                       # declarations of an earlier run (their uses are renamed already)
    compat = os.path.join(res, 'values', COMPAT)
    if os.path.exists(compat):
        for line in open(compat, encoding='utf-8'):
            m = re.search(r'<(?:item type="(\w+)"|(\w+)) name="([^"]+)"', line)
            if m:
                decls[res][(m.group(1) or m.group(2), m.group(3))] = line.strip()

for res, f in files:
    t = texts[f]
    n = t
    if '/values' in f:
        n = MACRO.sub('', n)
        n = ID_TAG.sub(r'<item type="id" name="\1"/>', n)
        n = ANDROID_ATTR_FMT.sub(r'<attr name="\2"/>', n)
        n = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>',
                   r'<item type="dimen" format="fraction" name="\1">\2</item>', n)
    else:
        n = n.replace('"@id/', '"@+id/')
    if '@macro/' in n:
        n = expand(n)
    if framework:
        n = fix_framework_names(n, '/values' in f, decls[res])
    if n != t:
        open(f, 'w', encoding='utf-8').write(n)

for res, decl in decls.items():
    if decl:
        compat = os.path.join(res, 'values', COMPAT)
        os.makedirs(os.path.dirname(compat), exist_ok=True)
        new = ('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by aar_res_fix.py: android: names the aapt -I framework lacks -->\n'
               '<resources>\n%s</resources>\n' % ''.join('    %s\n' % d for _, d in sorted(decl.items())))
        if not os.path.exists(compat) or open(compat, encoding='utf-8').read() != new:
            open(compat, 'w', encoding='utf-8').write(new)
        print('aar_res_fix.py: %s: %d android: names renamed (%s)' % (
            res, len(decl), ', '.join(sorted('%s/%s' % k for k in decl)[:6]) + (' ...' if len(decl) > 6 else '')))
