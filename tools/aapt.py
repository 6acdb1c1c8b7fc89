#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin).

`aapt.py unpack android-libs/target`: unpacks each AAR that maven-dependency-plugin copied to
target/aar-files: its classes (classes.jar and libs/*.jar) into target/classes, which android-libs jars,
its res/ and manifest into target/aars/<name>/.

`aapt.py link app/target`:
1. Copies the AAR resources into target/aar-res, rewritten into forms aapt (v1) reads.
2. Runs Debian's aapt once: R.java for the app, every module package and every library package, and
   target/app.ap_ (resources + assets) for Robolectric.
3. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[2])
LIBS = os.path.join(ROOT, 'android-libs', 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
# Packages of the app's own code that use R (aapt writes one R class per package).
OWN_PACKAGES = [
    'com.lansadex.lib_base', 'com.galvivex.module_read', 'com.lansadex.module_clock',
    'com.lansadex.module_appwidget', 'com.lansadex.module_appwidget_month_calendar',
    'com.lansadex.module_plan', 'com.lansadex.module_shengjing',
    # The first commit holds R classes of these two; aapt makes them anew (see README).
    'androidx.recyclerview', 'androidx.lifecycle.runtime',
]


def unpack_aars():
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(os.path.join(TARGET, 'aar-files'))):
        aar = os.path.join(TARGET, 'aar-files', name)
        dest = os.path.join(TARGET, 'aars', name[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= max(os.path.getmtime(aar), os.path.getmtime(__file__)):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry.startswith('res/') or entry == 'AndroidManifest.xml':
                    z.extract(entry, dest)
                elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = z.extract(entry, dest)
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            # Kotlin finds a library's top-level functions through its .kotlin_module.
                            if not e.startswith('META-INF/') or e.endswith('.kotlin_module'):
                                j.extract(e, classes)
        open(stamp, 'w').close()


def fix_values(text):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        tags = [a.group(0) for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S)]
        name = lambda t: re.search(r'name="([^"]+)"', t).group(1)
        best = {}
        for t in tags:
            if name(t) not in best or 'format=' in t or '</attr>' in t:
                best[name(t)] = t
        out = []
        for n, t in best.items():
            if n.startswith('android:'):
                t = re.sub(r'\s+format="[^"]*"', '', re.match(r'<attr\b[^>]*?(?=\s*/?>)', t).group(0)) + '/>'
            out.append(t)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'

    return re.sub(r'(<declare-styleable\b[^>]*(?<!/)>)(.*?)</declare-styleable>', styleable, text, flags=re.S)


def fix_layout(text):
    return re.sub(r'"@id/', '"@+id/', text)


def copy_res(aar_dirs):
    res_dirs, packages = [], []
    for d in aar_dirs:
        src = os.path.join(d, 'res')
        man = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
        if not os.path.isdir(src):
            continue
        dest = os.path.join(TARGET, 'aar-res', os.path.basename(d), 'res')
        res_dirs.append(dest)
        if os.path.exists(os.path.join(dest, '..', '.done')):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        for root, _, files in os.walk(src):
            rel = os.path.relpath(root, src)
            os.makedirs(os.path.join(dest, rel), exist_ok=True)
            for f in files:
                s, t = os.path.join(root, f), os.path.join(dest, rel, f)
                folder = rel.split(os.sep)[0]
                if f.endswith('.xml') and (folder.startswith('values') or folder.startswith('layout')):
                    text = open(s, encoding='utf-8').read()
                    text = fix_values(text) if folder.startswith('values') else fix_layout(text)
                    open(t, 'w', encoding='utf-8').write(text)
                else:
                    shutil.copyfile(s, t)
        open(os.path.join(dest, '..', '.done'), 'w').close()
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', MANIFEST,
           '-I', FRAMEWORK, '-F', os.path.join(TARGET, 'app.ap_')]
    own = os.path.join(ROOT, 'src/main/res')
    for d in [own] + res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = [p for p in OWN_PACKAGES + packages if p != 'com.lansadex.baseproject']
    cmd += ['--extra-packages', ':'.join(dict.fromkeys(extra))]
    subprocess.run(cmd, check=True)


def test_config():
    d = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'app.ap_'))
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_custom_package=com.lansadex.baseproject\n')


if __name__ == '__main__':
    if sys.argv[1] == 'unpack':
        unpack_aars()
    else:
        aars = os.path.join(LIBS, 'aars')
        res, pkgs = copy_res([os.path.join(aars, d) for d in sorted(os.listdir(aars))])
        run_aapt(res, pkgs)
        test_config()
