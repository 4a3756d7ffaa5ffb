#!/usr/bin/env python3
"""Finds the largest set of source files that compile: drops files with errors until none remain.
Usage: ROOT=. OUT=/tmp/fp python3 build/fixpoint.py [pre-excluded-list]   (after mvn generate-sources)
Needs /tmp/cpfull.txt (or the file CPFILE names) (target/classes plus the test class path from mvn dependency:build-classpath, jars only)
and /tmp/kccp.txt (the class path of kotlin-compiler-embeddable and kotlin-serialization-compiler-plugin-embeddable).
Writes OUT/excluded.txt (paths relative to src/main/java or stubs/); build/collapse.py folds it into folder patterns."""
import os, re, subprocess, sys, glob

ROOT = os.environ.get('ROOT', '/work/main')
SRC = ROOT + '/src/main/java'
OUT = os.environ.get('OUT', '/tmp/fp')
os.makedirs(OUT, exist_ok=True)
cp = open(os.environ.get('CPFILE', '/tmp/cpfull.txt')).read().strip()
kccp = open('/tmp/kccp.txt').read().strip()
serial = [p for p in kccp.split(':') if 'serialization-compiler' in p][0]

def files(root, ext):
    r = []
    for dp, dn, fn in os.walk(root):
        for f in fn:
            if f.endswith(ext) and not f.endswith('.2' + ext):
                r.append(os.path.join(dp, f))
    return r

alljava = files(SRC, '.java') + files(ROOT + '/stubs', '.java')
allkt = files(SRC, '.kt') + files(ROOT + '/stubs', '.kt')
stubjava = []
stubkt = []
rjava = files(ROOT + '/target/generated-sources/r', '.java')
excluded = set()
pre = sys.argv[1] if len(sys.argv) > 1 else None
if pre and os.path.exists(pre):
    pats = [l.strip() for l in open(pre) if l.strip()]
    allrel = [os.path.relpath(f, SRC) for f in files(SRC, '.java') + files(SRC, '.kt')] + \
             [os.path.relpath(f, ROOT + '/stubs') for f in files(ROOT + '/stubs', '.java') + files(ROOT + '/stubs', '.kt')]
    for pat in pats:
        if pat.endswith('/**'):
            excluded |= {r for r in allrel if r.startswith(pat[:-2])}
        else:
            excluded.add(pat)
    with open(OUT + '/pre-expanded.txt', 'w') as f:
        f.write('\n'.join(sorted(excluded)) + '\n')

def rel(p):
    if p.startswith(ROOT + '/stubs/'):
        return os.path.relpath(p, ROOT + '/stubs')
    return os.path.relpath(p, SRC)

def run_kotlin(ktfiles, javafiles, rnd):
    lst = OUT + '/kt-args.txt'
    kout = OUT + '/kout'
    subprocess.run(['rm', '-rf', kout])
    args = ['-d', kout, '-cp', cp, '-jvm-target', '17', '-nowarn', '-no-stdlib', '-no-reflect',
            '-Xplugin=' + serial, '-Xplugin=' + os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.2.21/kotlin-parcelize-compiler-2.2.21.jar'), '-Xskip-prerelease-check', '-Xsuppress-version-warnings']
    with open(lst, 'w') as f:
        f.write('\n'.join(args + ktfiles + javafiles))
    cmd = ['java', '-Xmx8g', '-Xss8m', '-cp', kccp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + lst]
    p = subprocess.run(cmd, capture_output=True, text=True)
    log = p.stdout + p.stderr
    open(f'{OUT}/kotlin-{rnd}.log', 'w').write(log)
    bad = set()
    for m in re.finditer(r'^(?:e: file://)?(\S+?\.(?:kt|java)):\d+:\d+: error', log, re.M):
        bad.add(os.path.abspath(os.path.join(ROOT, m.group(1))))
    if p.returncode != 0 and not bad:
        print('kotlin failed without file errors', log[-3000:])
        sys.exit(2)
    return bad

def run_javac(javafiles, rnd):
    lst = OUT + '/j-args.txt'
    jout = OUT + '/jout'
    subprocess.run(['rm', '-rf', jout])
    with open(lst, 'w') as f:
        f.write('\n'.join(javafiles))
    cmd = ['javac', '-J-Xmx8g', '-nowarn', '-Xmaxerrs', '10000000', '-proc:none', '--release', '17',
           '-XDshould-stop.ifError=FLOW', '-encoding', 'UTF-8',
           '-cp', cp + ':' + OUT + '/kout', '-d', jout, '@' + lst]
    p = subprocess.run(cmd, capture_output=True, text=True)
    log = p.stdout + p.stderr
    open(f'{OUT}/javac-{rnd}.log', 'w').write(log)
    bad = set()
    for m in re.finditer(r'^(/\S+?\.java):\d+: error', log, re.M):
        bad.add(m.group(1))
    if p.returncode != 0 and not bad:
        print('javac failed without file errors', log[-3000:])
        sys.exit(2)
    return bad

# A class whose only file is excluded can't be imported: files that import it by name fail too.
# Dropping them up front saves a compile round a link of the chain.
_pkg_re = re.compile(r'^\s*package\s+([\w.]+)', re.M)
_imp_re = re.compile(r'^\s*import\s+(?!static\s)([\w.]+?)(?:\s+as\s+\w+)?\s*;?\s*$', re.M)
_info = {}
def _file_info(f):
    if f not in _info:
        try:
            txt = open(f, encoding='utf-8', errors='replace').read()
        except OSError:
            txt = ''
        m = _pkg_re.search(txt)
        pkg = m.group(1) if m else ''
        stem = os.path.basename(f).rsplit('.', 1)[0]
        _info[f] = ((pkg + '.' + stem) if pkg else stem, set(_imp_re.findall(txt)))
    return _info[f]

_cp_classes = None
def cp_classes():
    # classes the class path serves (a tree file left out may stand for one of them)
    global _cp_classes
    if _cp_classes is None:
        import zipfile
        _cp_classes = set()
        for e in cp.split(':'):
            if e.endswith('.jar') and os.path.exists(e):
                try:
                    names = zipfile.ZipFile(e).namelist()
                except Exception:
                    continue
            elif os.path.isdir(e):
                names = [os.path.relpath(os.path.join(dp, f), e) for dp, dn, fn in os.walk(e) for f in fn]
            else:
                continue
            _cp_classes.update(n[:-6].replace('/', '.') for n in names if n.endswith('.class') and '$' not in n)
    return _cp_classes

def import_closure(excluded):
    every = alljava + allkt
    while True:
        defined_in = {}
        for f in every:
            defined_in.setdefault(_file_info(f)[0], []).append(f)
        gone = {fq for fq, fs in defined_in.items() if all(rel(x) in excluded for x in fs)} - cp_classes()
        if not gone:
            return
        new = set()
        for f in every:
            r = rel(f)
            if r in excluded:
                continue
            for imp in _file_info(f)[1]:
                parts = imp.split('.')
                if any('.'.join(parts[:i]) in gone for i in range(2, len(parts) + 1)):
                    new.add(r)
                    break
        if not new:
            return
        excluded |= new

rnd = 0
while True:
    import_closure(excluded)
    rnd += 1
    java = [f for f in alljava if rel(f) not in excluded]
    kt = [f for f in allkt if rel(f) not in excluded]
    while True:
        bad = run_kotlin(kt + stubkt, java + stubjava + rjava, rnd)
        badsrc = {b for b in bad if b.startswith(SRC) or b.startswith(ROOT + '/stubs/')}
        others = bad - badsrc
        if others:
            print('errors outside src/main/java:', sorted(others)[:20])
            sys.exit(3)
        print(f'round {rnd}: kotlin errors in {len(badsrc)} files', flush=True)
        if not badsrc:
            break
        excluded |= {rel(b) for b in badsrc}
        java = [f for f in alljava if rel(f) not in excluded]
        kt = [f for f in allkt if rel(f) not in excluded]
    bad = run_javac(java + stubjava + rjava, rnd)
    badsrc = {b for b in bad if b.startswith(SRC) or b.startswith(ROOT + '/stubs/')}
    others = bad - badsrc
    if others:
        print('javac errors outside src/main/java:', sorted(others)[:20])
        sys.exit(3)
    print(f'round {rnd}: javac errors in {len(badsrc)} files; in build: {len(java) - len(badsrc)} java, {len(kt)} kt', flush=True)
    with open(OUT + '/excluded.txt', 'w') as f:
        f.write('\n'.join(sorted(excluded | {rel(b) for b in badsrc})) + '\n')
    if not badsrc:
        break
    excluded |= {rel(b) for b in badsrc}
print('done')
