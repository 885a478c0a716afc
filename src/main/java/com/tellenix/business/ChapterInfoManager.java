/*
 * Parses a chapter catalog XML into a tree of Chapter objects and answers lookups over that tree.
 * Each chapter holds sections of TKItem entries and exams of Test entries. loadChapters picks the
 * source, preferring a catalog file under the sdkToken Resource directory and falling back to a
 * bundled XML resource, then hands the pull parser to parseChapters. findPosition and
 * getPracticeLimit call loadChapters on every call, so each lookup parses the whole document
 * again. getDbVersion reads a separate version file with its own parser.
 */
package com.tellenix.business;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.tellenix.bean.xml.Chapter;
import com.tellenix.bean.xml.Exam;
import com.tellenix.bean.xml.ItemRelation;
import com.tellenix.bean.xml.Section;
import com.tellenix.bean.xml.TKItem;
import com.tellenix.bean.xml.Test;
import com.tellenix.exam.AppConfig;
import com.tellenix.exam.R;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtil2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChapterInfoManager {

    /**
     * Application context kept from the first getInstance call. It is read only when the bundled
     * resource is parsed, and later getInstance calls never replace it.
     */
    private static Context appContext;

    private static ChapterInfoManager instance;

    /**
     * Lazy singleton guarded by the class lock. Storing getApplicationContext rather than the
     * argument keeps this static field from holding the caller's Activity.
     */
    public synchronized static ChapterInfoManager getInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            instance = new ChapterInfoManager();
        }
        return instance;
    }

    private ChapterInfoManager() {
    }

    /**
     * Walks the pull-parser events once, keeping whichever chapter, section, item, exam and test
     * is open in a local. A start tag creates that object and fills it from its attributes or
     * following text; the matching end tag adds it to its parent's list and clears the local. So
     * items must nest inside a section and tests inside an exam, both inside a chapter, or the
     * missing parent throws. Any exception stops the walk, and the list gathered so far, never
     * null, is returned.
     */
    private List<Chapter> parseChapters(XmlPullParser pullParser) {
        List<Chapter> chapters = new ArrayList<>();
        try {
            int event = pullParser.getEventType();  // 触发第一个事件
            Chapter chapter = null;
            Section section = null;
            TKItem item = null;
            Exam exam = null;
            Test test = null;

            // The loop advances only at its bottom with next(). Branches that call next()
            // themselves have already consumed one extra event before that.
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if (TextUtils.isEmpty(pullParser.getName())) {
                            break;
                        }
                        // A chapters element replaces the list with a fresh empty one, dropping
                        // any chapters added before it, so the result is still never null.
                        if (pullParser.getName().equals("chapters")) {
                            chapters = new ArrayList<>();

                        } else if (pullParser.getName().equals("chapter")) {
                            chapter = new Chapter();
                            chapter.setSections(new ArrayList<Section>());
                            chapter.setExams(new ArrayList<Exam>());
                            // The name must be the text directly after the start tag. next()
                            // consumes it here and the loop's own next() then moves past it, so a
                            // tag sitting in that position is skipped unseen.
                            pullParser.next();
                            pullParser.getText();
                            chapter.setName(pullParser.getText().trim());

                        } else if (pullParser.getName().equals("section")) {
                            section = new Section();
                            section.setItems(new ArrayList<TKItem>());
                            // Attributes are matched by name in any order, and unknown ones are
                            // ignored. Numeric ones go through Integer.valueOf, so a non-numeric
                            // value throws and ends the whole parse.
                            for (int i = 0; i < pullParser.getAttributeCount(); i++) {
                                switch (pullParser.getAttributeName(i)) {
                                    case "id":
                                        section.setId(Integer.valueOf(pullParser.getAttributeValue(i)));
                                        break;
                                    case "role":
                                        section.setRole(Integer.valueOf(pullParser.getAttributeValue(i)));
                                        break;
                                    case "extname":
                                        section.setExtname(pullParser.getAttributeValue(i));
                                        break;
                                    case "extvalue":
                                        section.setExtvalue(Integer.valueOf(pullParser.getAttributeValue(i)));
                                        break;
                                }
                            }
                            // Same rule as for chapter: the section name is the text event right
                            // after the start tag.
                            pullParser.next();
                            pullParser.getText();
                            section.setName(pullParser.getText().trim());

                        } else if (pullParser.getName().equals("item")) {
                            // An item is built only from its id and name attributes and is
                            // attached to the open section at its end tag.
                            item = new TKItem();
                            for (int i = 0; i < pullParser.getAttributeCount(); i++) {
                                switch (pullParser.getAttributeName(i)) {
                                    case "id":
                                        item.setId(Integer.parseInt(pullParser.getAttributeValue(i)));
                                        break;
                                    case "name":
                                        item.setName(pullParser.getAttributeValue(i).trim());
                                        break;
                                }
                            }
                            // Reading the chapter and section names here requires the item to be
                            // nested in both. A stray item throws and ends the parse with what was
                            // collected.
                            ItemRelation irLibrary = new ItemRelation();
                            irLibrary.setMainname(chapter.getName());
                            irLibrary.setFirstname(section.getName());
                            irLibrary.setLastname(item.getName());
                            irLibrary.setId(item.getId());

                        } else if (pullParser.getName().equals("exam")) {
                            // Exams hang directly off the chapter, beside its sections. hardness
                            // is parsed as a double and the other numeric attributes with
                            // parseInt, any of which ends the parse on bad input.
                            exam = new Exam();
                            exam.setTests(new ArrayList<Test>());
                            for (int i = 0; i < pullParser.getAttributeCount(); i++) {
                                switch (pullParser.getAttributeName(i)) {
                                    case "id":
                                        exam.setId(Integer.parseInt(pullParser.getAttributeValue(i)));
                                        break;
                                    case "name":
                                        exam.setName(pullParser.getAttributeValue(i).trim());
                                        break;
                                    case "feature":
                                        exam.setFeature(pullParser.getAttributeValue(i));
                                        break;
                                    case "hardness":
                                        exam.setHardness(Double.parseDouble(pullParser.getAttributeValue(i)));
                                        break;
                                    case "score":
                                        exam.setScore(Integer.parseInt(pullParser.getAttributeValue(i)));
                                        break;
                                    case "role":
                                        exam.setRole(Integer.parseInt(pullParser.getAttributeValue(i)));
                                        break;
                                    case "extname":
                                        exam.setExtName(pullParser.getAttributeValue(i));
                                        break;
                                    case "extvalue":
                                        exam.setExtvalue(Integer.parseInt(pullParser.getAttributeValue(i)));
                                        break;
                                }
                            }
                        } else if (pullParser.getName().equals("test")) {
                            test = new Test();
                            for (int i = 0; i < pullParser.getAttributeCount(); i++) {
                                switch (pullParser.getAttributeName(i)) {
                                    case "name":
                                        test.setName(pullParser.getAttributeValue(i));
                                        break;
                                    case "id":
                                        test.setId(Integer.parseInt(pullParser.getAttributeValue(i)));
                                        break;
                                }
                            }

                            // Needs both an open chapter and an open exam, since their names are
                            // read here.
                            ItemRelation irLibrary = new ItemRelation();
                            irLibrary.setMainname(chapter.getName());
                            irLibrary.setFirstname(exam.getName());
                            irLibrary.setLastname(test.getName());
                            irLibrary.setId(test.getId());
                        }
                        break;
                    // Each end tag hands the finished object to its parent's list and clears the
                    // local. A chapter joins the result only at its own end tag, so a document
                    // that stops mid-chapter loses that chapter.
                    case XmlPullParser.END_TAG:
                        if (TextUtils.isEmpty(pullParser.getName())) {
                            break;
                        }
                        if (pullParser.getName().equals("chapter")) {
                            chapters.add(chapter);
                            chapter = null;

                        } else if (pullParser.getName().equals("section")) {
                            chapter.getSections().add(section);
                            section = null;

                        } else if (pullParser.getName().equals("item")) {
                            section.getItems().add(item);
                            item = null;

                        } else if (pullParser.getName().equals("exam")) {
                            chapter.getExams().add(exam);
                            exam = null;

                        } else if (pullParser.getName().equals("test")) {
                            exam.getTests().add(test);
                            test = null;
                        }
                        break;
                }
                event = pullParser.next();
            }

            LogUtil2.log("chapterinfo", "size=" + chapters.size());

        } catch (Exception e) {
            try {
                e.printStackTrace();
                String printStackTrace = Log.getStackTraceString(e);
                System.out.println(printStackTrace);
                LogUtil2.logError(ChapterInfoManager.class, e);
            } catch (Exception e1) {
            }
        }
        return chapters;
    }

    /**
     * Returns how many of the itemsubid questions in test itemid the current user may practise,
     * judged from EverStarApplication.userInfo. VIP users keep Integer.MAX_VALUE, meaning no cap.
     * Users who are not logged in get a third, rounded: itemsubid 30 gives round(9.9) = 10.
     * Logged-in non-VIP users get the owning exam's extvalue percentage, except on their first
     * login, when the cap stays MAX_VALUE.
     */
    public int getPracticeLimit(int itemid, int itemsubid, boolean isFirstLogin, boolean isvip) {
        int canPracticeCount = Integer.MAX_VALUE;
        if (!EverStarApplication.userInfo.isVip()) {

            if (!EverStarApplication.userInfo.hasLogin()) {

                // 没有登录用户的试题篇幅设置为总长度的1/3
                canPracticeCount = Math.round((itemsubid * 0.33f));

            } else {

                // Only logged-in non-VIP users reach this point. The catalog is parsed again here,
                // and only its exam and test branches are searched.
                List<Chapter> chapters = loadChapters();
                if (!isFirstLogin) {
                    // The first test whose id equals itemid decides, and the labelled break leaves
                    // all three loops at once. With no match the limit stays Integer.MAX_VALUE.
                    outerloop:
                    for (int i = 0; i < chapters.size(); i++) {
                        Chapter chapter = chapters.get(i);
                        List<Exam> exams = chapter.getExams();
                        for (int j = 0; j < exams.size(); j++) {
                            Exam exam = exams.get(j);
                            List<Test> tests = exam.getTests();
                            for (int k = 0; k < tests.size(); k++) {
                                Test test = tests.get(k);
                                if (test.getId() == itemid) {
                                    // 找到试题，使用 exam 的试题限制范围
                                    int extValue = exam.getExtvalue();
                                    // 没设置取值，默认100%
                                    if (extValue == 0) {
                                        extValue = 100;
                                    }
                                    // 大于100，取值100%，小于0，取值0%
                                    extValue = Math.min(100, extValue);
                                    extValue = Math.max(0, extValue);
                                    // Example: extvalue 60 with itemsubid 25 gives round(0.6 * 25)
                                    // = 15. extvalue 250 is clamped to 100 and yields all 25, and
                                    // extvalue -10 clamps to 0 and yields 0.
                                    canPracticeCount = Math.round(extValue / 100f * itemsubid);
                                    break outerloop;
                                }
                            }
                        }
                    }
                }

            }
        }

        return canPracticeCount;
    }

    /**
     * Returns where itemid sits within its chapter: x is the index of its section (isChapterType
     * true) or its exam (false), and y is the index of the item or test inside it. The chapter
     * index is not included. Example: the fifth item in a chapter's third section gives (2, 4).
     * Only the first match counts, and an empty catalog or no match leaves (0, 0), the same as a
     * hit on the first slot.
     */
    public Point findPosition(int itemid, boolean isChapterType) {
        Point p = new Point();
        List<Chapter> chapters = loadChapters();
        if (CollectionUtils.isEmpty(chapters)) {
            return p;
        }
        if (isChapterType) {
            outerloop:
            for (int i = 0; i < chapters.size(); i++) {
                Chapter chapter = chapters.get(i);
                List<Section> sections = chapter.getSections();
                for (int j = 0; j < sections.size(); j++) {
                    Section section = sections.get(j);
                    List<TKItem> items = section.getItems();// 章节types小题
                    for (int k = 0; k < items.size(); k++) {

                        TKItem item = items.get(k);
                        if (item.getId() == itemid) {
                            p.x = j;
                            p.y = k;
                            break outerloop;
                        }
                    }
                }
            }
        } else {
            outerloop:
            for (int i = 0; i < chapters.size(); i++) {
                Chapter chapter = chapters.get(i);
                List<Exam> exams = chapter.getExams();
                for (int l = 0; l < exams.size(); l++) {
                    Exam exam = exams.get(l);
                    List<Test> tests = exam.getTests();// 考点 test
                    for (int m = 0; m < tests.size(); m++) {
                        Test t = tests.get(m);
                        if (t.getId() == itemid) {
                            p.x = l;
                            p.y = m;
                            break outerloop;
                        }
                    }
                }
            }
        }
        return p;
    }

    /**
     * Prefers the updated catalog file under sdkToken + "Resource" and parses the bundled XML
     * resource only when that file does not exist. Returns null if the file exists but cannot be
     * opened or given to the parser. Faults inside the document are absorbed by parseChapters,
     * which returns a partial list instead.
     */
    public List<Chapter> loadChapters() {
        List<Chapter> chapters = null;
        File chapterInfoSDCardFile = new File(EverStarApplication.sdkToken + "Resource", AppConfig.chapterInfoFile);
        if (chapterInfoSDCardFile.exists()) { // the updated chapter info xml has been put on the sdcard
            try {
                InputStream inputStream = new FileInputStream(chapterInfoSDCardFile);
                XmlPullParser pullParser = Xml.newPullParser();
                pullParser.setInput(inputStream, "utf-8");
                chapters = parseChapters(pullParser);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } else {
            // getXml returns a parser already positioned on the compiled resource, so no stream or
            // encoding is set. This branch needs appContext, which getInstance sets.
            XmlPullParser pullParser = appContext.getResources().getXml(R.xml.student_pc1304tk_everstar_v26);
            chapters = parseChapters(pullParser);
        }

        return chapters;
    }

    /**
     * Reads the database version from the version file under sdkToken/Resource. The first
     * DBVersion element, matched case-insensitively, supplies its first attribute as a float, so
     * an attribute value of 2.5 gives 2.5f. A missing file, a missing element or any failure
     * yields 0. The finally block closes the stream on every path, including the early return from
     * inside the loop.
     */
    public float getDbVersion() {

        float dbVersion = 0;
        File everstarVersionFile = new File(EverStarApplication.sdkToken + File.separator + "Resource", AppConfig.everstarVersionFile);
        if (!everstarVersionFile.exists()) {
            // 不存在数据库版本文件
            return dbVersion;
        }
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(everstarVersionFile);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xming = factory.newPullParser();
            xming.setInput(inputStream, "UTF-8");
            int eventCode = xming.getEventType();
            while (eventCode != XmlPullParser.END_DOCUMENT) {
                switch (eventCode) {
                    case XmlPullParser.START_TAG:
                        if (xming.getName().equalsIgnoreCase("DBVersion")) {
                            // Only the first attribute is read, whatever its name. A non-numeric
                            // value throws, and the catch returns 0.
                            dbVersion = Float.parseFloat(xming.getAttributeValue(0));
                            return dbVersion;
                        }
                        break;
                }
                eventCode = xming.next();
            }
        } catch (Exception e) {
            LogUtil2.logError(ChapterInfoManager.class, e);
            return dbVersion;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil2.logError(ChapterInfoManager.class, e);
                }
            }
        }
        return dbVersion;
    }

}
