/*
 * Single shared instance that picks a log directory (external storage when mounted, otherwise the
 * app's internal files directory), creates it, and starts or stops one LogThread tagged with the
 * current process id. getInstance sets the directory before startLogging can use it. stopLogging
 * drops the thread reference, so the next startLogging builds a new thread.
 */
package com.tellenix.video.cache;

import android.content.Context;
import android.os.Environment;
import android.os.Process;

import java.io.File;

/**
 * 日志管理
 */
public class LogManager {

    private int processId;
    private static String logDir;
    private static LogManager instance = null;
    private LogThread logThread = null;

    private LogManager(Context aContext) {
        this.initLogDir(aContext);
        this.processId = Process.myPid();
    }
    public static LogManager getInstance(Context aContext) {
        // The Context is used only on the first call; later calls return the existing instance
        // whatever is passed.
        if (instance == null) {
            instance = new LogManager(aContext);
        }
        return instance;
    }

    /**
     * 启动日志收集
     */
    public void startLogging() {
        try {
            if (logThread == null) {
                logThread = new LogThread(LogManager.this,
                        String.valueOf(processId), logDir);
            }
            // The isAlive check keeps start from running twice on a thread that is already
            // running.
            if (!logThread.isAlive()) {
                logThread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initLogDir(Context context) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)
                ) {

            logDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "cclog";
        } else {
            logDir = context.getFilesDir().getAbsolutePath()
                    + File.separator + "cclog";
        }

        File file = new File(logDir);
        if (null == file || !file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 停止日志收集
     */
    public void stopLogging() {
        if (null != logThread) {
            logThread.stopLogging();
            // A Thread cannot be restarted, so the reference is cleared and startLogging creates a
            // fresh one next time.
            logThread = null;
        }
    }
}
