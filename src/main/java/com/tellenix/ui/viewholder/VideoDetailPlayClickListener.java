/*
 * Starts video playback for a detail item, building a MediaPlayBell from the holder's listBean and
 * marking it local or not from the holder's download state.
 */
package com.tellenix.ui.viewholder;

import android.app.Activity;
import android.view.View;

import com.tellenix.bean.doorbell.MediaPlayBell;
import com.tellenix.video.player.VideoPlayerActivity;

class VideoDetailPlayClickListener implements View.OnClickListener {
    final VideoDetailViewHolder holder;
    final View view;

    VideoDetailPlayClickListener(VideoDetailViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // 400: 已下载完成，播放本地文件
        if (null != holder.downloadInfo && holder.downloadInfo.getState()== 400){
            // A null downloadInfo or any other state goes to the else branch; the two branches
            // differ only in the second MediaPlayBell argument.
            MediaPlayBell mediaPlayBell = new MediaPlayBell(holder.listBean.getTitle(), true, 10,holder.listBean.getRole(), holder.listBean.getPolyvId());
            // The context of the view given at construction must be an Activity, or this cast
            // throws ClassCastException.
            VideoPlayerActivity.launch((Activity) view.getContext(),mediaPlayBell);
        }
        else{
            MediaPlayBell mediaPlayBell = new MediaPlayBell(holder.listBean.getTitle(), false, 10,holder.listBean.getRole(), holder.listBean.getPolyvId());
            VideoPlayerActivity.launch((Activity) view.getContext(),mediaPlayBell);
        }
    }
}
