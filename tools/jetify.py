#!/usr/bin/env python3
"""Rewrites old support-library class names to their androidx ones in the .class files under the
folders given, and in the res XML files there (view tags in layouts), as Android's Jetifier does at
build time. SmartRefreshLayout 2.0.5 and ucrop 2.2.0 on Maven Central still name android.support
classes (ucrop's crop screen layout a support Toolbar). Only the constant pool's UTF-8 entries change.
Usage: jetify.py DIR..."""
import os, re, struct, sys

MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/app/', 'androidx/appcompat/app/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/v7/widget/Toolbar', 'androidx/appcompat/widget/Toolbar'),
]
PATTERN = re.compile('|'.join(re.escape(old) for old, _ in MAP))
DOTTED = re.compile('|'.join(re.escape(old.replace('/', '.')) for old, _ in MAP))
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(match):
    return next(new for old, new in MAP if match.group(0) == old)


def rename_dotted(name):
    return next(new for old, new in MAP if name == old.replace('/', '.')).replace('/', '.')


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, index, changed = [data[:10]], 10, 1, False
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = PATTERN.sub(rename, text.decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            changed |= new != text
            out.append(bytes([1]) + struct.pack('>H', len(new)) + new)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            index += 1 if tag not in (5, 6) else 2
            continue
        index += 1
    out.append(data[pos:])
    return b''.join(out) if changed else None


for root in sys.argv[1:]:
    for folder, _, files in os.walk(root):
        for name in files:
            path = os.path.join(folder, name)
            if name.endswith('.class'):
                data = open(path, 'rb').read()
                if b'android/support/' in data:
                    new = jetify(data)
                    if new:
                        open(path, 'wb').write(new)
            elif name.endswith('.xml') and os.sep + 'res' + os.sep in path:
                text = open(path, encoding='utf-8').read()
                if 'android.support.' in text:
                    open(path, 'w', encoding='utf-8').write(DOTTED.sub(lambda m: rename_dotted(m.group(0)), text))
