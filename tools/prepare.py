#!/usr/bin/env python3
"""Prepares what Maven can't do for an Android app (run by tools/prepare.sh before mvn):
1. target/src: links to the source files listed in tools/sources/*.txt (the files the build compiles);
2. target/prep/aar-classes.jar: the classes of every AAR that Maven resolved (Maven puts no AAR on a class path);
3. resources: Debian's aapt links src/main/res with the AARs' res against framework-res (API 29) into
   target/prep/resources.ap_, R.java for the app, and R.java for each library package from its R.txt;
4. the test_config.properties that points Robolectric at that resource package."""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
PREP = 'target/prep'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def link_sources():
    out = 'target/src'
    shutil.rmtree(out, ignore_errors=True)
    files = set()
    for lst in sorted(glob.glob('tools/sources/*.txt')):
        for line in open(lst):
            line = line.split('#', 1)[0].strip()
            if not line:
                continue
            neg = line.startswith('!')
            hits = glob.glob(os.path.join('src/main/java', line.lstrip('!')), recursive=True)
            hits = {h for h in hits if h.endswith(('.kt', '.java'))}
            if not hits and not neg:
                sys.exit(f'{lst}: no file matches {line}')
            files = files - hits if neg else files | hits
    for f in files:
        dst = os.path.join(out, os.path.relpath(f, 'src/main/java'))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(f), dst)
    print(f'{len(files)} source files in the build')


def unpack_aars():
    shutil.rmtree(f'{PREP}/res', ignore_errors=True)
    libs = []
    merged = {}
    services = {}
    for aar in sorted(glob.glob(f'{PREP}/aar/*.aar')):
        name = os.path.basename(aar)[:-4]
        z = zipfile.ZipFile(aar)
        names = z.namelist()
        jars = [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for j in jars:
            inner = zipfile.ZipFile(io.BytesIO(z.read(j)))
            for n in inner.namelist():
                if n.endswith('/'):
                    continue
                if n.startswith('META-INF/services/'):
                    services.setdefault(n, []).append(inner.read(n))
                elif n != 'META-INF/MANIFEST.MF' and not n.endswith(('.SF', '.RSA', '.DSA')):
                    merged.setdefault(n, inner.read(n))
        pkg = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
        res = f'{PREP}/res/{name}'
        shutil.rmtree(res, ignore_errors=True)
        has_res = any(n.startswith('res/') and not n.endswith('/') for n in names)
        if has_res:
            for n in names:
                if n.startswith('res/') and not n.endswith('/'):
                    dst = os.path.join(res, n[4:])
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    open(dst, 'wb').write(z.read(n))
        rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
        libs.append((name, pkg, res if has_res else None, rtxt))
    with zipfile.ZipFile(f'{PREP}/aar-classes.jar.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
        for n, data in merged.items():
            out.writestr(n, data)
        for n, parts in services.items():
            out.writestr(n, b'\n'.join(p.rstrip(b'\n') for p in parts) + b'\n')
    os.replace(f'{PREP}/aar-classes.jar.tmp', f'{PREP}/aar-classes.jar')
    return libs


def known_android_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', dump)), set(re.findall(r'android:(\w+)/(\w+):', dump))


def filter_res(resdir, attrs, known, macros, compat):
    """Drops what framework-res API 29 and aapt v1 do not know (attributes of later APIs, <id> and <macro> tags).
    A later android attribute in a styleable becomes the app attribute androidcompat_<name>, so that the library's
    R still has its index (it is never set)."""
    for f in glob.glob(f'{resdir}/**/*.xml', recursive=True):
        s = open(f, encoding='utf-8').read()
        s = s.replace('="@id/', '="@+id/')
        s = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<macro name="\w+">[^<]*</macro>', '', s)
        s = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], s)
        s = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', s)
        t = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in attrs else '', s)
        t = re.sub(r'<item name="android:(\w+)"[^>]*/>', lambda m: m.group(0) if m.group(1) in attrs else '', t)
        t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', t)
        t = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in attrs
                   else compat.add(m.group(1)) or f'<attr name="androidcompat_{m.group(1)}"/>', t)
        t = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if m.group(1) in attrs else '@null', t)
        t = re.sub(r'@android:(color|dimen|drawable|style|string|integer|bool|anim|interpolator)/(\w+)',
                   lambda m: m.group(0) if (m.group(1), m.group(2)) in known else '@null', t)
        if t != open(f, encoding='utf-8').read():
            open(f, 'w', encoding='utf-8').write(t)


def aapt(libs):
    attrs, known = known_android_attrs()
    resdirs = ['src/main/res']
    macros = {}
    for f in glob.glob(f'{PREP}/res/*/values/*.xml'):
        macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    compat = set()
    for name, pkg, res, _ in libs:
        if res:
            filter_res(res, attrs, known, macros, compat)
            resdirs.append(res)
    os.makedirs(f'{PREP}/res/_compat/values', exist_ok=True)
    with open(f'{PREP}/res/_compat/values/attrs.xml', 'w') as o:
        o.write('<resources>\n' + ''.join(
            f'  <attr name="androidcompat_{a}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n'
            for a in sorted(compat)) + '</resources>\n')
    resdirs.append(f'{PREP}/res/_compat')
    gen = 'target/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-F', f'{PREP}/resources.ap_', '-J', gen, '--output-text-symbols', PREP]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    for r in resdirs:
        cmd += ['-S', r]
    subprocess.run(cmd, check=True)
    final = {}
    for line in open(f'{PREP}/R.txt'):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        final[(typ, name)] = (kind, value)
    done = {re.search(r'package="([^"]+)"', open('src/main/AndroidManifest.xml').read()).group(1)}
    for name, pkg, res, rtxt in libs:
        if pkg in done or not rtxt.strip():
            continue
        done.add(pkg)
        body = {}
        for line in rtxt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) < 4:
                continue
            kind, typ, rname, _ = parts
            if (typ, rname) not in final and typ == 'styleable':
                rname_final = rname.replace('_android_', '_androidcompat_', 1)
                if (typ, rname_final) in final:
                    body.setdefault(typ, []).append(f'public static final int {rname} = {final[(typ, rname_final)][1]};')
                    continue
            if (typ, rname) not in final:
                continue
            fk, fv = final[(typ, rname)]
            decl = f'public static final int[] {rname} = {fv};' if fk == 'int[]' else f'public static final int {rname} = {fv};'
            body.setdefault(typ, []).append(decl)
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as o:
            o.write(f'package {pkg};\n\npublic final class R {{\n')
            for typ, decls in body.items():
                o.write(f'  public static final class {typ} {{\n')
                o.write(''.join(f'    {x}\n' for x in decls))
                o.write('  }\n')
            o.write('}\n')


def robolectric_config():
    d = 'target/robolectric-config/com/android/tools'
    os.makedirs(d, exist_ok=True)
    with open(f'{d}/test_config.properties', 'w') as o:
        o.write(f'android_resource_apk={ROOT}/{PREP}/resources.ap_\n')
        o.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n')
        o.write(f'android_merged_assets={ROOT}/src/main/assets\n')
        o.write('android_custom_package=com.milerex.tracker.android\n')


if __name__ == '__main__':
    link_sources()
    libs = unpack_aars()
    aapt(libs)
    robolectric_config()
