/*
 * Expands the list group for the chapter that contains the fragment's current video. A match is
 * found by comparing each video's Polyv id with videoInfo's id, ignoring case.
 */
package com.tellenix.ui.fragment;

import com.tellenix.bean.VideoDetail.VideoCategory.ChaptersBean;
import com.tellenix.bean.VideoDetail.VideoCategory.ChaptersBean.VideoItemBean;

import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.StringUtils;

import java.util.List;

class ExpandCurrentChapterTask implements Runnable {
    final VideoListLoadTask loadTask;

    ExpandCurrentChapterTask(VideoListLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        try {
            // Stays 0 when the id is empty or matches nothing, so the first group is expanded
            // then.
            int groupPostition = 0;
            List<ChaptersBean> chapters = this.loadTask.fragment.category.getChapters();
            if (!CollectionUtils.isEmpty(chapters)) {
                for (int position = 0; position < chapters.size(); position++) {
                    for (VideoItemBean videoItemBean : chapters.get(position).getVideos()) {
                        if (StringUtils.isEmpty(this.loadTask.fragment.videoInfo.getVideoId())) {
                            // This break leaves only the inner loop; the outer loop keeps
                            // scanning, so a later matching chapter wins. For example, matches in
                            // chapters 1 and 3 expand group 3.
                            break;
                        } else if (videoItemBean.getPolyvId().equalsIgnoreCase(this.loadTask.fragment.videoInfo.getVideoId())) {
                            groupPostition = position;
                            break;
                        }
                    }
                }
                // Expands with animation; an empty chapter list expands nothing.
                this.loadTask.fragment.listView.expandGroup(groupPostition, true);
            }
        } catch (Exception e) {
            // Any exception, such as a chapter whose video list is null, is logged, and no group
            // is expanded.
            LogUtil2.e(getClass(), e);
        }
    }
}
