// Plain stand-in for the outside BokeCC video SDK, which can't be had; it downloads the video file over plain HTTP.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.exception.ErrorCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {
    private static final String VIDEO_URL = "http://www.courses.example/video/%s.mp4";
    private static final int WAIT = 100;
    private static final int DOWNLOAD = 200;
    private static final int PAUSE = 300;
    private static final int FINISH = 400;

    private final File file;
    private final String videoId;
    private final String title;
    private DownloadListener listener;
    private int reconnectLimit;
    private int timeOut = 10000;
    private volatile int status = WAIT;
    private volatile Thread worker;
    private volatile HttpURLConnection connection;
    private int lastPercent;

    /**
     * userId and apiKey are ignored: the file is fetched straight from VIDEO_URL with videoId,
     * with no lookup through the BokeCC service, which the real SDK uses these for.
     */
    public Downloader(File file, String videoId, String userId, String apiKey) {
        this.file = file;
        this.videoId = videoId;
        this.title = file.getName().endsWith(".mp4") ? file.getName().substring(0, file.getName().length() - 4) : file.getName();
    }

    public Downloader(String videoId, String userId, String apiKey) {
        this(new File(System.getProperty("java.io.tmpdir"), videoId + ".mp4"), videoId, userId, apiKey);
    }

    public void setReconnectLimit(int reconnectLimit) {
        this.reconnectLimit = reconnectLimit;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    public void start() {
        synchronized (this) {
            if (status == DOWNLOAD || status == FINISH) {
                return;
            }
            status = DOWNLOAD;
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    download();
                }
            }, "Downloader-" + videoId);
            worker.start();
            notifyStatus(DOWNLOAD);
        }
    }

    public void resume() {
        if (status == PAUSE || status == WAIT) {
            start();
        }
    }

    public void pause() {
        synchronized (this) {
            if (status != DOWNLOAD) {
                return;
            }
            stopWorker();
            status = PAUSE;
            notifyStatus(PAUSE);
        }
    }

    public void cancel() {
        synchronized (this) {
            stopWorker();
            if (status != FINISH) {
                status = PAUSE;
            }
        }
        if (listener != null) {
            listener.handleCancel(title);
        }
    }

    public synchronized void reset() {
        stopWorker();
        file.delete();
        status = WAIT;
    }

    private void stopWorker() {
        worker = null;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    private void download() {
        Thread me = Thread.currentThread();
        int attempts = 0;
        while (worker == me) {
            try {
                fetch(me);
                return;
            } catch (FileNotFoundException e) {
                fail(me, ErrorCode.PROCESS_FAIL, e.getMessage());
                return;
            } catch (IOException e) {
                if (attempts++ >= reconnectLimit) {
                    fail(me, ErrorCode.NETWORK_ERROR, e.getMessage());
                    return;
                }
            }
        }
    }

    private void fetch(Thread me) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        long done = file.exists() ? file.length() : 0;
        lastPercent = -1;
        HttpURLConnection conn = (HttpURLConnection) new URL(String.format(VIDEO_URL, videoId)).openConnection();
        connection = conn;
        try {
            conn.setConnectTimeout(timeOut);
            conn.setReadTimeout(timeOut);
            if (done > 0) {
                conn.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = conn.getResponseCode();
            if (code == 416 && done > 0) {
                finish(me, done);
                return;
            }
            if (code >= 400) {
                fail(me, ErrorCode.INVALID_REQUEST, "HTTP " + code);
                return;
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                done = 0;
            }
            long length = conn.getContentLength();
            long total = length >= 0 ? done + length : -1;
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (worker != me) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100d / total + 0.5d) : 0;
                    if (percent != lastPercent && listener != null) {
                        lastPercent = percent;
                        listener.handleProcess(done, total > 0 ? total : done, title);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            finish(me, done);
        } finally {
            connection = null;
            conn.disconnect();
        }
    }

    private void finish(Thread me, long length) {
        synchronized (this) {
            if (worker != me) {
                return;
            }
            worker = null;
            status = FINISH;
        }
        if (listener != null && lastPercent != 100) {
            listener.handleProcess(length, length, title);
        }
        notifyStatus(FINISH);
    }

    private void fail(Thread me, ErrorCode errorCode, String message) {
        synchronized (this) {
            if (worker != me) {
                return;
            }
            worker = null;
            status = PAUSE;
        }
        if (listener != null) {
            listener.handleException(new DreamwinException(errorCode, message), errorCode.Value());
        }
    }

    private void notifyStatus(int status) {
        if (listener != null) {
            listener.handleStatus(title, status);
        }
    }
}
