/*
 * Stateful loading view for the video list of the selected category. loadData reads the category
 * at the fragment's categoryIndex and collects each video id into videoIds and into a quoted,
 * comma-separated string. It then refills the fragment's downloads map from the download database.
 * onSuccess attaches a ChapterExpandableAdapter over the chapters and that map, and schedules the
 * current chapter to expand 200 ms later.
 */
package com.tellenix.ui.fragment;

import android.content.Context;
import android.view.View;

import com.tellenix.bean.VideoDetail;
import com.tellenix.ui.adapter.ChapterExpandableAdapter;
import com.tellenix.ui.view.StatefulLayout;
import com.tellenix.video.database.DownloadDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

class VideoListLoadTask extends StatefulLayout {
    final VideoListFragment fragment;

    @Override
    public CharSequence getErrorMessage() {
        return null;
    }

    @Override
    public View createSuccessView3() {
        return fragment.listView;
    }

    @Override
    public Object loadData() {
        fragment.category = fragment.detail.getVideos()
                .get(fragment.categoryIndex);
        fragment.videoIds = new ArrayList();

        // For ids a and b this builds "'a','b',". quoteLiteral doubles any single quote, so the id
        // O'x becomes 'O''x'.
        StringBuilder sb = new StringBuilder();
        for (VideoDetail.VideoCategory.ChaptersBean chapter : fragment.category.getChapters()) {
            List<VideoDetail.VideoCategory.ChaptersBean.VideoItemBean> videos = chapter.getVideos();
            // A chapter with a null or empty video list adds nothing.
            if (videos == null || videos.isEmpty()) continue;
            for (VideoDetail.VideoCategory.ChaptersBean.VideoItemBean video : videos) {
                fragment.videoIds.add(video.getPolyvId());
                sb.append("'").append(quoteLiteral(video.getPolyvId())).append("'").append(",");
            }
        }

        // With no ids at all, the map is emptied and the database is not queried.
        if (sb.length() == 0) {
            fragment.downloads.clear();
            return "data";
        }

        // drop the trailing comma
        String ids = sb.substring(0, sb.length() - 1);

        ConcurrentHashMap infos = DownloadDatabase.getInstance(fragment.getActivity()).queryDownloadInfosByIdString(ids);
        fragment.downloads.clear();
        fragment.downloads.putAll(infos);

        return "data";
    }

    @Override
    public void onSuccess() {
        if (fragment.mLlTop != null)
            fragment.mLlTop.setVisibility(View.VISIBLE);
        // This relies on the category that loadData set, so it must run after loadData.
        fragment.adapter = new ChapterExpandableAdapter(fragment.videoInfo.getVideoId(), fragment.category.getChapters
                (), fragment.downloads);

        fragment.listView.setAdapter(fragment.adapter);
        // expand the current chapter after a short delay
        postDelayed(new ExpandCurrentChapterTask(this), 200);
    }

    private static String quoteLiteral(String value) {
        // A null id becomes the text "null" through String.valueOf.
        return String.valueOf(value).replace("'", "''");
    }

    VideoListLoadTask(VideoListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
        initViews();
    }
}
