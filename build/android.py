#!/usr/bin/env python3
"""The Android steps of the Maven build, run in generate-sources (see pom.xml).

python3 build/android.py <target dir> <local Maven repository>

1. Links the sources that build/sources.txt selects into <target>/sources, the one source root.
2. Puts each AAR's classes (classes.jar, libs/*.jar) into <target>/classes, the test AARs' into
   <target>/test-classes, and copies each AAR's res, rewritten where Debian's aapt (v1) can't read it.
3. Builds <target>/framework-extra.apk: the framework symbols newer than Debian's framework-res.apk
   (API 29), with android-all's ids, as a second -I for aapt.
4. Runs aapt: R for com.syterex.cabin and <target>/resources.ap_ (resources and assets), which
   Robolectric loads; then one R class per AAR package from its own R.txt, valued from the app's R.txt.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
M2 = sys.argv[2]
ANDROID_ALL = os.path.join(M2, 'org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.syterex.cabin'
SOURCE_ROOTS = ('src/main/java/', 'stubs/src/')


def link_sources(out):
    """Selects files by the +/- glob lines of build/sources.txt, the later line deciding."""
    rules = []
    for line in open(os.path.join(ROOT, 'build/sources.txt')):
        line = line.strip()
        if line and not line.startswith('#'):
            sign, pattern = line.split(None, 1)
            regex = re.escape(pattern).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
            rules.append((sign == '+', re.compile(regex + '$')))
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for root in SOURCE_ROOTS:
        for path in glob.glob(os.path.join(ROOT, root, '**/*.*'), recursive=True):
            rel = os.path.relpath(path, ROOT)
            chosen = False
            for include, regex in rules:
                if regex.match(rel):
                    chosen = include
            if chosen:
                dest = os.path.join(out, rel[len(root):])
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)


def extract_classes(aar, classes):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = os.path.join(TARGET, 'tmp.jar')
                with open(jar, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if entry.endswith('/') or 'module-info' in entry or entry.startswith('META-INF/versions/'):
                            continue
                        dest = os.path.join(classes, entry)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, 'wb') as f:
                            f.write(j.read(entry))
                os.remove(jar)


def rewrite_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*(/>|>[^<]*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr (?=[^>]*name="android:)([^>]*?)\s*format="[^"]*"', r'<attr \1', text)
    return text


def copy_res(aar, dest, macros):
    """Copies an AAR's res, rewritten for aapt v1; returns its package and R.txt."""
    package, rtxt = None, ''
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'AndroidManifest.xml':
                package = re.search(r'package="([^"]+)"', z.read(name).decode()).group(1)
            elif name == 'R.txt':
                rtxt = z.read(name).decode()
            elif name.startswith('res/') and not name.endswith('/'):
                data = z.read(name)
                if name.endswith('.xml'):
                    text = data.decode('utf-8')
                    if '/values' in name:
                        text = rewrite_values(text, macros)
                    elif '/layout' in name:
                        text = text.replace('"@id/', '"@+id/')
                    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                    data = text.encode('utf-8')
                path = os.path.join(dest, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(data)
    return package, rtxt


def collect_macros(aars):
    macros = {}
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name.startswith('res/values') and name.endswith('.xml'):
                    for key, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(name).decode('utf-8')):
                        macros[key] = value
    return macros


def framework_extra(out):
    """A package 'android' holding the symbols that android-all has and API 29's framework-res lacks."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    known = set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/\w+)', dump))
    kinds = {'attr': '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
             'color': '<color name="%s">#000000</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
             'integer': '<integer name="%s">0</integer>', 'bool': '<bool name="%s">false</bool>',
             'string': '<string name="%s"></string>', 'id': '<item type="id" name="%s"/>'}
    values, public = [], []
    for kind, decl in kinds.items():
        javap = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$' + kind], capture_output=True, text=True).stdout
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', javap):
            if kind + '/' + name not in known:
                values.append(decl % name)
                public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(value) & 0xffffffff))
    res = os.path.join(out, 'res/values')
    os.makedirs(res, exist_ok=True)
    with open(os.path.join(res, 'values.xml'), 'w') as f:
        f.write('<resources>\n%s\n%s\n</resources>\n' % ('\n'.join(values), '\n'.join(public)))
    with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'), '-S', os.path.join(out, 'res'),
                    '-F', out + '.apk'], check=True)


def parse_rtxt(text):
    values = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = (parts[0], parts[3])
    return values


def write_library_r(package, rtxt, app, out):
    lines = ['package %s;' % package, '', 'public final class R {']
    by_type = {}
    for (kind, name) in parse_rtxt(rtxt):
        by_type.setdefault(kind, []).append(name)
    for kind in sorted(by_type):
        lines.append('  public static final class %s {' % kind)
        for name in sorted(by_type[kind]):
            if (kind, name) in app:
                java_type, value = app[(kind, name)]
                lines.append('    public static %s %s = %s;' % (java_type, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    sources = os.path.join(TARGET, 'sources')
    link_sources(sources)
    main_aars = sorted(glob.glob(os.path.join(TARGET, 'aars/main/*.aar')))
    for aar in glob.glob(os.path.join(TARGET, 'aars/test/*.aar')):
        extract_classes(aar, os.path.join(TARGET, 'test-classes'))
    macros = collect_macros(main_aars)
    res_dirs, libraries = [], []
    for aar in main_aars:
        extract_classes(aar, os.path.join(TARGET, 'classes'))
        dest = os.path.join(TARGET, 'aar-res', os.path.basename(aar)[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        package, rtxt = copy_res(aar, dest, macros)
        if os.path.isdir(os.path.join(dest, 'res')):
            res_dirs.append(os.path.join(dest, 'res'))
        if package and rtxt:
            libraries.append((package, rtxt))
    extra = os.path.join(TARGET, 'framework-extra')
    if not os.path.exists(extra + '.apk'):
        framework_extra(extra)
    # The app's res first: the first -S takes precedence. Libraries that depend on others before them.
    order = ['material', 'appcompat-resources', 'appcompat']
    res_dirs.sort(key=lambda d: next((i for i, n in enumerate(order) if os.path.basename(os.path.dirname(d)).startswith(n + '-')), len(order)))
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        command += ['-S', d]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        command += ['-A', os.path.join(ROOT, 'src/main/assets')]
    command += ['-I', FRAMEWORK, '-I', extra + '.apk', '--custom-package', APP_PACKAGE, '-J', sources,
                '--output-text-symbols', TARGET, '-F', os.path.join(TARGET, 'resources.ap_')]
    run = subprocess.run(command, capture_output=True, text=True)
    # aapt warns about the framework ids that the second -I adds; those lines are left out
    noise = re.compile(r'ResourceType W |warning: Package not found for resource')
    sys.stderr.write(''.join(l for l in (run.stdout + run.stderr).splitlines(True) if not noise.search(l)))
    if run.returncode:
        sys.exit('aapt failed')
    app = parse_rtxt(open(os.path.join(TARGET, 'R.txt')).read())
    for package, rtxt in libraries:
        if package != APP_PACKAGE:
            write_library_r(package, rtxt, app, sources)


if __name__ == '__main__':
    main()
