/*
 * Holds app-wide constants and mutable static settings, plus a few small helpers: a one-for-one
 * hex-digit substitution, a two-character hex parser, creation of the per-app user data directory,
 * and a product label lookup. Everything is static, so values such as currentDataDir are shared by
 * the whole process. ensureDataDir sets currentDataDir as a side effect. getProductLabel reads its
 * data through ExamDataManager.
 */
package com.tellenix.exam;

import android.content.Context;
import android.os.Environment;

import com.tellenix.business.ExamDataManager;
import com.tellenix.business.ItemDetail;

import java.io.File;

public class AppConfig {
    public final static String guestLoginName = "guestSANJIGGYINGYANGSHI", guestPassword = "guestSANJIGGYINGYANGSHI";
    public final static String appCode = "SANJIGGYINGYANGSHI";
    public final static int appId = 10178;
    
    public final static int maxRetryCount = 3, timeoutSeconds = 30;

    /*
     * 以下为程序配置参数
     */
    public final static String dataVersion = "20160316";
    public final static String resourceArchiveName = "Resource.zip";    //资源目录压缩后的文件名
    public final static String resourceDirName = "Resource";    //资源目录
    public final static String resourceFolderName = "Resource";    //顶层资源目录名
    public final static String pictureDirName = "Picture";    //图片目录
    public final static int eventCodeStart = 10000, eventCodeEnd = 10001;

    /*
     * 以下为公共变量
     */
    public static String currentDataDir = "";  //当前生效的用户数据文件路径
    public static String crashDirName = "CRASH";
    public static String crashLogPath = "/home/devuser/srcdata/Android_StudyApp/" + appCode + "/" + crashDirName + "/"; //Crash日志保存目录
    /**
     * File names of XML documents, kept as mutable statics rather than constants.
     */
    public static String everstarVersionFile = "studyappversion.xml", chapterInfoFile = "chapterinfo.xml", compassFile = "compass.xml", productsFile = "products.xml";
    public static String productsUrl = "http://download.studyapp.example/" + appCode + "/" + productsFile;
    public static int lastErrorCode = 0;

    public static String serverHost = "203.0.113.10";
    public static boolean debugMode = false;

    public static int downloadProgress = 0;
    public static boolean isUpdating = false;

    /**
     * Substitutes one hex digit for another through a fixed table. Letters match either case, and
     * the result is always an uppercase digit or letter. '0' and any character outside 0-9, A-F
     * and a-f fall through every branch and return the initial '0'. The fifteen non-zero digits
     * map to fifteen distinct digits, so together with '0' to '0' the table is a one-to-one
     * mapping of the sixteen hex digits.
     */
    static public char mapHexDigit(char input) {
        char output = '0';

        if (input == '1')
            output = '2';
        else if (input == '2')
            output = '6';
        else if (input == '3')
            output = '1';
        else if (input == '4')
            output = 'D';
        else if (input == '5')
            output = '7';
        else if (input == '6')
            output = '5';
        else if (input == '7')
            output = 'A';
        else if (input == '8')
            output = 'F';
        else if (input == '9')
            output = '4';
        else if (input == 'A' || input == 'a')
            output = 'E';
        else if (input == 'B' || input == 'b')
            output = '9';
        else if (input == 'C' || input == 'c')
            output = 'C';
        else if (input == 'D' || input == 'd')
            output = '8';
        else if (input == 'E' || input == 'e')
            output = 'B';
        else if (input == 'F' || input == 'f')
            output = '3';

        return output;
    }

    /**
     * Combines two hex characters into one value from 0 to 255, with the first as the high nibble
     * and the second as the low nibble. For example, ('3','f') gives 3*16 + 15 = 63. Subtracting
     * 48, 97 or 65 turns the character code of '0', 'a' or 'A' into 0, and the +10 offsets the
     * letters. A character that is not a hex digit adds 0 instead of failing, so ('g','1') returns
     * 1.
     */
    static public int parseHexByte(char input1, char input2) {
        int output = 0;

        if (input1 >= '0' && input1 <= '9')
            output = ((int) input1 - 48) * 16;
        else if (input1 >= 'a' && input1 <= 'f')
            output = ((int) input1 - 97 + 10) * 16;
        else if (input1 >= 'A' && input1 <= 'F')
            output = ((int) input1 - 65 + 10) * 16;

        if (input2 >= '0' && input2 <= '9')
            output += ((int) input2 - 48);
        else if (input2 >= 'a' && input2 <= 'f')
            output += ((int) input2 - 97 + 10);
        else if (input2 >= 'A' && input2 <= 'F')
            output += ((int) input2 - 65 + 10);

        return output;
    }

    /**
     * 确保用户数据目录存在
     *
     * @param context
     * @return 用户数据目录
     */
    public static String ensureDataDir(Context context) {
        String dir;
        // Prefers external storage when it is mounted and otherwise falls back to the app's
        // private files directory. Either way the path ends in appCode followed by a slash.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            dir = Environment.getExternalStorageDirectory() + "/StudyApp/" + AppConfig.appCode + "/";
        else
            dir = context.getFilesDir().getPath() + '/' + AppConfig.appCode + "/";

        File file = new File(dir);
        // Missing parent and target directories are created. The boolean results of mkdirs are not
        // checked, so the path is returned even if creation did not succeed.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();

        if (!file.exists())
            file.mkdirs();

        // Each call overwrites the shared static, so later readers see the most recently chosen
        // directory without needing a Context.
        currentDataDir = dir;
        return dir;
    }

    /**
     * 获取指定产品的标签
     *
     * @param context
     * @param productId
     * @return 产品标签
     */
    public static String getProductLabel(Context context, int productId) {
        // Stays empty when ExamDataManager has no item for productId, so callers get "" rather
        // than null.
        String productLabel = "";

        ExamDataManager examManager = ExamDataManager.getInstance(context);
        ItemDetail product = examManager.getItem(productId);
        if (product != null) {
            // Title and subtitle are joined by a hyphen: title "A" and subtitle "B" give "A-B".
            productLabel = product.getTitle() + "-" + product.getSubTitle();
        }

        return productLabel;
    }
}
