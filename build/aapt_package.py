"""Makes R for the app and every AAR package, and the resources apk that Robolectric reads.
  aapt_package.py TOP AAR_X BUILD_DIR R_DIR APK FRAMEWORK_RES
Debian's aapt (v1) can't read some newer AAR resources as they stand; their copies under BUILD_DIR/aar-res
are rewritten first: <macro> expanded, <id> in values written as <item type="id">, resource dirs for API 30+
dropped, framework attributes that API 29 lacks removed, android: attrs re-declared without a format,
forward @id/ references in layouts written as @+id/, and fractions in <dimen> written as fraction items."""
import os, re, shutil, subprocess, sys

top, aar_x, build_dir, r_dir, apk, framework = sys.argv[1:7]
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
        text = re.sub(r'<attr name="android:(\w+)"\s*/>\s*',
                      lambda m: m.group(0) if known(m.group(1)) else '', text)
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


libs = fix_aar_res(framework_attrs())
os.makedirs(r_dir, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-J', r_dir,
       '-M', os.path.join(top, 'src/main/AndroidManifest.xml'), '-I', framework, '-F', apk]
if os.path.isdir(os.path.join(top, 'src/main/res')):
    cmd += ['-S', os.path.join(top, 'src/main/res')]
for res in libs:
    cmd += ['-S', res]
cmd += ['--extra-packages', ':'.join(packages())]
sys.exit(subprocess.run(cmd).returncode)
