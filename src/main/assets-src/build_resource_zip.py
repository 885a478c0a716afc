#!/usr/bin/env python3
"""Builds src/main/assets/Resource.zip, the question bank the app installs on first start.

The zip holds Resource/ from this folder plus Resource/SANJIGGYINGYANGSHI.db, made from
questions.json. Text columns of DataBaseTest are stored the way the app reads them: the UTF-8
bytes as hex digits, each digit replaced by the one that AppConfig.mapHexDigit turns back into it.
Entries carry fixed timestamps, so a rebuild with the same Python and SQLite gives the same bytes.

Usage: python3 src/main/assets-src/build_resource_zip.py
"""
import json
import os
import sqlite3
import sys
import tempfile
import xml.etree.ElementTree as ET
import zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
MAIN = os.path.dirname(HERE)
RESOURCE_DIR = os.path.join(HERE, "Resource")
QUESTIONS = os.path.join(HERE, "questions.json")
OUTPUT = os.path.join(MAIN, "assets", "Resource.zip")
DB_NAME = "SANJIGGYINGYANGSHI.db"
# Bundled copies the app falls back to before the zip is installed; same ids and names as chapterinfo.xml
# (res/xml/chapterinfo.xml writes score as "100.0": ExamDataManager reads it there as a compiled float).
RES_COPIES = [os.path.join(MAIN, "res", "xml", n) for n in ("chapterinfo.xml", "student_pc1304tk_everstar_v26.xml")]
ZIP_TIME = (2016, 3, 16, 0, 0, 0)

# AppConfig.mapHexDigit: stored digit -> real hex digit. Encoding uses the reverse direction.
APP_DIGIT_MAP = dict(zip("0123456789ABCDEF", "0261D75AF4E9C8B3"))
STORE_DIGIT = {real: stored for stored, real in APP_DIGIT_MAP.items()}

OPTION_LETTERS = "ABCDE"
TRUE_FALSE = {"对": "A", "错": "B"}

COLUMNS = ["QuestionId", "SubQuestionId", "ChartperId", "MainTestItem", "QuestionType", "QuestionAnswer",
           "PreTestSubject", "TestSubject", "CommonTestSubject", "AnswerA", "AnswerB", "AnswerC", "AnswerD",
           "AnswerE", "Analysis"]
CREATE_SQL = ("CREATE TABLE DataBaseTest (QuestionId INTEGER, SubQuestionId INTEGER, ChartperId INTEGER,"
              " MainTestItem INTEGER, QuestionType TEXT, QuestionAnswer TEXT, PreTestSubject TEXT,"
              " TestSubject TEXT, CommonTestSubject TEXT, AnswerA TEXT, AnswerB TEXT, AnswerC TEXT,"
              " AnswerD TEXT, AnswerE TEXT, Analysis TEXT)")


def encode_text(text):
    return "".join(STORE_DIGIT[d] for d in text.encode("utf-8").hex().upper())


def read_chapters(path):
    """Item and test ids of a chapterinfo file -> (MainTestItem, name); chapter i is PageSet value i + 1."""
    ids = {}
    root = ET.parse(path).getroot()
    for index, chapter in enumerate(root.findall("chapter")):
        for node in chapter.findall("section/item") + chapter.findall("exam/test"):
            ids[int(node.get("id"))] = (index + 1, node.get("name").strip())
    return ids


def build_rows(chapter_ids):
    with open(QUESTIONS, encoding="utf-8") as f:
        data = json.load(f)
    errors, rows, seen = [], [], set()
    for group in data["chapters"]:
        chapter = group["chapter"]
        if chapter not in chapter_ids:
            errors.append("chapter %s is not in chapterinfo.xml" % chapter)
            continue
        main_item, name = chapter_ids[chapter]
        if group.get("name", name) != name:
            errors.append("chapter %s is named %s in chapterinfo.xml" % (chapter, name))
        if not group["questions"]:
            errors.append("chapter %s has no questions" % chapter)
        for q in group["questions"]:
            qid, qtype, options = q["id"], q["type"], q.get("options", [])
            answer = TRUE_FALSE.get(q["answer"]) if qtype == "F" else q["answer"]
            if not 3 <= len(str(qid)) <= 10 or qid in seen:
                errors.append("question id %s is not unique or not 3-10 digits" % qid)
            seen.add(qid)
            letters = OPTION_LETTERS[:len(options)] if qtype != "F" else "AB"
            if (qtype not in ("A", "D", "F") or not answer or len(options) > len(OPTION_LETTERS)
                    or (qtype == "F") == bool(options) or (qtype != "D") == (len(answer) > 1)
                    or any(a not in letters for a in answer)):
                errors.append("question %s: type, answer and options do not fit" % qid)
                continue
            answers = [encode_text("%s.%s" % (OPTION_LETTERS[i], options[i])) if i < len(options) else ""
                       for i in range(len(OPTION_LETTERS))]
            rows.append([qid, 0, chapter, main_item, qtype, answer, q.get("pre", ""),
                         encode_text(q["subject"]), ""] + answers + [encode_text(q["analysis"])])
    used = {row[2] for row in rows}
    errors += ["chapterinfo.xml id %s has no questions" % i for i in sorted(set(chapter_ids) - used)]
    return errors, sorted(rows)


def build_db(rows):
    with tempfile.TemporaryDirectory() as tmp:
        path = os.path.join(tmp, DB_NAME)
        db = sqlite3.connect(path)
        db.execute(CREATE_SQL)
        db.executemany("INSERT INTO DataBaseTest (%s) VALUES (%s)" % (",".join(COLUMNS), ",".join("?" * len(COLUMNS))),
                       rows)
        db.commit()
        db.close()
        with open(path, "rb") as f:
            return f.read()


def zip_entry(name, is_dir=False):
    info = zipfile.ZipInfo(name, ZIP_TIME)
    info.create_system = 3
    info.external_attr = ((0o40755 << 16) | 0x10) if is_dir else (0o100644 << 16)
    info.compress_type = zipfile.ZIP_STORED if is_dir else zipfile.ZIP_DEFLATED
    return info


def main():
    chapter_ids = read_chapters(os.path.join(RESOURCE_DIR, "chapterinfo.xml"))
    errors, rows = build_rows(chapter_ids)
    if errors:
        sys.exit("\n".join(errors))
    for copy in RES_COPIES:
        if read_chapters(copy) != chapter_ids:
            print("warning: ids or names of %s differ from Resource/chapterinfo.xml" % os.path.relpath(copy, MAIN))

    files = {"Resource/" + DB_NAME: build_db(rows)}
    dirs = ["Resource/"]
    for base, subdirs, names in os.walk(RESOURCE_DIR):
        rel = os.path.relpath(base, HERE).replace(os.sep, "/")
        dirs += [rel + "/" + d + "/" for d in subdirs]
        for n in names:
            with open(os.path.join(base, n), "rb") as f:
                files[rel + "/" + n] = f.read()

    os.makedirs(os.path.dirname(OUTPUT), exist_ok=True)
    tmp_out = OUTPUT + ".tmp"
    with zipfile.ZipFile(tmp_out, "w") as z:
        for d in sorted(dirs):
            z.writestr(zip_entry(d, True), b"")
        for name in sorted(files):
            z.writestr(zip_entry(name), files[name], compresslevel=9)
    os.replace(tmp_out, OUTPUT)
    print("%s: %d questions, %d entries" % (os.path.relpath(OUTPUT, MAIN), len(rows), len(dirs) + len(files)))


if __name__ == "__main__":
    main()
