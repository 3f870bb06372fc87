#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar-main and target/aar-test, puts their classes on the
class paths (target/classes, target/test-classes), and has aapt 1 make R for the app, for
com.veldazo.library and for every library package, and the resources apk that Robolectric reads.
aapt 1 rejects a few newer AAR resource forms: they are rewritten mechanically in the unpacked copies."""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
T = 'target'
shutil.rmtree(f'{T}/aars', ignore_errors=True)

def unjar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if not n.startswith('META-INF/') and not n.endswith('/'):
                z.extract(n, dest)

def fix_res(res):
    for path in glob.glob(f'{res}/**/*.xml', recursive=True):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        folder = os.path.basename(os.path.dirname(path))
        if folder.startswith(('layout', 'xml')):
            new = new.replace('"@id/', '"@+id/')
        if folder.startswith('values'):
            new = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), new)
            def dedupe(m):
                seen, out = set(), []
                for line in m.group(0).split('\n'):
                    a = re.search(r'<attr\b[^>]*name="([^"]+)"', line)
                    if a and a.group(1) in seen and '/>' in line:
                        continue
                    if a:
                        seen.add(a.group(1))
                    out.append(line)
                return '\n'.join(out)
            new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)

res_dirs, packages = [], ['com.veldazo.library']
for scope, dest in (('main', f'{T}/classes'), ('test', f'{T}/test-classes')):
    for aar in sorted(glob.glob(f'{T}/aar-{scope}/*.aar')):
        d = f'{T}/aars/{os.path.basename(aar)[:-4]}'
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
            if os.path.exists(jar):
                unjar(jar, dest)
        if scope == 'main':
            manifest = open(f'{d}/AndroidManifest.xml', encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if os.path.isdir(f'{d}/res') and os.listdir(f'{d}/res'):
                fix_res(f'{d}/res')
                res_dirs.append(f'{d}/res')

os.makedirs(f'{T}/generated-sources/r', exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['-I', FRAMEWORK, '-J', f'{T}/generated-sources/r', '--extra-packages',
        ':'.join(sorted(set(packages) - {'com.mibenia.activity'})), '-F', f'{T}/app.ap_']
subprocess.run(cmd, check=True)
