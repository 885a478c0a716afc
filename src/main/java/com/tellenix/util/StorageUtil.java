/*
 * Picks a folder for large files. It uses the app's external files directory when storage is
 * mounted and that directory is available, otherwise internal files, creates the folder and
 * returns its absolute path.
 */
package com.tellenix.util;

import android.content.Context;
import android.os.Environment;

import com.tellenix.global.EverStarApplication;

import java.io.File;

public class StorageUtil {

    /**
     * 视频等大文件的存储目录：外部存储可用时用应用的外部 files 目录，否则用内部 files 目录
     */
    public static String getStoragePath() {
        Context context = EverStarApplication.context;
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
