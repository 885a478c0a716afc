/*
 * Handles a playlist pick. Re-selecting the playing video only shows a toast and returns false.
 * Any other pick goes to viewChangeListener, whose answer decides whether the video loads.
 */
package com.oblelio.mediaplayer.play;

import android.text.TextUtils;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.dialog.OnVideoSelectListener;
import com.oblelio.mediaplayer.util.TimeFormatter;

class PlaylistSelectListener implements OnVideoSelectListener {
    final CCVideoView view;

    PlaylistSelectListener(CCVideoView view) {
        this.view = view;
    }

    @Override
    public boolean onItemSelected(int position, VideoInfo2 videoInfo) {
        boolean shouldLoad;
        // The playing video is identified by the title stored as the title view's tag. Two items
        // with the same title therefore count as the same video.
        if (view.titleView != null && view.titleView.getTag() != null && TextUtils.equals(videoInfo.getTitle(), (String) view.titleView.getTag())) {
            TimeFormatter.showToast(view.getContext(), "当前视频正在播放", 0);
            shouldLoad = false;
        } else {
            shouldLoad = view.viewChangeListener.onPlaylistItemSelected(position);
            if (shouldLoad)
                view.progressLayout.showReset(videoInfo.getTitle());
        }
        return shouldLoad;
    }
}
