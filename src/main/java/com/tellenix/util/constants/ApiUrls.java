/*
 * Builds the request addresses the app uses for each server area by joining one of the private
 * host prefixes with a path and a query string. Arguments are inserted as they are, with no
 * encoding, so callers must pass values that are already valid inside a query string. The only
 * exception is getLoginUrl, which encodes its redirect path. Some builders call another builder
 * and then add one more parameter, so each one depends on whether the base address has already
 * opened a query with "?". The methods keep no state and may be called in any order.
 */
package com.tellenix.util.constants;

import android.net.Uri;

import com.tellenix.enumerate.TopicMode;

/**
 * 服务器接口地址
 */
public class ApiUrls {

    /**
     * Each host prefix ends in "/" so a path can be appended directly. PORTAL_HOST has no trailing
     * slash, so getLoginUrl adds the slash itself.
     */
    private static final String DOWNLOAD_HOST = "http://download.studyapp.example/";
    private static final String USER_HOST = "http://www.app-host.example/";
    private static final String NOTE_HOST = "http://notes.example/";
    private static final String EXAM_HOST = "http://www.exam-service.example/";
    private static final String TESTPAPER_HOST = "http://www.edu-portal.example/testpaper/";
    private static final String NEWS_HOST = "http://www.quizapp.example/";
    private static final String COURSE_HOST = "http://www.courses.example/";
    private static final String PORTAL_HOST = "http://www.portal.example";
    private static final String SHARE_HOST = "http://www.share-site.example/webq/";

    // 行为日志上传
    public static final String logUrl = USER_HOST + "log/upload.do";

    // 版本与资源
    public static String getVersionUrl(String appId) {
        // The app id becomes a directory under the download host; for example, appId "abc" gives
        // DOWNLOAD_HOST + "abc/studyappversion.xml".
        return DOWNLOAD_HOST + appId + "/studyappversion.xml";
    }

    public static String getResourceZipUrl(String appId) {
        return DOWNLOAD_HOST + appId + "/Resource.zip";
    }

    public static String versionUrl(String product) {
        // versionUrl and getVersionUrl both use a per-argument directory but fetch different files
        // (version.txt and studyappversion.xml), so they are not interchangeable.
        return DOWNLOAD_HOST + product + "/version.txt";
    }

    public static String apkUrl(String name) {
        // The name is passed without the ".apk" suffix because it is added here; a name of
        // "app.apk" would give "app.apk.apk".
        return DOWNLOAD_HOST + "apk/" + name + ".apk";
    }

    // 用户
    public static String userInfoUrl(String phone) {
        return USER_HOST + "user/" + phone + "/info.do";
    }

    public static String userInfoUrl(String phone, String product) {
        // Adds the product as the first query parameter, which works because userInfoUrl(phone)
        // ends in "info.do" with no query yet.
        return userInfoUrl(phone) + "?productType=" + product;
    }

    public static String modifyInfoUrl() {
        return USER_HOST + "user/modify.do";
    }

    public static String shareCBaseUrl(String phone) {
        return USER_HOST + "user/" + phone + "/sharec.do";
    }

    public static String shareCUrl(String phone, String product) {
        // Follows the same pattern as the two-argument userInfoUrl: the base has no query, so "?"
        // opens it.
        return shareCBaseUrl(phone) + "?productType=" + product;
    }

    // 笔记
    public static String noteUserUrl(String username, String tmDevice, int dbType, long time) {
        // The username is the path segment before ".do". The device id, dbType and time follow as
        // query parameters, with time written as its decimal long value.
        return NOTE_HOST + "note/user/" + username + ".do?phoneId=" + tmDevice + "&dbType=" + dbType + "&time=" + time;
    }

    // 题库
    public static String guestChapterNoteUrl(int chapterId, int dbType) {
        return EXAM_HOST + "note/chapter/" + chapterId + ".do?dbType=" + dbType;
    }

    public static String feedQuestionUrl(String questionId, int dbType) {
        return EXAM_HOST + "note/feed.do?questionId=" + questionId + "&dbType=" + dbType;
    }

    public static String chapterUrl(String product, String chapterId) {
        // chapterId is a String here, unlike the int chapter ids used by the note and video
        // builders.
        return EXAM_HOST + "webq/chapter.do?productType=" + product + "&chapterId=" + chapterId;
    }

    public static String qidUrl(String product, String dbVersion, String chapterId) {
        // qidUrl(String,int,int) below has the same name but targets the share host. The argument
        // types alone decide which host is used, so passing ints selects the share page.
        return EXAM_HOST + "webq/qid.do?productType=" + product + "&dbVersion=" + dbVersion + "&chapterId=" + chapterId;
    }

    public static String topicAnswerUrl(String phone, String zoneId, String product, TopicMode mode) {
        // mode must not be null, because its getId() is called to fill the type parameter.
        return EXAM_HOST + "webq/answers.do?username=" + phone + "&zoneId=" + zoneId + "&productType=" + product
                + "&type=" + mode.getId();
    }

    // 每日一练与试卷
    public static String getDailyTrainingUrl(String product, String username, int page) {
        // The product is a path segment under the test paper host, and the page number is added as
        // a query parameter.
        return TESTPAPER_HOST + product + "/daily.do?username=" + username + "&page=" + page;
    }

    public static String testpaperUrl(String product, String phone, int page) {
        return TESTPAPER_HOST + product + "/list.do?username=" + phone + "&page=" + page;
    }

    public static String testpaperOverUrl(String product, String phone, int page) {
        return TESTPAPER_HOST + product + "/over.do?username=" + phone + "&page=" + page;
    }

    public static String testpaperSubmitUrl(String product, String testId) {
        // The submit address has no query string; the test id is the path segment between the
        // product and "submit.do".
        return TESTPAPER_HOST + product + "/" + testId + "/submit.do";
    }

    public static String testpaperPageUrl(String product, String testId, String phone) {
        return TESTPAPER_HOST + product + "/" + testId + "/paper.do?username=" + phone;
    }

    public static String wrongsUrl(String product, String phone, int count) {
        return TESTPAPER_HOST + product + "/wrongs.do?username=" + phone + "&count=" + count;
    }

    // 资讯与广告
    public static String getAdsUrl(String product, String phone) {
        // The news host calls the product parameter "profession", not "productType".
        return NEWS_HOST + "getAds.jspx?profession=" + product + "&phone=" + phone;
    }

    public static String qinfomationUrl(String product, String phone, int page) {
        return NEWS_HOST + "qinfomation.jspx?profession=" + product + "&phone=" + phone + "&page=" + page;
    }

    public static String channelQinfoUrl(String product, String channelId, String phone, int page) {
        return NEWS_HOST + "channelQinfo.jspx?profession=" + product + "&channelId=" + channelId + "&phone=" + phone
                + "&page=" + page;
    }

    public static String contentUrl(String product, String key) {
        return NEWS_HOST + "content.jspx?profession=" + product + "&key=" + key;
    }

    public static String getTestInfoUrl(String phone, String product) {
        return NEWS_HOST + "testInfo.jspx?profession=" + product + "&phone=" + phone;
    }

    // 课程与价格
    public static String priceUrl(String product) {
        return COURSE_HOST + "prices/topic.do?productType=" + product;
    }

    public static String pricesUrl(String priceId, String phone) {
        return COURSE_HOST + "prices/" + priceId + ".do?phone=" + phone;
    }

    public static String xtkPricesUrl(String phone, String product) {
        return COURSE_HOST + "prices/mine.do?phone=" + phone + "&productType=" + product;
    }

    public static String pricesOkUrl(String orderId, String productId) {
        return COURSE_HOST + "prices/ok.do?orderId=" + orderId + "&productId=" + productId;
    }

    public static String pricesAndAdsSourceUrl(String product, String phone) {
        return COURSE_HOST + "prices/home.do?productType=" + product + "&phone=" + phone;
    }

    public static String getVideoHomeUrl(String product) {
        return COURSE_HOST + "video/home.do?productType=" + product;
    }

    public static String getUserVideoHomeUrl(String phone, String product) {
        // Appends "&" rather than "?" because getVideoHomeUrl has already opened the query with
        // productType.
        return getVideoHomeUrl(product) + "&phone=" + phone;
    }

    public static String catalogUrl(int dbType, String username) {
        return COURSE_HOST + "video/catalog.do?dbType=" + dbType + "&username=" + username;
    }

    public static String videoUrl(int categoryId, String username, int chapterId) {
        return COURSE_HOST + "video/list.do?categoryId=" + categoryId + "&username=" + username + "&chapterId=" + chapterId;
    }

    // 答疑板
    public static String getAnswerBoardPath(String product) {
        // Returns only a path with no host. getLoginUrl accepts such a path as its path argument
        // and encodes it into the redirect parameter.
        return "/answer/" + product + ".html";
    }

    public static String getLoginUrl(String phone, String tmDevice, String product, String path) {
        // Only the redirect path goes through Uri.encode, so its "/" and "?" characters stay
        // inside one parameter value; for example, "/answer/x.html" becomes "%2Fanswer%2Fx.html".
        // PORTAL_HOST has no trailing slash, which is why the path starts with "/member".
        return PORTAL_HOST + "/member/autologin.do?username=" + phone + "&phoneId=" + tmDevice + "&productType=" + product
                + "&redirect=" + Uri.encode(path);
    }

    // 分享
    public static String shareUrl(String product) {
        return SHARE_HOST + "share/" + product + ".html";
    }

    public static String qidUrl(String product, int chapterId, int questionId) {
        // Overload of qidUrl(String,String,String). With product "p", chapterId 12 and questionId
        // 34, it gives SHARE_HOST + "p/12.html?questionId=34".
        return SHARE_HOST + product + "/" + chapterId + ".html?questionId=" + questionId;
    }
}
