#!/usr/bin/env python3
"""Unpacks what build/aars/pom.xml fetched into SHARED_DIR (target/): each AAR's classes.jar, res/ and
AndroidManifest.xml into aar/<group>-<artifact>/, the framework resources of android-all 14 into framework.apk
(aapt's -I), the parcelize compiler into plugins/. Does nothing for what is already unpacked and current."""
import os, shutil, sys, zipfile

shared = sys.argv[1]
files = os.path.join(shared, 'aar-files')


def current(src, marker):
    return os.path.exists(marker) and os.path.getmtime(marker) >= os.path.getmtime(src)


for name in sorted(os.listdir(files)):
    src = os.path.join(files, name)
    if name.endswith('.aar'):
        out = os.path.join(shared, 'aar', name[:-4])
        marker = os.path.join(out, '.unpacked')
        if current(src, marker):
            continue
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(src) as z:
            for e in z.namelist():
                if e in ('classes.jar', 'AndroidManifest.xml') or (e.startswith('res/') and not e.endswith('/')):
                    z.extract(e, out)
        if not os.path.exists(os.path.join(out, 'classes.jar')):
            zipfile.ZipFile(os.path.join(out, 'classes.jar'), 'w').close()
        open(marker, 'w').close()
    elif name == 'android-all-14.jar':
        apk = os.path.join(shared, 'framework.apk')
        if current(src, apk):
            continue
        with zipfile.ZipFile(src) as z, zipfile.ZipFile(apk + '.tmp', 'w', zipfile.ZIP_DEFLATED) as o:
            for e in z.infolist():
                if e.filename in ('AndroidManifest.xml', 'resources.arsc') or e.filename.startswith('res/'):
                    o.writestr(e, z.read(e))
        os.replace(apk + '.tmp', apk)
    elif name == 'kotlin-parcelize-compiler.jar':
        os.makedirs(os.path.join(shared, 'plugins'), exist_ok=True)
        shutil.copy2(src, os.path.join(shared, 'plugins', name))
