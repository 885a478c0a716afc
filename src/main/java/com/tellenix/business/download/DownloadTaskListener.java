/*
 * Receives download callbacks for one DownloadInfo, updates that object in place and passes it on
 * in two ways. The SaveInfoOn*Task runnables queued on ThreadUtil write it to the database, and
 * EventBus posts the same object to subscribers. The runnables read the listener's fields when
 * they run, not when they are queued, so a save stores whatever state and progress the object
 * holds at that moment.
 */
package com.tellenix.business.download;

import android.content.Context;

import com.bokecc.sdk.mobile.download.DownloadListener;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ThreadUtil;
import com.tellenix.video.cache.FormatUtils;
import com.tellenix.video.cache.VideoFileUtils;
import com.tellenix.video.model.DownloadInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载任务监听
 */
public class DownloadTaskListener implements DownloadListener {
    DownloadInfo downloadInfo;
    /**
     * Time in ms of the last posted progress event; because it starts at 0, the first progress
     * callback posts at once.
     */
    private long lastUpdateTime;
    Context context;

    public DownloadTaskListener(Context context, DownloadInfo downloadInfo) {
        this.context = context;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void handleCancel(String videoTitle) {
        ThreadUtil.execute(new SaveInfoOnCancelTask(this));
    }

    @Override
    public void handleException(DreamwinException e, int errorcode) {
        LogUtil2.error(DownloadTaskListener.class, e);
        downloadInfo.setState(4);
        ThreadUtil.execute(new SaveInfoOnErrorTask(this));
        EventBus.getDefault().post(downloadInfo);
    }

    @Override
    public void handleProcess(long curLength, long length, String videoTitle) {

        // Rounds to the nearest percent: 2 of 3 bytes gives 66.67 + 0.5, which the cast turns into
        // 67. With length 0 the double division gives Infinity or NaN, which the cast turns into
        // Integer.MAX_VALUE or 0.
        int progress = (int) ((curLength * 100d / length) + 0.5d);
        // The progress is kept on every callback, so a download that ends between two events
        // still reaches 100 for the finished event. Posts at most one progress event per 500 ms.
        downloadInfo.setProgress(progress);
        if (System.currentTimeMillis() > lastUpdateTime + 500) {
            lastUpdateTime = System.currentTimeMillis();
            String progressText = FormatUtils.formatSizeMb(curLength).concat(" M / ").concat(FormatUtils.formatSizeMb(length).concat(" M"));
            downloadInfo.setProgressText(progressText);
            LogUtil2.log(downloadInfo.getTitle(), "progress:" + progress);
            EventBus.getDefault().post(downloadInfo);
        }
        //当下载进度每 30% 时，文件加密
        if (progress % 30 == 0) {
            // Runs on every callback whose rounded progress is 0, 30, 60 or 90, so one of those
            // values can trigger it on several callbacks in a row.
            VideoFileUtils.scrambleVideoAsync(downloadInfo.getTitle());
        }
    }

    @Override
    public void handleStatus(String videoTitle, int status) {
        downloadInfo.setState(status);
        synchronized (DownloadTaskListener.class) {
            ThreadUtil.execute(new SaveInfoOnStatusTask(this, status));
        }
        //任务完成时，加密文件
        if (status == 400)
            VideoFileUtils.scrambleVideoAsync(downloadInfo.getTitle());
    }
}
