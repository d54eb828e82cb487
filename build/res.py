#!/usr/bin/env python3
"""Makes R and the resource apk with Debian's aapt (v1): the app's res/ first, then each unpacked AAR's res/
(rewritten by aar-res-fix.py so aapt v1 reads it), linked against the framework resources of android-all 14.
usage: res.py PROJECT_DIR SHARED_DIR BUILD_DIR [EXTRA_RES_DIRS] (SHARED_DIR holds what build/aars unpacked;
EXTRA_RES_DIRS, colon-separated, are read after src/main/res). Also writes the
test_config.properties that points Robolectric at the apk. Skips the work when nothing it reads has changed."""
import os, re, subprocess, sys

base, shared, target = sys.argv[1:4]
extra_res = [d for d in (sys.argv[4] if len(sys.argv) > 4 else '').split(':') if d]
aar_dir = os.path.join(shared, 'aar')
fixed_dir = os.path.join(shared, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
apk = os.path.join(target, 'res.apk')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(base, 'src', 'main', 'res')
# the R packages that the code imports besides the manifest's own
OWN_PACKAGES = ['com.bravirex.metamap_sdk', 'com.ralvevio.imlib', 'com.ralvevio.kline', 'com.ralvevio.pushlib',
                'io.bhex.baselib', 'com.ixrerex.jallelor', 'com.ixrerex.nv']
# the source tree carries these two R classes itself
KEEP_TREE_R = {'androidx.lifecycle.runtime', 'androidx.navigation.common'}


def newest(path):
    t = os.path.getmtime(path)
    for dp, dn, fn in os.walk(path):
        for f in fn:
            t = max(t, os.path.getmtime(os.path.join(dp, f)))
    return t


aars = sorted(d for d in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, d, 'res')))
config = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=io.bhex.app\n'
            % (apk, manifest, os.path.join(base, 'src', 'main', 'assets')))
inputs = [manifest, app_res, __file__] + extra_res + [os.path.join(aar_dir, d) for d in aars]
if os.path.exists(apk) and os.path.getmtime(apk) > max(newest(p) for p in inputs if os.path.exists(p)):
    sys.exit(0)

packages = []
res_dirs = []
for d in aars:
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar_dir, d, 'AndroidManifest.xml'), encoding='utf-8').read())
    if m and m.group(1) not in KEEP_TREE_R:
        packages.append(m.group(1))
    out = os.path.join(fixed_dir, d)
    if not os.path.exists(out) or os.path.getmtime(out) < newest(os.path.join(aar_dir, d, 'res')):
        subprocess.run([sys.executable, os.path.join(base, 'build', 'aar-res-fix.py'), os.path.join(aar_dir, d, 'res'), out], check=True)
    res_dirs += ['-S', out]
packages += OWN_PACKAGES

os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--no-crunch',
       '-M', manifest, '-I', os.path.join(shared, 'framework.apk'), '-S', app_res] + [a for d in extra_res for a in ('-S', d)] + res_dirs + [
       '--extra-packages', ':'.join(sorted(set(packages))), '-J', gen, '-F', apk]
subprocess.run(cmd, check=True)
