#!/usr/bin/env python3
"""Collapses a list of excluded files (relative to src/main/java) into folder patterns where a whole folder is out."""
import os, sys
root = sys.argv[1]; exc = {l.strip() for l in open(sys.argv[2]) if l.strip()}
allf = set()
for r in (root, os.path.join(root, '../../../stubs')):
    for dp, dn, fn in os.walk(r):
        for f in fn:
            if f.endswith('.java') or f.endswith('.kt'):
                allf.add(os.path.relpath(os.path.join(dp, f), r))
def under(d):
    return [f for f in allf if f.startswith(d + '/')]
out = []
def walk(d):
    fs = under(d) if d else list(allf)
    if not fs: return
    if d and all(f in exc for f in fs):
        out.append(d + '/**'); return
    sub = sorted({f[len(d)+1 if d else 0:].split('/')[0] for f in fs if '/' in f[len(d)+1 if d else 0:]})
    for s in sub: walk((d + '/' if d else '') + s)
    for f in sorted(fs):
        rest = f[len(d)+1 if d else 0:]
        if '/' not in rest and f in exc: out.append(f)
walk('')
print('\n'.join(out))
