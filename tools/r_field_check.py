#!/usr/bin/env python3
"""Check that every R field that a library class reads (a getstatic of <pkg>/R$<type>.<name> in the
constant pool of the AARs' classes.jar and libs/*.jar) exists: <pkg>.R is generated under R_SRC_DIR and
the app R written by aapt has <type>.<name>. A missing one would be a NoSuchFieldError (or
NoClassDefFoundError) at run time, e.g. R.styleable.ColorStateListItem_android_lStar if aapt dropped
android:lStar. usage: r_field_check.py APP_R_JAVA R_SRC_DIR AAR_DIR...   (exit 1 and a list if any is missing)"""
import os, re, struct, sys, zipfile

def fieldrefs(data):
    """(class, field name) of every CONSTANT_Fieldref in a class file."""
    n = struct.unpack('>H', data[8:10])[0]
    pos, i, utf, cls, nat, refs = 10, 1, {}, {}, {}, []
    while i < n:
        tag = data[pos]
        if tag == 1:                                   # Utf8
            l = struct.unpack('>H', data[pos + 1:pos + 3])[0]; utf[i] = data[pos + 3:pos + 3 + l]; pos += 3 + l
        elif tag == 7:                                 # Class
            cls[i] = struct.unpack('>H', data[pos + 1:pos + 3])[0]; pos += 3
        elif tag == 9:                                 # Fieldref
            refs.append(struct.unpack('>HH', data[pos + 1:pos + 5])); pos += 5
        elif tag == 12:                                # NameAndType
            nat[i] = struct.unpack('>HH', data[pos + 1:pos + 5]); pos += 5
        elif tag in (3, 4, 10, 11, 17, 18):
            pos += 5
        elif tag in (5, 6):                            # Long, Double take two slots
            pos += 9; i += 1
        elif tag in (8, 16, 19, 20):
            pos += 3
        elif tag == 15:
            pos += 4
        else:
            raise ValueError('constant pool tag %d' % tag)
        i += 1
    return [(utf[cls[c]].decode(), utf[nat[t][0]].decode()) for c, t in refs]

app_r, r_dir = sys.argv[1], sys.argv[2]
have, inner = set(), None
for line in open(app_r, encoding='utf-8'):
    m = re.match(r'\s*public static (?:final )?class (\w+) \{', line)
    if m:
        inner = m.group(1)
        continue
    m = re.match(r'\s*public static final int(?:\[\])? (\w+)\s*=', line)
    if m:
        have.add((inner, m.group(1)))
R_CLASS = re.compile(r'^(.+)/R\$(\w+)$')
missing, nrefs = {}, 0
for d in sys.argv[3:]:
    libs = os.path.join(d, 'libs')
    for j in [os.path.join(d, 'classes.jar')] + ([os.path.join(libs, f) for f in os.listdir(libs)] if os.path.isdir(libs) else []):
        if not (j.endswith('.jar') and os.path.isfile(j)):
            continue
        with zipfile.ZipFile(j) as z:
            for e in z.namelist():
                if not e.endswith('.class'):
                    continue
                data = z.read(e)
                if b'/R$' not in data:
                    continue
                for c, f in fieldrefs(data):
                    m = R_CLASS.match(c)
                    if not m:
                        continue
                    nrefs += 1
                    if not os.path.isfile(os.path.join(r_dir, m.group(1), 'R.java')):
                        missing.setdefault('class %s' % m.group(1).replace('/', '.') + '.R', set()).add(os.path.basename(d))
                    elif (m.group(2), f) not in have:
                        missing.setdefault('R.%s.%s' % (m.group(2), f), set()).add(os.path.basename(d))
for k, v in sorted(missing.items()):
    print('r_field_check.py: ERROR: %s is read by classes of %s but was not generated' % (k, ', '.join(sorted(v))))
if missing:
    sys.exit('r_field_check.py: %d R fields/classes read by library classes are missing' % len(missing))
print('r_field_check.py: all %d R field reads of library classes resolve' % nrefs)
