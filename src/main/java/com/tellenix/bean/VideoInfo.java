/*
 * Extends the player's video info with a check that decides whether a video can play from a local
 * file, judged by its download record and the file on disk.
 */
package com.tellenix.bean;

import android.content.Context;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.tellenix.util.ToastUtil;
import com.tellenix.video.cache.VideoStorage;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.DownloadInfo;

import java.io.File;

public class VideoInfo extends VideoInfo2 {

    private int mRole;

    public VideoInfo(String videoId, String title, long cacheFileLength, int audition) {
        super();
        this.videoId = videoId;
        this.title = title;
        this.audition = audition;

    }

    /**
     * Looks up the download record by videoId, and only when its state equals 400 checks the file
     * at the path built from title; on success it stores that path through setFileAbsPath before
     * returning true.
     */
    public boolean canLocalPlay(Context context, boolean showToast) {
        // 是否可以播放本地视频

        DownloadInfo downloadInfo = DownloadDatabase.getInstance(context.getApplicationContext()).findDownloadInfo(videoId);

        boolean canLocalPlay = false;
        if (downloadInfo != null && downloadInfo.getState() == 400) {
            File videoFile = new File(VideoStorage.getVideoPath(title));
            if (videoFile.exists() && videoFile.length() >= 10000000) {// 文件要存在，且大小大于10M才认为下载成功
                setFileAbsPath(VideoStorage.getVideoPath(title));
                canLocalPlay = true;
            } else {
                // A missing or too-small file shows a toast only when showToast is true; a missing
                // record or any other state returns false without a message.
                if (showToast)
                    ToastUtil.show("文件不存在", 0);
            }
        }
        return canLocalPlay;
    }

    public VideoInfo setRole(int role) {
        mRole = role;
        return this;
    }
}
