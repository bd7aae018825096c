"""Lays out the app's sources for one build.
  prepare_sources.py TOP OUT_MAIN OUT_KAPT
      copies src/main/java and stubs/android, less the files named in build/left-out.txt, to OUT_MAIN;
      OUT_KAPT gets the same less the committed Dagger/Hilt output (kapt makes its own and must not see both).
  prepare_sources.py --drop-duplicates OUT_MAIN KAPT_OUT
      deletes kapt's output files that a committed file already stands for."""
import os, re, shutil, sys

ROOTS = ('src/main/java', 'stubs/android')
GENERATED = re.compile(r'^(DaggerApp_.*|.*_Factory|.*Module_\w+Factory|.*_MembersInjector|.*_HiltModules.*)\.java$')


def left_out(top):
    with open(os.path.join(top, 'build/left-out.txt'), encoding='utf-8') as f:
        return {l.strip() for l in f if l.strip() and not l.startswith('#')}


def lay_out(top, out_main, out_kapt):
    skip = left_out(top)
    for out in (out_main, out_kapt):
        shutil.rmtree(out, ignore_errors=True)
    for root in ROOTS:
        base = os.path.join(top, root)
        for d, _, files in os.walk(base):
            for name in files:
                if not name.endswith(('.kt', '.java')):
                    continue
                path = os.path.join(d, name)
                rel = os.path.relpath(path, base)
                if os.path.relpath(path, top) in skip:
                    continue
                outs = [out_main] if GENERATED.match(name) else [out_main, out_kapt]
                for out in outs:
                    os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                    shutil.copy2(path, os.path.join(out, rel))
    for out in (out_main, out_kapt):
        os.makedirs(out, exist_ok=True)


def drop_duplicates(out_main, kapt_out):
    for d, _, files in os.walk(kapt_out):
        for name in files:
            path = os.path.join(d, name)
            if os.path.exists(os.path.join(out_main, os.path.relpath(path, kapt_out))):
                os.remove(path)


if __name__ == '__main__':
    if sys.argv[1] == '--drop-duplicates':
        drop_duplicates(*sys.argv[2:4])
    else:
        lay_out(*sys.argv[1:4])
