/*
 * Loads both rank lists off the main thread and fills the activity's two pages. onPreExecute shows
 * a progress message, and doInBackground calls buildRankItems once per page. onPostExecute, back
 * on the main thread, sets the tab labels, replaces firstItems and secondItems, and notifies both
 * adapters.
 */
package com.tellenix.ui.activity;

import android.os.AsyncTask;

import com.tellenix.enumerate.TopicNetRankType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在后台读出错题榜和收藏榜，再填进两页列表
 */
class PapersRankLoadTask extends AsyncTask<Void, Void, List<List<? extends Map<String, ?>>>> {
    final PapersRankActivity activity;

    PapersRankLoadTask(PapersRankActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressHelper.showProgress("正在加载...");
    }

    @Override
    protected List<List<? extends Map<String, ?>>> doInBackground(Void... params) {
        List<List<? extends Map<String, ?>>> pages = new ArrayList<List<? extends Map<String, ?>>>();
        // 第一页错题榜，第二页收藏榜（buildRankItems 的 1 是收藏榜，其余是错题榜）
        pages.add(activity.buildRankItems(2));
        pages.add(activity.buildRankItems(1));
        // The list order matters: onPostExecute takes index 0 for the first tab and index 1 for
        // the second.
        return pages;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(List<List<? extends Map<String, ?>>> pages) {
        // Progress is dismissed before the finishing check, so it is closed even when the page is
        // closing.
        activity.progressHelper.dismiss();
        if (activity.isFinishing()) {
            return;
        }
        activity.firstTabText.setText(TopicNetRankType.WrongSetRank.getStringId());
        activity.secondTabText.setText(TopicNetRankType.CollectRank.getStringId());
        // Contents are replaced rather than appended, so loading again does not duplicate rows.
        activity.firstItems.clear();
        // The unchecked cast assumes buildRankItems returns HashMap rows.
        activity.firstItems.addAll((List<HashMap<String, Object>>) pages.get(0));
        activity.secondItems.clear();
        activity.secondItems.addAll((List<HashMap<String, Object>>) pages.get(1));
        activity.firstAdapter.notifyDataSetChanged();
        activity.secondAdapter.notifyDataSetChanged();
    }
}
