"""Makes a library's values.xml readable by aapt 1, in place: <id name=.../> becomes
<item type="id" .../>, an android: attr inside a styleable loses its format, and a repeated
<attr> inside one <declare-styleable> is dropped."""
import re, sys
path = sys.argv[1]
src = open(path, encoding="utf-8").read()
src = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', src)
def dedupe(m):
    seen = set()
    def one(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return re.sub(r'\s*format="[^"]*"', "", a.group(0)) if name.startswith("android:") else a.group(0)
    return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', one, m.group(0), flags=re.S)
open(path, "w", encoding="utf-8").write(re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, src, flags=re.S))
