"""Makes R for the app and every AAR package, and the resources apk that Robolectric reads.
  aapt_package.py TOP AAR_X BUILD_DIR R_DIR APK FRAMEWORK_RES
Debian's aapt (v1) can't read some newer AAR resources as they stand; their copies under BUILD_DIR/aar-res
are rewritten first: <macro> expanded, <id> in values written as <item type="id">, resource dirs for API 30+
dropped, framework attributes that API 29 lacks removed, android: attrs re-declared without a format,
forward @id/ references in layouts written as @+id/, and fractions in <dimen> written as fraction items.
A framework attribute that API 29 lacks but a library's styleable names (android:lStar) is put back into the
generated R classes afterwards, with its id from the android-all jar (ANDROID_ALL), so the library code that
reads it finds its index at run time."""
import os, re, shutil, subprocess, sys

top, aar_x, build_dir, r_dir, apk, framework, android_all = sys.argv[1:8]
newer_attrs = {}  # styleable -> framework attributes that API 29 lacks
fixed_root = os.path.join(build_dir, 'aar-res')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def new_api_dir(name):
    m = re.search(r'-v(\d+)', name)
    return m is not None and int(m.group(1)) > 29


def fix_text(text, is_values, is_layout, attrs, macros):
    def known(name):
        return name in attrs
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if is_values:
        text = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', text)
        text = re.sub(r'<id name=', '<item type="id" name=', text)
        def styleable(block):
            def drop(m):
                if known(m.group(1)):
                    return m.group(0)
                newer_attrs.setdefault(block.group(1), set()).add(m.group(1))
                return ''
            return re.sub(r'<attr name="android:(\w+)"\s*/>\s*', drop, block.group(0))
        text = re.sub(r'<declare-styleable name="(\w+)">.*?</declare-styleable>', styleable, text, flags=re.S)
        text = re.sub(r'<attr format="[^"]*" name="android:(\w+)"\s*/>', r'<attr name="android:\1"/>', text)
        text = re.sub(r'<attr name="android:(\w+)"\s+format="[^"]*"\s*/>', r'<attr name="android:\1"/>', text)
        text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>\s*',
                      lambda m: m.group(0) if known(m.group(1)) else '', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    else:
        text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if known(m.group(1)) else '', text)
    if is_layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def fix_aar_res(attrs):
    shutil.rmtree(fixed_root, ignore_errors=True)
    macros = {}
    for lib in sorted(os.listdir(aar_x)):
        for d, _, files in os.walk(os.path.join(aar_x, lib, 'res')):
            for name in files:
                if name.endswith('.xml'):
                    with open(os.path.join(d, name), encoding='utf-8') as f:
                        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
    libs = []
    for lib in sorted(os.listdir(aar_x)):
        res = os.path.join(aar_x, lib, 'res')
        if not os.path.isdir(res):
            continue
        out_res = os.path.join(fixed_root, lib, 'res')
        for sub in os.listdir(res):
            if new_api_dir(sub):
                continue
            os.makedirs(os.path.join(out_res, sub), exist_ok=True)
            for name in os.listdir(os.path.join(res, sub)):
                src, dst = os.path.join(res, sub, name), os.path.join(out_res, sub, name)
                if name.endswith('.xml'):
                    with open(src, encoding='utf-8') as f:
                        text = f.read()
                    text = fix_text(text, sub.startswith('values'), sub.startswith('layout'), attrs, macros)
                    with open(dst, 'w', encoding='utf-8') as f:
                        f.write(text)
                else:
                    shutil.copy2(src, dst)
        libs.append(out_res)
    return libs


def packages():
    names = []
    for lib in sorted(os.listdir(aar_x)):
        manifest = os.path.join(aar_x, lib, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            with open(manifest, encoding='utf-8') as f:
                m = re.search(r'package="([^"]+)"', f.read())
            if m and m.group(1) not in names:
                names.append(m.group(1))
    return names


def restore_newer_attrs():
    if not newer_attrs:
        return
    out = subprocess.run(['javap', '-classpath', android_all, '-constants', 'android.R$attr'],
                         capture_output=True, text=True, check=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}
    for d, _, files in os.walk(r_dir):
        for name in files:
            path = os.path.join(d, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            for style, names in newer_attrs.items():
                m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % style, text)
                if not m:
                    continue
                old = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
                new = sorted(old + [ids[n] for n in names if n in ids])
                text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % v for v in new) + '\n        ' + text[m.end(2):]
                text = re.sub(r'(public static final int %s_(\w+) = )(\d+);' % style,
                              lambda f: '%s%d;' % (f.group(1), new.index(old[int(f.group(3))])), text)
                fields = ''.join('        public static final int %s_android_%s = %d;\n' % (style, n, new.index(ids[n]))
                                 for n in sorted(names) if n in ids)
                text = text.replace(m.group(0).split(' = ')[0], fields + '        ' + m.group(0).split(' = ')[0].strip(), 1)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


libs = fix_aar_res(framework_attrs())
os.makedirs(r_dir, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-J', r_dir,
       '-M', os.path.join(top, 'src/main/AndroidManifest.xml'), '-I', framework, '-F', apk]
if os.path.isdir(os.path.join(top, 'src/main/res')):
    cmd += ['-S', os.path.join(top, 'src/main/res')]
for res in libs:
    cmd += ['-S', res]
cmd += ['--extra-packages', ':'.join(packages())]
code = subprocess.run(cmd).returncode
if code == 0:
    restore_newer_attrs()
sys.exit(code)
