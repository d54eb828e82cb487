#!/usr/bin/env python3
"""Unpacks what build/aars/pom.xml fetched into SHARED_DIR (target/): each AAR's classes.jar, res/ and
AndroidManifest.xml into aar/<group>-<artifact>/, the framework resources of android-all 14 into framework.apk
(aapt's -I), the parcelize compiler into plugins/ (its jar is built for kotlin-compiler-embeddable, whose IntelliJ
classes live under org.jetbrains.kotlin.com.intellij: its constant pools are pointed at the unshaded kotlin-compiler
that kotlin-maven-plugin runs). Does nothing for what is already unpacked and current."""
import os, shutil, struct, sys, zipfile

shared = sys.argv[1]
files = os.path.join(shared, 'aar-files')


SHADED, UNSHADED = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'
CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def unshade(data):
    """The class file with each UTF-8 constant's shaded IntelliJ names replaced by the unshaded ones."""
    out = bytearray(data[:10])
    count, i, n = struct.unpack('>H', data[8:10])[0], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].replace(SHADED, UNSHADED).replace(
                SHADED.replace(b'/', b'.'), UNSHADED.replace(b'/', b'.'))
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + 1 + CONSTANT_SIZES[tag]]
            i += 1 + CONSTANT_SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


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
        jar = os.path.join(shared, 'plugins', name)
        if current(src, jar):
            continue
        os.makedirs(os.path.dirname(jar), exist_ok=True)
        with zipfile.ZipFile(src) as z, zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as o:
            for e in z.infolist():
                data = z.read(e)
                o.writestr(e, unshade(data) if e.filename.endswith('.class') and SHADED in data else data)
        os.replace(jar + '.tmp', jar)
