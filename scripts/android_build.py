#!/usr/bin/env python3
"""Does the Android part of the build that Maven has no plug-in for (run by exec-maven-plugin).

1. Unpacks the classes of every AAR that maven-dependency-plugin copied to target/aars into
   target/classes (test-only AARs into target/test-classes), so both class paths see them.
2. Links src/main/res with every AAR's res/ through Debian's aapt (against API 29's
   framework-res.apk), making R for the app and for each library package, and compiles those R
   classes into target/classes. AAR resources newer than aapt v1 are rewritten in a copy first.
3. Writes Robolectric's test_config.properties (manifest, resource .ap_, package).
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.solvarex.wallpaper'

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(base, 'src', 'main', 'res')
res_copy = os.path.join(target, 'aar-res')
r_sources = os.path.join(target, 'generated-sources', 'r')
ap_file = os.path.join(target, 'resources.ap_')

main_aars = sorted(glob.glob(os.path.join(target, 'aars', 'main', '*.aar')))
main_names = {os.path.basename(a) for a in main_aars}
test_aars = sorted(a for a in glob.glob(os.path.join(target, 'aars', 'all', '*.aar'))
                   if os.path.basename(a) not in main_names)


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name != 'classes.jar' and not (name.startswith('libs/') and name.endswith('.jar')):
                continue
            with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                for entry in jar.infolist():
                    if entry.is_dir() or entry.filename.upper() == 'META-INF/MANIFEST.MF':
                        continue
                    jar.extract(entry, dest)


# A res/ folder qualified for API 30 or higher uses attributes API 29's framework lacks.
NEW_API = re.compile(r'-v(\d+)$')


def rewrite_values(text, macros):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = text.replace('</id>', '</item>')
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'\s*<macro\s+name="[^"]+">[^<]*</macro>', '', text)

    def styleable(m):
        body = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', m.group(0))
        body = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', body)
        return body.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    return re.sub(r'[^\n]*<item name="android:lStar">[^<]*</item>[^\n]*\n', '', text)


def copy_res(aar, dest):
    with zipfile.ZipFile(aar) as z:
        entries = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        macros = {}
        for n in entries:
            if n.endswith('.xml') and '/values' in n:
                for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                    macros[m.group(1)] = m.group(2).strip()
        for n in entries:
            folder = n.split('/')[1]
            api = NEW_API.search(folder)
            if api and int(api.group(1)) >= 30:
                continue
            data = z.read(n)
            if n.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text = rewrite_values(text, macros)
                elif folder.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                data = text.encode('utf-8')
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
        names = set(z.namelist())
        if 'R.txt' in names and z.read('R.txt').strip():
            found = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))
            return found.group(1).decode() if found else None
    return None


# Nothing to redo when the AARs, the manifest and res/ are as they were at the last run.
inputs = [manifest, __file__] + main_aars + test_aars + [os.path.join(d, f) for d, _, fs in os.walk(app_res) for f in fs]
stamp = os.path.join(target, 'android.stamp')
state = '\n'.join('%s %d' % (f, os.stat(f).st_mtime_ns) for f in inputs)
if os.path.exists(stamp) and open(stamp).read() == state and os.path.isdir(classes):
    sys.exit(0)

for folder in (classes, test_classes, res_copy, r_sources):
    shutil.rmtree(folder, ignore_errors=True)
    os.makedirs(folder)

for aar in main_aars:
    unpack_classes(aar, classes)
for aar in test_aars:
    unpack_classes(aar, test_classes)

res_dirs, packages = [], []
for aar in main_aars:
    dest = os.path.join(res_copy, os.path.basename(aar)[:-4])
    package = copy_res(aar, dest)
    if os.path.isdir(os.path.join(dest, 'res')):
        res_dirs.append(os.path.join(dest, 'res'))
    if package and package not in packages and package != PACKAGE:
        packages.append(package)

command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-I', FRAMEWORK, '-M', manifest,
           '-S', app_res]
for folder in res_dirs:
    command += ['-S', folder]
command += ['--extra-packages', ':'.join(packages), '-J', r_sources, '-F', ap_file]
subprocess.run(command, check=True)

r_files = glob.glob(os.path.join(r_sources, '**', 'R.java'), recursive=True)
subprocess.run(['javac', '-J-Xmx2g', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + r_files, check=True)

config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (manifest, ap_file, PACKAGE))

with open(stamp, 'w') as f:
    f.write(state)
