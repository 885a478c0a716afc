/*
 * Drives the topic screen's load cycle for LoadingAdapter: loadData gathers progress, answers,
 * topics and chapter info; getSuccessView and onSuccess build the pager and timer; onError hands
 * failure to the mode performer. It reads and writes Topic3Activity's shared fields (topicInfo,
 * topicEntities, chapterInfos, freeTopicLimit), so loadData has to run before onSuccess. Chapter
 * doorBells add answer syncing and a practice limit.
 */
package com.tellenix.mvp.presenter.activity;

import android.view.View;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.business.ChapterInfoManager;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.ui.adapter.TopicFragmentPagerAdapter;
import com.tellenix.ui.view.LoadingAdapter;
import com.tellenix.util.CollectionUtils;

import java.util.List;
import java.util.Map;

class TopicContentCallback implements LoadingAdapter {
    final Topic3Activity activity;

    TopicContentCallback(Topic3Activity topic3Activity) {
        activity = topic3Activity;
    }

    @Override
    public View getSuccessView() {
        activity.modePerformer.setupViews(activity.rlTop, activity.mFlMainTopic3, activity.mFlBottomTopic3);
        return activity.viewPager;
    }

    @Override
    public Object loadData() {
        // topicInfo is replaced first because the position adjustment below and onSuccess both
        // read it.
        activity.topicInfo = activity.modePerformer.loadDoTopicInfo(activity.doorBell);
        if (activity.doorBell instanceof HasChapterTopicDoorBell) {
            TopicDataHelper.syncChapterQuestionIds(activity.activity.getApplicationContext(), (HasChapterTopicDoorBell) activity.doorBell);
        }

        //如果是章节刷题，更新本地答案信息
        long j = 0L;
        if (activity.doorBell instanceof HasChapterTopicDoorBell) {
            // j holds the answer download's result; it stays 0 for other doorBells, which skips
            // the position adjustment below.
            j = TopicDataHelper.downloadUserAnswers(activity.activity.getApplicationContext(), activity.doorBell);
        }

        List<TopicEntity> topicEntities = activity.modePerformer.loadTopicEntities();
        // An empty or missing list becomes null rather than an empty list, so the loader receives
        // no data instead of zero topics.
        if (CollectionUtils.isEmpty(topicEntities)) {
            topicEntities = null;
        } else {
            // The activity's list is refilled in place rather than replaced, so anything already
            // holding that list sees the new topics.
            activity.topicEntities.clear();
            activity.topicEntities.addAll(topicEntities);

            //加载章节信息
            Map<String, ChaperInfoNew.ListBean> chapterInfos = activity.modePerformer.loadChapterInfos();
            // Chapter info is replaced only when the new map is non-empty; otherwise the previous
            // entries stay.
            if (!CollectionUtils.isEmptyMap(chapterInfos)) {
                activity.chapterInfos.clear();
                activity.chapterInfos.putAll(chapterInfos);
            }

            //如果更新了答案信息，则要更新题目位置
            if (j != 0L) {
                // After answers were downloaded, the saved position is re-resolved against the
                // refreshed topic list.
                activity.topicInfo.setPosition(TopicDataHelper.resolveSelectedIndex(activity.topicInfo.getPosition(), activity.topicEntities));
            }

            //章节模式下确定是否进行题量限制
            if (activity.doorBell instanceof HasChapterTopicDoorBell) {
                // The limit depends on chapter id, topic count, whether the entrance page is
                // FreeTopic and whether the mode is Exam.
                activity.freeTopicLimit = ChapterInfoManager.getInstance(activity.activity)
                        .getPracticeLimit(((HasChapterTopicDoorBell) activity.doorBell).getChapterId(),
                                activity.topicEntities.size(),
                                ((HasChapterTopicDoorBell) activity.doorBell).getEntrancePageset() == PageSet.FreeTopic, activity.doorBell.getTopicMode() == TopicMode.Exam);
            }
            // Returns the activity's own list rather than the local one.
            topicEntities = activity.topicEntities;
        }
        return topicEntities;
    }

    @Override
    public void onSuccess() {
        activity.topicInfo.setTopicCount(activity.topicEntities.size());

        activity.modePerformer.onTopicsLoaded(activity.rlTop, activity.mFlMainTopic3, activity.mFlBottomTopic3);
        activity.pagerAdapter = new TopicFragmentPagerAdapter(
                activity.getSupportFragmentManager(), activity.skinMode,
                activity.modePerformer.getPagerMode(), activity.topicEntities, activity.chapterInfos);

        activity.viewPager.setAdapter(activity.pagerAdapter);
        // Clamps a stale position to the last topic: with 20 topics and a saved position of 25,
        // the position becomes 19.
        activity.topicInfo.setPosition(Math.min(activity.topicEntities.size() - 1, activity.topicInfo.getPosition()));
        activity.viewPager.setCurrentItem(activity.topicInfo.getPosition());
        // Posting runs the selection handling on a later pass of the UI thread, after the adapter
        // and current item are set.
        activity.viewPager.post(new SelectCurrentPageRunnable(this));

        // The timer resumes from the stored elapsed time, and the tick listener then writes each
        // new time back into topicInfo.
        activity.mTimer.setRecordingTime(activity.topicInfo.getElapsedTime());
        activity.mTimer.start();
        activity.mTimer.setTimerRunningListerner(new TimerTickListener(this));
    }

    @Override
    public CharSequence getErrorMessage() {
        return "题目找不到了";
    }

    @Override
    public void onError() {
        activity.modePerformer.onLoadFailed(activity.mFlMainTopic3);
    }
}
