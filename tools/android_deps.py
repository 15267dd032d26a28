#!/usr/bin/env python3
"""Resolve Android (AAR/JAR) dependencies the way Gradle would (Gradle module
metadata first, POM as fallback, highest version wins, dependency constraints
raise versions), using Maven only to download .module/.pom files.
Prints a flat <dependency> list (each with exclusions *:*) for pom.xml.

usage: android_deps.py ROOTS_FILE [--scope test] [--exclude g:a ...]
ROOTS_FILE: one g:a:v per line ('#' comments allowed).
"""
import json, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def path(g, a, v, ext):
    return os.path.join(M2, *g.split('.'), a, v, '%s-%s.%s' % (a, v, ext))

MISSING = set()  # (g,a,v,ext) known absent

def mvn_resolve(deps_xml):
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>x</groupId><artifactId>x</artifactId><version>1</version>'
        '<dependencies>%s</dependencies></project>' % deps_xml)
    p = subprocess.run(['mvn', '-B', '-q', '-U', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                       capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr

EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'

def fetch(items):
    """Download (g,a,v,ext) files with one Maven run; records absent ones."""
    todo = [i for i in dict.fromkeys(items) if i not in MISSING and not os.path.exists(path(*i))]
    while todo:
        rc, out = mvn_resolve(''.join(
            '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
            '<type>%s</type>%s</dependency>' % (i + (EXCL,)) for i in todo))
        if rc == 0:
            return
        bad = set()
        for g, a, t, v in re.findall(r'([\w.\-]+):([\w.\-]+):(module|pom):([\w.\-]+)', out):
            bad.add((g, a, v, t))
        bad &= set(todo)
        if not bad:
            sys.exit('maven failed:\n' + out[-3000:])
        MISSING.update(bad)
        todo = [i for i in todo if i not in bad and not os.path.exists(path(*i))]

def served_versions(gas):
    """maven-metadata versions for (g,a) pairs (one Maven run with open ranges)."""
    need = [ga for ga in dict.fromkeys(gas)
            if not os.path.exists(os.path.join(M2, *ga[0].split('.'), ga[1], 'maven-metadata-central.xml'))]
    if need:
        mvn_resolve(''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>[0,)</version>'
                            '<type>pom</type>%s</dependency>' % (g, a, EXCL) for g, a in need))
    res = {}
    for g, a in gas:
        f = os.path.join(M2, *g.split('.'), a, 'maven-metadata-central.xml')
        res[(g, a)] = re.findall(r'<version>([^<]+)</version>', open(f).read()) if os.path.exists(f) else []
    return res

ALIAS = {}  # (g,a,v) not served -> next served version

def prefetch(gavs):
    gavs = [x for x in dict.fromkeys(gavs) if x not in INFO and x not in ALIAS]
    fetch([x + ('module',) for x in gavs])
    nomod = [x for x in gavs if not os.path.exists(path(*x, 'module'))]
    fetch([x + ('pom',) for x in nomod])
    unserved = [x for x in nomod if not os.path.exists(path(*x, 'pom'))]
    if unserved:
        vers = served_versions([(g, a) for g, a, v in unserved])
        bumped = []
        for g, a, v in unserved:
            higher = sorted([w for w in vers[(g, a)] if vkey(w) > vkey(v)], key=vkey)
            if not higher:
                raise SystemExit('%s:%s:%s not served and no higher version' % (g, a, v))
            ALIAS[(g, a, v)] = higher[0]
            print('# note: %s:%s:%s is not served; took %s' % (g, a, v, higher[0]), file=sys.stderr)
            bumped.append((g, a, higher[0]))
        prefetch(bumped)

def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            out.append((1, 0, p))  # qualifier sorts below a number/release
    out.append((1.5, 0, ''))
    return out

def clean_version(v):
    v = v.strip()
    if v.startswith('[') or v.startswith('('):
        v = v.strip('[]()').split(',')
        v = [x for x in v if x][-1]
    return v

def select_variant(mod):
    best = None
    for var in mod.get('variants', []):
        at = var.get('attributes', {})
        if at.get('org.gradle.category', 'library') != 'library':
            continue
        if 'org.gradle.docstype' in at:
            continue
        usage = at.get('org.gradle.usage', '')
        if usage not in ('java-runtime', 'java-api'):
            continue
        plat = at.get('org.jetbrains.kotlin.platform.type')
        score = {'androidJvm': 30, 'jvm': 20, None: 25}.get(plat, -1)
        if score < 0:
            continue
        if usage == 'java-runtime':
            score += 5
        if 'release' in var['name'].lower():
            score += 1
        if best is None or score > best[0]:
            best = (score, var)
    return best[1] if best else None

def pom_info(g, a, v):
    """(packaging, [(g,a,v)]) from a POM."""
    fetch([(g, a, v, 'pom')])
    f = path(g, a, v, 'pom')
    if not os.path.exists(f):
        raise SystemExit('no pom for %s:%s:%s' % (g, a, v))
    root = ET.parse(f).getroot()
    def t(e, n, d=None):
        x = e.find(NS + n)
        return x.text.strip() if x is not None and x.text else d
    props = {'project.version': v, 'project.groupId': g, 'version': v, 'pom.version': v}
    dm = {}
    # parent chain for properties / dependencyManagement
    chain = [root]
    par = root.find(NS + 'parent')
    while par is not None:
        pg, pa, pv = t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version')
        fetch([(pg, pa, pv, 'pom')])
        pr = ET.parse(path(pg, pa, pv, 'pom')).getroot()
        chain.append(pr)
        props.setdefault('project.parent.version', pv)
        par = pr.find(NS + 'parent')
    for r in reversed(chain):
        pe = r.find(NS + 'properties')
        if pe is not None:
            for c in pe:
                props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def sub(s):
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    for r in reversed(chain):
        for d in r.findall(NS + 'dependencyManagement/' + NS + 'dependencies/' + NS + 'dependency'):
            dm[(sub(t(d, 'groupId')), sub(t(d, 'artifactId')))] = sub(t(d, 'version', ''))
    deps = []
    for d in root.findall(NS + 'dependencies/' + NS + 'dependency'):
        if t(d, 'scope', 'compile') not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        dg, da = sub(t(d, 'groupId')), sub(t(d, 'artifactId'))
        dv = t(d, 'version') or dm.get((dg, da))
        if not dv:
            continue
        deps.append((dg, da, clean_version(sub(dv))))
    return sub(t(root, 'packaging', 'jar')), deps

INFO = {}  # (g,a,v) -> dict(ext, deps, constraints, target)

def info(g, a, v):
    k = (g, a, v)
    if k in INFO:
        return INFO[k]
    fetch([(g, a, v, 'module')])
    f = path(g, a, v, 'module')
    res = {'deps': [], 'cons': [], 'ext': None, 'target': None}
    if os.path.exists(f):
        mod = json.load(open(f))
        var = select_variant(mod)
        if var is None:
            res['ext'] = None
        elif 'available-at' in var:
            at = var['available-at']
            res['target'] = (at['group'], at['module'], at['version'])
        else:
            for d in var.get('dependencies', []):
                if d.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform'):
                    continue
                vv = d.get('version', {})
                ver = vv.get('strictly') or vv.get('requires') or vv.get('prefers')
                if ver:
                    res['deps'].append((d['group'], d['module'], clean_version(ver)))
            for d in var.get('dependencyConstraints', []):
                vv = d.get('version', {})
                ver = vv.get('strictly') or vv.get('requires') or vv.get('prefers')
                if ver:
                    res['cons'].append((d['group'], d['module'], clean_version(ver)))
            files = [x['name'] for x in var.get('files', [])]
            res['ext'] = 'aar' if any(x.endswith('.aar') for x in files) else ('jar' if files else None)
    else:
        pack, deps = pom_info(g, a, v)
        res['deps'] = deps
        res['ext'] = {'aar': 'aar', 'pom': None}.get(pack, 'jar')
    INFO[k] = res
    return res

def resolve(roots, exclude):
    want = {}
    for g, a, v in roots:
        want[(g, a)] = max(want.get((g, a), v), v, key=vkey)
    for _ in range(50):
        seen, cons, order = {}, {}, []
        layer = [ga for ga in want if ga in dict((r[:2], 1) for r in roots)]
        while layer:
            layer = [ga for ga in dict.fromkeys(layer) if ga not in seen and ga not in exclude]
            prefetch([(g, a, want[(g, a)]) for g, a in layer])
            nxt = []
            for g, a in layer:
                v = want[(g, a)]
                while (g, a, v) in ALIAS:
                    v = want[(g, a)] = ALIAS[(g, a, v)]
                seen[(g, a)] = v
                order.append((g, a))
                r = info(g, a, v)
                for dg, da, dv in list(r['deps']) + ([r['target']] if r['target'] else []):
                    if (dg, da) not in want or vkey(dv) > vkey(want[(dg, da)]):
                        want[(dg, da)] = dv
                    nxt.append((dg, da))
                for cg, ca, cv in r['cons']:
                    cons[(cg, ca)] = max(cons.get((cg, ca), cv), cv, key=vkey)
            layer = nxt
        changed = False
        for ga, cv in cons.items():
            if ga in seen and vkey(cv) > vkey(want[ga]):
                want[ga] = cv; changed = True
        for ga in seen:
            if vkey(want[ga]) > vkey(seen[ga]):
                changed = True
        if not changed:
            out = []
            for ga in order:
                r = info(ga[0], ga[1], seen[ga])
                if r['target'] or not r['ext']:
                    continue
                out.append((ga[0], ga[1], seen[ga], r['ext']))
            return sorted(out)
    raise SystemExit('no fixed point')

def main():
    args = sys.argv[1:]
    scope = None; exclude = set(); roots = []
    i = 0
    while i < len(args):
        if args[i] == '--scope': scope = args[i + 1]; i += 2; continue
        if args[i] == '--exclude': exclude.add(tuple(args[i + 1].split(':')[:2])); i += 2; continue
        for line in open(args[i]):
            line = line.split('#')[0].strip()
            if line:
                g, a, v = line.split(':'); roots.append((g, a, v))
        i += 1
    for g, a, v, ext in resolve(roots, exclude):
        print('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s'
              '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
              % (g, a, v, '<type>aar</type>' if ext == 'aar' else '', '<scope>%s</scope>' % scope if scope else ''))

if __name__ == '__main__':
    main()
