#!/usr/bin/env python3
"""Writes src/main/assets/lovestoriesmodel.db3 (module_read's books asset) from the sample books of
stubs/bookinfo/books.json: table `book` as Room expects it from BookEntity, database version 1.
Covers are addresses on the book-info service named in src/main/assets/server.properties."""
import json, os, re, sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'src/main/assets/lovestoriesmodel.db3')
base = re.search(r'^baseUrl=(.*)$', open(os.path.join(ROOT, 'src/main/assets/server.properties')).read(), re.M).group(1)
books = json.load(open(os.path.join(ROOT, 'stubs/bookinfo/books.json'), encoding='utf-8'))
if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.execute('CREATE TABLE `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, '
           '`author` TEXT NOT NULL, `classify` TEXT NOT NULL, `cover` TEXT NOT NULL, `jsonData` TEXT NOT NULL, '
           '`createTime` TEXT NOT NULL, `status` INTEGER NOT NULL)')
db.executemany('INSERT INTO book VALUES (?, ?, ?, ?, ?, ?, ?, ?)',
               [(b['id'], b['title'], b['author'], b['classify'], base + b['cover'], b['jsonData'], b['createTime'],
                 b['status']) for b in books])
db.execute('PRAGMA user_version = 1')
db.commit()
db.execute('VACUUM')
db.close()
