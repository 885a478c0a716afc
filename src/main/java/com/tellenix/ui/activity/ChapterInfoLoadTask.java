/*
 * Fetches the current chapter's favourite and done counts off the UI thread and shows them on
 * TopicModeActivity. doInBackground hands off to loadChapterInfo, which builds the chapter URL
 * from a fixed string and the activity's chapter id and reads it network-first through
 * CacheManager. onPostExecute passes the parsed result, which may be null, to showChapterInfo.
 * That method always schedules the refresh spinner to stop 800 ms later, whether or not data
 * arrived.
 */
package com.tellenix.ui.activity;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.tellenix.bean.ChaperInfoSimple;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.constants.ApiUrls;

public class ChapterInfoLoadTask extends AsyncTask<String, Void, ChaperInfoSimple> {
    final TopicModeActivity activity;

    public ChapterInfoLoadTask(final TopicModeActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null when the fetch gives an empty string or when parsing throws; the exception is
     * only logged, so a caller sees any failure as a null result.
     */
    protected ChaperInfoSimple loadChapterInfo(final String... array) {
        final String chapterUrl = ApiUrls.chapterUrl("SANJIGGYINGYANGSHI", "" + activity.chapter.getChapterId());
        ChaperInfoSimple objectFromData = null;
        final String json = CacheManager.getInstance(this.activity.getApplicationContext()).fetch(CachePolicy.NetFirst, chapterUrl);
        try {
            if (!TextUtils.isEmpty((CharSequence) json)) {
                objectFromData = com.tellenix.bean.ChaperInfoSimple.objectFromData(json);
            }
        } catch (Exception ex) {
            LogUtil2.logError(TopicModeActivity.class, ex);
        }
        return objectFromData;
    }

    protected void showChapterInfo(final ChaperInfoSimple chapterInfo) {
        // A null result leaves the current count text as it was, so after a failed fetch the
        // earlier numbers stay on screen.
        if (chapterInfo != null) {
            activity.mTvCollectCount.setText((CharSequence) activity.buildCountText("" + chapterInfo.getFavorites(), " 次收藏"));
            activity.mTvDoneCount.setText((CharSequence) activity.buildCountText("" + chapterInfo.getDos(), " 人做过"));
        }
        // new Handler() binds to the looper of the calling thread; this runs from onPostExecute on
        // the main thread, so the spinner is hidden there too.
        new Handler().postDelayed((Runnable) new HideRefreshDelayRunnable(this), 800L);
    }

    @Override
    protected ChaperInfoSimple doInBackground(final String... array) {
        return loadChapterInfo(array);
    }

    @Override
    protected void onPostExecute(final ChaperInfoSimple chapterInfo) {
        showChapterInfo(chapterInfo);
    }
}
