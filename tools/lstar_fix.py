# Build step (tools/android-res.sh runs it on the generated R sources).
# Re-adds android:lStar (0x01010647, absent from the API 29 framework aapt v1 links against) to the
# generated ColorStateListItem styleable, which androidx.core reads as ColorStateListItem_android_lStar.
import re, sys, pathlib
for p in pathlib.Path(sys.argv[1]).rglob('R.java'):
    s = p.read_text()
    m = re.search(r'(int\[\] ColorStateListItem = \{\s*)([^}]*)\}', s)
    if not m or 'ColorStateListItem_android_lStar' in s:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    old = {n: ids[int(i)] for n, i in re.findall(r'int ColorStateListItem_(\w+)\s*=\s*(\d+);', s)}
    ids = sorted(ids + [0x01010647])
    s = s[:m.start(2)] + ', '.join('0x%08x' % i for i in ids) + '\n        ' + s[m.end(2):]
    for n, v in old.items():
        s = re.sub(r'(int ColorStateListItem_%s\s*=\s*)\d+;' % n, r'\g<1>%d;' % ids.index(v), s)
    s = s.replace('public static final int[] ColorStateListItem =',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem =' % ids.index(0x01010647), 1)
    p.write_text(s)
