/*
 * Supplies the playlist rows for a ListView: each row shows a video's title, and the row whose
 * videoId matches the selected video is put in the selected state. Rows are inflated once and then
 * reused, with the title view cached in a ViewHolder stored as the row's tag.
 */
package com.oblelio.mediaplayer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblelio.ccvideo.R;
import com.oblelio.mediaplayer.bean.VideoInfo2;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放列表适配器。
 */
public class VideoListAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list and keeps only a reference, so later
     * changes to that list are seen by getCount and getView.
     */
    private List<VideoInfo2> videoList = new ArrayList<>();
    private VideoInfo2 selectedVideo;

    public VideoListAdapter(List<VideoInfo2> videoList) {
        this.videoList = videoList;
    }

    /**
     * Returns this so it can be chained after the constructor; null means no row is marked.
     */
    public VideoListAdapter setSelectedVideo(VideoInfo2 ccVideoInfo) {
        this.selectedVideo = ccVideoInfo;
        return this;
    }

    public VideoInfo2 getSelectedVideo() {
        return selectedVideo;
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position serves as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.cc_item_videolist, null);
            holder.title = (TextView) convertView.findViewById(R.id.cc_tv_video_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoInfo2 videoInfo1 = (VideoInfo2) getItem(position);
        holder.title.setText(videoInfo1.getTitle());
        // TextUtils.equals counts two null ids as equal. Both branches are needed because a
        // recycled view keeps the selected state of the row it showed before.
        if (selectedVideo != null && TextUtils.equals(selectedVideo.getVideoId(), videoInfo1.getVideoId())) {
            holder.title.setSelected(true);
        } else {
            holder.title.setSelected(false);
        }
        return convertView;
    }
}
