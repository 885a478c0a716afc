/*
 * Gives static access to the application context, plus helpers for the app data directory:
 * building its path, creating directories and deleting file trees.
 */
package com.tellenix.util;

import android.app.Application;
import android.content.Context;

import com.tellenix.global.EverStarApplication;

import java.io.File;

public class AppContextHolder {

    public static Context getContext() {
        return EverStarApplication.context;
    }

    /**
     * 产品数据目录（以分隔符结尾）
     */
    public static String getProductAbsPath(Application application) {
        return getDataDir(application);
    }

    /**
     * 应用 files 目录下的 SANJIGGYINGYANGSHI/，以分隔符结尾
     */
    public static String getDataDir(Context context) {
        File dir = new File(context.getFilesDir(), "SANJIGGYINGYANGSHI");
        // The directory is created on every call if it is missing. The trailing separator lets
        // callers append a file name directly, as in getDataDir(ctx) + "a.txt".
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static void createDir(String path) {
        File dir = new File(path);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    /**
     * 删除文件或整个目录
     */
    public static void deleteDir(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, so only directories recurse. Children are
        // deleted first because a directory must be empty before delete succeeds, and the results
        // of delete are not checked.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }
}
