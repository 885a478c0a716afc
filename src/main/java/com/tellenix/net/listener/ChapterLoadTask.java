/*
 * Task that finds where a doorbell's chapter sits, then closes the answering activity and opens
 * the paper list at that spot. compute asks ChapterInfoManager for the position and passes whether
 * the user entered from the free-topic page. onPostExecute finishes the presenter's activity and
 * starts PapersActivity with the Point result, or without a position when none was found.
 */
package com.tellenix.net.listener;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;

import com.tellenix.f.task.ProgressTask;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.business.ChapterInfoManager;
import com.tellenix.enumerate.PageSet;
import com.tellenix.ui.activity.PapersActivity;

/**
 * 查找章节所在位置后关闭当前页面并打开试卷列表
 */
class ChapterLoadTask extends ProgressTask {

    final BaseTopicPresenter presenter;
    final HasChapterTopicDoorBell bell;

    ChapterLoadTask(BaseTopicPresenter presenter, Context context, CharSequence msg, HasChapterTopicDoorBell bell) {
        super(context, msg);
        this.presenter = presenter;
        this.bell = bell;
    }

    @Override
    protected Object compute() {
        int chapterId = bell.getChapterId();
        // Waits 500 ms before the lookup, so the task always takes at least that long.
        SystemClock.sleep(500);
        ChapterInfoManager manager = ChapterInfoManager.getInstance(presenter.activity);
        return manager.findPosition(chapterId,
                bell.getEntrancePageset() == PageSet.FreeTopic);

    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // The activity is finished before the paper list starts, so the answering screen is not
        // left on the back stack.
        presenter.activity.finish();
        if (result != null) {
            Point point = (Point) result;
            PapersActivity.start(presenter.activity, bell.getEntrancePageset(), point);
        } else {
            PapersActivity.start(presenter.activity, bell.getEntrancePageset());
        }
    }
}
