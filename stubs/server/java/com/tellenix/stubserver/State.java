// Stand-in for the app's backend, which can't be had: the server's state in memory, seeded from data.json.
package com.tellenix.stubserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {
    static final long DAY = 24L * 3600 * 1000;

    static class Data {
        String product;
        AppVersion appVersion;
        Service service;
        String launchAd = "";
        List<User> users = new ArrayList<>();
        Price topicPrice;
        List<Course> courses = new ArrayList<>();
        List<Ad> ads = new ArrayList<>();
        List<Channel> channels = new ArrayList<>();
        List<News> news = new ArrayList<>();
        Exam exam;
        List<Chapter> chapters = new ArrayList<>();
        Map<String, String> answerKey = new HashMap<>();
        List<DailyTest> dailyTests = new ArrayList<>();
        List<Prize> prizes = new ArrayList<>();
    }

    static class AppVersion { String name; int code; String apk; }
    static class Service { String qq; String phone; String qqGroup; String groupKey; String groupInfo; }

    static class User {
        String username, password, name, img = "", info = "";
        int gender;
        boolean vip;
        double integral;
        Set<Integer> bought = new LinkedHashSet<>();
        String device;
        int unbinds;
        Set<String> favorites = new LinkedHashSet<>(), wrongs = new LinkedHashSet<>(), rights = new LinkedHashSet<>();
        Map<String, Note> notes = new LinkedHashMap<>();
        Map<String, Answer> answers = new LinkedHashMap<>();
        Map<String, Integer> shares = new LinkedHashMap<>();
        Map<String, String> deviceInfo = new LinkedHashMap<>();
        int logCount;
        byte[] avatar;
    }

    static class Note { String questionId; String content; int status; long time; }
    static class Answer { String questionId, questionBId, ansow, kstype; }
    static class Price { int id; String name; double price; int discount; List<Map<String, String>> describes = new ArrayList<>(); }
    static class Teacher { String name, img, info; }

    static class Course {
        int id, discount, clickNum;
        String name, memo, adpic;
        double price;
        boolean hot, shu, xiti;
        Teacher teacher;
        List<Catalog> catalogs = new ArrayList<>();
    }

    static class Catalog { int id; String name; List<VideoChapter> chapters = new ArrayList<>(); }
    static class VideoChapter { int id; String name; List<Lesson> lessons = new ArrayList<>(); }
    static class Lesson { String id, title; int duration, audition; }
    static class Ad { int id; String title, adpic, link, zhuanye; }
    static class Channel { int id; String title; boolean examRemind; }
    static class News { int id, channel, views; String title, description, content, img = "", date; boolean headline; }
    static class Exam { String date; List<Map<String, String>> notes = new ArrayList<>(); }
    static class Chapter { int id; String name; List<Integer> questions = new ArrayList<>(); }
    static class DailyTest { String id, name; int startDay, days, duration; List<Integer> questions = new ArrayList<>(); }
    static class Prize { int id, stage, require, prizeNum; String prizeDesc, prizeImg; }

    static class Submission {
        String testId, username;
        long beginTime, endTime, duration, submittedAt;
        int rights, numbers, score;
        List<Answer> answers;
    }

    static class Order { String orderId, username, productName; int productId; double price; boolean paid; long created; }

    final Data data;
    final long baseDay;
    final List<Submission> submissions = new ArrayList<>();
    final Map<String, Map<String, Integer>> credits = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> feedIds = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    private int orderSeq;

    State(File dataFile) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(r, Data.class);
        }
        for (User u : data.users) {
            u.password = md5Short(u.password);
        }
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        baseDay = c.getTimeInMillis();
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The form the app stores and sends: the first 16 hex chars of MD5 (UserInfo.Md5). */
    static String md5Short(String s) {
        return md5(s).substring(0, 16);
    }

    User user(String name) {
        if (name == null) return null;
        for (User u : data.users) {
            if (u.username.equals(name)) return u;
        }
        return null;
    }

    boolean passwordMatches(User u, String password) {
        return u != null && password != null && (password.equals(u.password) || md5Short(password).equals(u.password));
    }

    User auth(String name, String password) {
        User u = user(name);
        return passwordMatches(u, password) ? u : null;
    }

    User register(String name, String passwordHash, String device) {
        User u = new User();
        u.username = name;
        u.password = passwordHash;
        u.name = name;
        u.device = device;
        data.users.add(u);
        return u;
    }

    // ---- questions and chapters

    Chapter chapter(String id) {
        for (Chapter c : data.chapters) {
            if (String.valueOf(c.id).equals(id)) return c;
        }
        return null;
    }

    boolean isRight(Answer a) {
        String key = data.answerKey.get(a.questionId);
        return key != null && a.ansow != null && !a.ansow.isEmpty() && key.equalsIgnoreCase(a.ansow);
    }

    void saveAnswer(User u, Answer a) {
        u.answers.put(a.kstype + ":" + a.questionId + ":" + a.questionBId, a);
    }

    /** The question ids of a zone: a chapter, else a daily test, else null (no filter). */
    List<String> zoneQuestions(String zoneId) {
        List<Integer> ids = null;
        Chapter c = chapter(zoneId);
        if (c != null) ids = c.questions;
        DailyTest t = c == null ? test(zoneId) : null;
        if (t != null) ids = t.questions;
        if (ids == null) return null;
        List<String> out = new ArrayList<>();
        for (Integer i : ids) out.add(String.valueOf(i));
        return out;
    }

    List<Answer> answers(User u, String zoneId, String type) {
        List<String> zone = zoneQuestions(zoneId);
        List<Answer> out = new ArrayList<>();
        for (Answer a : u.answers.values()) {
            if (String.valueOf(a.kstype).equals(type) && (zone == null || zone.contains(a.questionId))) out.add(a);
        }
        return out;
    }

    int resetAnswers(User u, String zoneId, String type) {
        List<Answer> gone = answers(u, zoneId, type);
        u.answers.values().removeAll(gone);
        return gone.size();
    }

    /** Per-question counts over all users: dos, wrongs, favorites, notes. */
    Map<String, Object> questionStats(String qid, int dbType) {
        int dos = 0, wrongs = 0, favorites = 0, notes = 0;
        for (User u : data.users) {
            boolean done = false, wrong = false;
            for (Answer a : u.answers.values()) {
                if (qid.equals(a.questionId)) {
                    done = true;
                    wrong |= !isRight(a);
                }
            }
            if (done) dos++;
            if (wrong || u.wrongs.contains(qid)) wrongs++;
            if (u.favorites.contains(qid)) favorites++;
            Note n = u.notes.get(qid);
            if (n != null && n.status == 1) notes++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("questionId", qid);
        m.put("dos", dos);
        m.put("favorites", favorites);
        m.put("wrongs", wrongs);
        m.put("notes", notes);
        m.put("difficulty", dos == 0 ? 0.0 : Math.round(wrongs * 100.0 / dos) / 100.0);
        m.put("feedId", feedId(qid, dbType));
        return m;
    }

    String feedId(String qid, int dbType) {
        String key = dbType + ":" + qid;
        String id = feedIds.get(key);
        if (id == null) {
            id = "feed-" + dbType + "-" + qid;
            feedIds.put(key, id);
        }
        return id;
    }

    /** Question ids ordered by how many users hold them in the given set (1 favourites, 2 wrong sets). */
    List<String> netRank(int which) {
        final Map<String, Integer> count = new LinkedHashMap<>();
        for (User u : data.users) {
            for (String id : which == 1 ? u.favorites : u.wrongs) {
                Integer n = count.get(id);
                count.put(id, n == null ? 1 : n + 1);
            }
        }
        List<String> ids = new ArrayList<>(count.keySet());
        ids.sort((a, b) -> count.get(b) - count.get(a));
        return ids;
    }

    // ---- ranking by credit (socket)

    /** rank, then the head counts for 0-50, 51-60, 61-70, 71-80, 81-90, 91-100. */
    int[] rank(String rankId, int credit) {
        int[] r = new int[7];
        r[0] = 1;
        Map<String, Integer> scores = credits.get(rankId);
        if (scores == null) scores = new HashMap<>();
        for (int c : scores.values()) {
            if (c > credit) r[0]++;
            r[c <= 50 ? 1 : Math.min(6, (c - 51) / 10 + 2)]++;
        }
        return r;
    }

    // ---- daily tests

    DailyTest test(String id) {
        for (DailyTest t : data.dailyTests) {
            if (t.id.equals(id)) return t;
        }
        return null;
    }

    long begin(DailyTest t) {
        return baseDay + t.startDay * DAY;
    }

    long end(DailyTest t) {
        return begin(t) + Math.max(1, t.days) * DAY - 1;
    }

    /** 0 expired, 1 open, 2 not started. */
    int status(DailyTest t, long now) {
        return now < begin(t) ? 2 : now > end(t) ? 0 : 1;
    }

    List<Submission> submissionsOf(String testId) {
        List<Submission> out = new ArrayList<>();
        for (Submission s : submissions) {
            if (s.testId.equals(testId)) out.add(s);
        }
        out.sort((a, b) -> a.rights != b.rights ? b.rights - a.rights : Long.compare(a.duration, b.duration));
        return out;
    }

    Submission submission(String testId, String username) {
        for (Submission s : submissions) {
            if (s.testId.equals(testId) && s.username.equals(username)) return s;
        }
        return null;
    }

    int ranking(Submission s) {
        return submissionsOf(s.testId).indexOf(s) + 1;
    }

    /** Result code as the app maps it: 1 ok, 0 bad input, 10 no user, 13 already submitted, 14 not open, 18 no such test. */
    int submit(String testId, String username, long beginTime, long endTime, long duration, List<Answer> answers) {
        User u = user(username);
        if (u == null) return 10;
        DailyTest t = test(testId);
        if (t == null) return 18;
        if (status(t, System.currentTimeMillis()) != 1) return 14;
        if (submission(testId, username) != null) return 13;
        if (answers == null) return 0;
        Submission s = new Submission();
        s.testId = testId;
        s.username = username;
        s.beginTime = beginTime;
        s.endTime = endTime;
        s.duration = duration;
        s.submittedAt = System.currentTimeMillis();
        s.numbers = t.questions.size();
        s.answers = new ArrayList<>();
        for (Answer a : answers) {
            if (a == null || a.questionId == null || !t.questions.contains(parseInt(a.questionId, -1))) continue;
            s.answers.add(a);
            saveAnswer(u, a);
            if (isRight(a)) s.rights++;
        }
        s.score = s.numbers == 0 ? 0 : s.rights * 100 / s.numbers;
        submissions.add(s);
        return 1;
    }

    // ---- courses and orders

    Course course(int id) {
        for (Course c : data.courses) {
            if (c.id == id) return c;
        }
        return null;
    }

    Order createOrder(User u, int productId) {
        Course c = course(productId);
        Price p = data.topicPrice;
        if (c == null && (p == null || p.id != productId)) return null;
        Order o = new Order();
        o.orderId = String.format("SO%d%04d", baseDay / 1000, ++orderSeq);
        o.username = u.username;
        o.productId = productId;
        o.productName = c != null ? c.name : p.name;
        o.price = c != null ? c.price : (p.discount == 0 ? p.price : Math.round(p.price * p.discount) / 100.0);
        o.created = System.currentTimeMillis();
        orders.put(o.orderId, o);
        return o;
    }

    /** Only a test calls this: the order becomes paid and the buyer gets the product. */
    boolean markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        User u = o == null ? null : user(o.username);
        if (u == null) return false;
        o.paid = true;
        if (course(o.productId) != null) {
            u.bought.add(o.productId);
        } else {
            u.vip = true;
        }
        return true;
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static long parseLong(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return def;
        }
    }
}
