#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that src/main/res defines under a name that the
first commit's R$*.java gives a number is pinned to that number, so that the bare numbers in the code and
the generated R agree. Pins for numbers that R$*.java doesn't name (strings, two ids) stand beside the
resources they pin, in the area's own values file. Run by tools/aars.sh before aapt."""
import glob, os, re, xml.etree.ElementTree as ET

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
RES = 'src/main/res'
OUT = RES + '/values/public.xml'
numbers = {}
for path in glob.glob('src/main/java/com/mivilia/ylzc/R$*.java'):
    kind = path.split('$')[1][:-5]
    for name, value in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(path, encoding='utf-8').read()):
        numbers[(kind, name)] = int(value, 0)

defined = set()
# attrs stay unpinned: aapt 1 refuses a pinned attr type that isn't the table's first type.
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'array': 'array',
               'string-array': 'array', 'integer-array': 'array', 'bool': 'bool',
               'integer': 'integer', 'plurals': 'plurals'}
for folder in sorted(os.listdir(RES)):
    kind = folder.split('-')[0]
    for path in sorted(glob.glob(f'{RES}/{folder}/*')):
        if path == OUT:
            continue
        text = open(path, encoding='utf-8', errors='ignore').read() if path.endswith('.xml') else ''
        defined.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
        if kind != 'values':
            defined.add((kind, os.path.basename(path).split('.')[0]))
            continue
        for el in ET.fromstring(text).iter():
            name = el.get('name')
            if name is None or el.tag == 'public':
                continue
            kind_of = el.get('type') if el.tag == 'item' else VALUE_TYPES.get(el.tag)
            if kind_of:
                defined.add((kind_of, name))

lines = []
for kind, name in sorted(defined):
    number = numbers.get((kind, name.replace('.', '_')))
    if number is not None:
        if kind == 'id':  # aapt 1 pins only ids that values declare; a layout's @+id alone fails
            lines.append(f'    <item type="id" name="{name}" />')
        lines.append(f'    <public type="{kind}" name="{name}" id="0x{number:08x}" />')
with open(OUT, 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/pins.py. -->\n<resources>\n')
    out.write('\n'.join(lines) + '\n</resources>\n')
