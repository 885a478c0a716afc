/*
 * Resolves where downloaded videos are kept. init picks a root directory, or getStorageDir does it
 * lazily from the app context on first use. Every getter and delete method works in the same Video
 * subfolder under that root.
 */
package com.tellenix.video.cache;

import android.content.Context;
import android.os.Environment;

import com.tellenix.util.AppContextHolder;

import java.io.File;

/**
 * 视频文件目录与视频信息接口地址
 */
public class StoragePaths {
    /**
     * 视频信息接口
     */
    public static String apiUrl = "http://www.courses.example/video/info.do";

    private static final String VIDEO_DIR_NAME = "Video";
    private static String rootPath;

    /**
     * Prefers the app's external files directory when storage is mounted, and falls back to
     * internal files when that directory is unavailable or null.
     */
    public static void init(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        init(dir.getAbsolutePath());
    }

    public static void init(String path) {
        rootPath = path;
        // The result of mkdirs is ignored, and a folder that already exists is left as it is.
        new File(path, VIDEO_DIR_NAME).mkdirs();
    }

    /**
     * 下载的视频保存在此目录，文件名为 标题.mp4
     */
    public static String getStorageDir() {
        if (rootPath == null) {
            init(AppContextHolder.getContext());
        }
        // For example, a root of /x/y gives /x/y/Video, and deleteStoredVideo("Lesson") removes
        // /x/y/Video/Lesson.mp4 if that file is present.
        return new File(rootPath, VIDEO_DIR_NAME).getAbsolutePath();
    }

    public static String getVideoDir() {
        return getStorageDir();
    }

    public static String getCacheDir() {
        return getStorageDir();
    }

    public static void deleteCacheFile(String title) {
        new File(getCacheDir(), title + ".mp4").delete();
    }

    public static void deleteStoredVideo(String title) {
        new File(getStorageDir(), title + ".mp4").delete();
    }
}
