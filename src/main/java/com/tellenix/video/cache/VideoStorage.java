/*
 * Locates downloaded videos as <title>.mp4 under StoragePaths.getStorageDir(), deletes them, grabs
 * a frame through MediaMetadataRetriever loaded by reflection, and decides whether a video can
 * play from local storage. checkLocalVideo ties these to the download database and VideoFileUtils:
 * when the database row has state 400 and the file is large enough, the header restore starts in
 * the background and the local path is returned.
 */
package com.tellenix.video.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.tellenix.util.ToastUtil;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.DownloadInfo;

import java.io.File;
import java.lang.reflect.Method;

public class VideoStorage {
    public static Bitmap getVideoFrame(Context context, Uri uri) {
        Bitmap bitmap = null;
        Method method = null;
        Object retriever = null;
        try {
            // Every failure, including a class or method not found through reflection, lands in
            // the catch and the method returns null.
            retriever = Class.forName("android.media.MediaMetadataRetriever").newInstance();
            method = Class.forName("android.media.MediaMetadataRetriever").getMethod("setDataSource", Context.class, Uri.class);
            method.invoke(retriever, context, uri);
            method = Class.forName("android.media.MediaMetadataRetriever").getMethod("getFrameAtTime");
            bitmap = (Bitmap) method.invoke(retriever);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static File getVideoFile(String title) {
        String filename = String.format("%s.mp4", title);
        return new File(StoragePaths.getStorageDir(), filename);

    }


    public static String getVideoDir() {
        File _file = new File(StoragePaths.getStorageDir());
        if (_file != null && !_file.exists()) {
            _file.mkdir();
        }
        // The result always ends in a slash, so VideoFileUtils appends the file name directly.
        return _file + "/";
    }

    /**
     * 检查该视频是否已经被下载，免去在线缓存
     */
    public static String checkLocalVideo(VideoInfo2 videoInfoBean, Context context) {
        // Cleared first so a path from an earlier call does not survive a failed check.
        videoInfoBean.setFileAbsPath(null);
        DownloadInfo info = DownloadDatabase.getInstance(context.getApplicationContext()).findDownloadInfo(videoInfoBean.getVideoId());
        if (info != null && info.getState() == 400) {
            File file = new File(getVideoPath(videoInfoBean.getTitle()));
            // A file counts as complete only at 10,000,000 bytes or more; otherwise a toast is
            // shown and the database row is deleted, while the file itself is left in place.
            if (file.exists() && file.length() >= 10000000) {
                videoInfoBean.setFileAbsPath(getVideoPath(videoInfoBean.getTitle()));
                // The restore runs on its own thread; the path is returned without waiting for it.
                VideoFileUtils.restoreVideoAsync(videoInfoBean.getTitle());
                return videoInfoBean.getFileAbsPath();
            } else {
                ToastUtil.showToast(context.getApplicationContext().getString(2131231659));
                DownloadDatabase.getInstance(context.getApplicationContext()).deleteDownloadInfo(videoInfoBean.getVideoId());
            }
        }
        return null;
    }

    public static void deleteVideoFile(String title) {
        File videoFile = getVideoFile(title);
        if (null != videoFile) {
            // Deletes the file right away.
            videoFile.delete();
        }
    }

    public static String getVideoPath(String title) {
        return StoragePaths.getStorageDir() + File.separator + String.format("%s.mp4", title);
    }
}
