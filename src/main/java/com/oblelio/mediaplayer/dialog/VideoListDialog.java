/*
 * Right-aligned fullscreen playlist. showVideoList opens the dialog, binds a new VideoListAdapter
 * that marks the playing video, and scrolls to that video. Taps pass through
 * VideoItemClickListener to the OnVideoSelectListener, which decides whether the dialog closes.
 * The listener and list fields are package-visible so that click listener can read them.
 */
package com.oblelio.mediaplayer.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ListView;

import com.oblelio.ccvideo.R;
import com.oblelio.mediaplayer.adapter.VideoListAdapter;
import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.util.Logger;

import java.util.List;

/**
 * 视频列表弹出框
 *
 */
public class VideoListDialog extends BaseDialog {

    /**
     * Taps are wired up only if this is set before showVideoList.
     */
    OnVideoSelectListener listener;
    private VideoListAdapter adapter;
    private ListView listView;
    List<VideoInfo2> videoList;

    public VideoListDialog(Context context) {
        super(context);
    }

    private void setFullScreen() {
        // The fullscreen flag is set only on API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for API version >=19
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public VideoListDialog setListener(OnVideoSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initView() {
        setFullScreen();
        setContentView(R.layout.layout_videolist_dialog);
        listView = (ListView) findViewById(R.id.cc_lv_videolist);
        WindowManager.LayoutParams win = getWindow().getAttributes();
        final DisplayMetrics mDisplayMetrics = getContext().getResources()
                .getDisplayMetrics();
        // Writes 30% of the screen width and the full height into the attributes object after
        // BaseDialog's 25% sizing; for example, 1920 px gives 576.
        win.width = (int) (mDisplayMetrics.widthPixels * 0.3);
        win.height = mDisplayMetrics.heightPixels;
        getWindow().setGravity(Gravity.RIGHT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showVideoList(List<VideoInfo2> videoList, VideoInfo2 currentPlayingVideo) {
        // A null or empty list leaves the dialog unshown.
        if (videoList == null || videoList.isEmpty()) return;
        // Show first, because the first show runs initView, which assigns listView.
        super.show();
        this.videoList = videoList;

        adapter = new VideoListAdapter(this.videoList);
        adapter.setSelectedVideo(currentPlayingVideo);
        listView.setAdapter(adapter);
        if (listener != null) {
            // Inside the listener check, so without a listener there is no click handling and no
            // scroll to the current video.
            listView.setOnItemClickListener(new VideoItemClickListener(this));
            //定位到当前播放的视频
            for (int i = 0; i < videoList.size(); i++) {
                if (TextUtils.equals(videoList.get(i).getVideoId(), currentPlayingVideo.getVideoId())) {
                    // The loop does not stop at a match, so with duplicate ids the last match is
                    // selected.
                    listView.setSelection(i);
                }
            }
        }
    }

    @Override
    public void dismiss() {

        // Any exception from dismissing is logged and swallowed, so callers never see it.
        try {
            super.dismiss();
        } catch (Exception e) {
            Logger.log(this.getClass().getSimpleName(),e);
        }

    }
}
