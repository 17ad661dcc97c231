"""Replaces each <macro> of an AAR's values with its text (aapt2 2.19 knows no macros)."""
import glob, re, sys
res = sys.argv[1]
macros = {}
files = glob.glob(res + "/values*/*.xml")
for f in files:
    for name, text in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
        macros[name] = text.strip()
if macros:
    for f in glob.glob(res + "/**/*.xml", recursive=True):
        s = open(f, encoding="utf-8").read()
        t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
        if t != s:
            open(f, "w", encoding="utf-8").write(t)
