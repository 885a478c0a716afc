/*
 * Downloads one URL to a fixed target file without using the main thread. The body streams into a
 * sibling .tmp file, which is renamed over the target only after the whole body has arrived.
 * download picks the thread and handles the skip case, fetch streams the body and returns a
 * status, and report turns byte counts into progress values.
 */
package com.tellenix.util;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把一个 URL 下载到 dir/fileName（先写 .tmp，完成后改名）
 */
public class FileDownloader {

    /**
     * Shared by every downloader; a stalled read fails after 30 s.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final File target;
    private final DownloadListener listener;

    public FileDownloader(Context context, String dir, String fileName, DownloadListener listener) {
        this.target = new File(dir, fileName);
        this.listener = listener;
    }

    /**
     * 在调用线程上下载并回调；在主线程调用时转到后台线程。
     * overwrite 为 false 且文件已存在时直接回调完成。
     */
    public void download(final String url, final boolean overwrite) {
        // Called from the main thread, the method re-runs itself in ThreadUtil's pool, so listener
        // callbacks never run on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadUtil.execute(new Runnable() {
                @Override
                public void run() {
                    download(url, overwrite);
                }
            });
            return;
        }
        if (!overwrite && target.exists()) {
            listener.onComplete(target, 200);
            return;
        }
        listener.onStart(0);
        // Writing to .tmp keeps a half-written file from passing the exists() check above on a
        // later call without overwrite.
        File temp = new File(target.getPath() + ".tmp");
        int code;
        try {
            code = fetch(url, temp);
            if (code == 200) {
                if (target.exists()) {
                    target.delete();
                }
                // A failed rename throws, so the catch turns it into code -1 and the temp file is
                // deleted below.
                if (!temp.renameTo(target)) {
                    throw new IOException("rename failed: " + target);
                }
            }
        } catch (Exception e) {
            LogUtil2.logError(FileDownloader.class, url + " " + e);
            code = -1;
        }
        // Any code other than 200, including an HTTP error status from fetch, deletes the partial
        // temp file and ends in onCancel.
        if (code == 200) {
            listener.onComplete(target, code);
        } else {
            temp.delete();
            listener.onCancel(code);
        }
    }

    /**
     * Returns a non-2xx status without creating the temp file, and 200 once the body is fully
     * copied. The stream and response close in finally even on failure.
     */
    private int fetch(String url, File temp) throws IOException {
        File parent = temp.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        OutputStream out = null;
        try {
            if (!response.isSuccessful()) {
                return response.code();
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            InputStream in = body.byteStream();
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            long done = 0;
            long start = SystemClock.elapsedRealtime();
            long lastReport = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                long now = SystemClock.elapsedRealtime();
                // lastReport starts at 0, so the first chunk reports at once. After that,
                // onProgress fires at most once per 500 ms, plus a final call after the loop.
                if (now - lastReport >= 500) {
                    lastReport = now;
                    report(done, total, now - start);
                }
            }
            report(done, total, SystemClock.elapsedRealtime() - start);
            return 200;
        } finally {
            StreamUtil.close(out);
            response.close();
        }
    }

    /**
     * Example: 2,048,000 of 4,096,000 bytes after 4000 ms is 512,000 B/s, reported as 500 KB/s
     * with 4 s left at 50 percent. An unknown length (-1) reports 0 for both remaining time and
     * percent.
     */
    private void report(long done, long total, long elapsedMillis) {
        float bytesPerSecond = elapsedMillis > 0 ? done * 1000f / elapsedMillis : 0;
        long remainder = total > 0 && bytesPerSecond > 0 ? (long) ((total - done) / bytesPerSecond) : 0;
        int percent = total > 0 ? (int) (done * 100 / total) : 0;
        listener.onProgress(bytesPerSecond / 1024, remainder, percent);
    }
}
