"""Unpacks the AARs copied by build/aars: each one's res/ and AndroidManifest.xml go to OUT/<name>/ (for aapt),
and every classes.jar is unzipped into CLASSES (the aar-classes module's jar, the app's class path)."""
import io, os, shutil, sys, zipfile

aar_dir, out_dir, classes_dir = sys.argv[1:4]
shutil.rmtree(out_dir, ignore_errors=True)
os.makedirs(classes_dir, exist_ok=True)
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'):
        continue
    dest = os.path.join(out_dir, name[:-4])
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        for entry in aar.namelist():
            if entry == 'AndroidManifest.xml' or (entry.startswith('res/') and not entry.endswith('/')):
                aar.extract(entry, dest)
        if 'classes.jar' in aar.namelist():
            with zipfile.ZipFile(io.BytesIO(aar.read('classes.jar'))) as jar:
                for entry in jar.namelist():
                    if not entry.endswith('/') and entry != 'META-INF/MANIFEST.MF':
                        jar.extract(entry, classes_dir)
