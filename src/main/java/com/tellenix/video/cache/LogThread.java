/*
 * Copies this process's logcat output into a daily file. run() starts logcat with timestamps,
 * keeps each line whose text contains the pid and appends it to cclog-<date>.log in logDir. This
 * goes on until stopLogging() clears the running flag and destroys the process. Both fields they
 * share are volatile because stopLogging and run execute on different threads.
 */
package com.tellenix.video.cache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 收集本进程的 logcat 输出，写入日志目录下按日期命名的文件
 */
class LogThread extends Thread {
    private final String pid;
    private final String logDir;
    private volatile boolean running = true;
    private volatile Process process;

    LogThread(LogManager manager, String pid, String logDir) {
        super("LogThread");
        this.pid = pid;
        this.logDir = logDir;
    }

    void stopLogging() {
        running = false;
        if (process != null) {
            process.destroy();
        }
    }

    @Override
    public void run() {
        // The date is taken once, when the thread starts, so a run that passes midnight keeps
        // writing to the starting day's file.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        FileWriter writer = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time"});
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // The file is opened in append mode, so a second run on the same day adds to the
            // existing file instead of replacing it.
            writer = new FileWriter(new File(logDir, "cclog-" + date + ".log"), true);
            String line;
            // Destroying the process in stopLogging ends its output stream, so a blocked readLine
            // either returns null or throws, and the loop exits in both cases.
            while (running && (line = reader.readLine()) != null) {
                if (line.contains(pid)) {
                    writer.write(line);
                    writer.write("\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
                process = null;
            }
            try {
                if (reader != null) {
                    reader.close();
                }
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
