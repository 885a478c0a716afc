/*
 * Holds one daily-practice session built from a door-bell object: its test id, its list entry and
 * a progress status that starts as NoStart. The remaining time comes from the list entry's
 * duration and begin time measured against the current clock, and calcIsTimeOut relies on it.
 * Submission is tracked only through the status, so isHasSubmit is true only once the status is
 * FinishSubmitSuccess. The zone id is the test id.
 */
package com.tellenix.bean.topicInfo;

import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.bean.doorbell.topic.DailyTrainingDoorBell;
import com.tellenix.enumerate.DailyTraningStatus;
import com.tellenix.event.ZoneIdProvider;
import com.tellenix.util.LogUtil2;

/**
 * 每日一练的数据。
 */
public class DailyTrainingInfo extends DoTopicInfo implements DoTopicInfo.NeedSubmitAnswer, ZoneIdProvider {
    /**
     * 每日一练的id，为{@link DailyTrainingDoorBell#getTestId()}的值。
     */
    private String testId;

    private DailyTrainingItemBean mListBean;//每日一练的列表对象。

    private DailyTraningStatus mDailyTraningStatus=DailyTraningStatus.NoStart;

    public DailyTrainingInfo(DailyTrainingDoorBell bell) {
        testId = bell.getTestId();
        mListBean = bell.getListBean();
    }



    public boolean calcIsTimeOut() {
         return obtainRemainTime()<=0;

    }

    public DailyTraningStatus getDailyTraningStatus() {
        return mDailyTraningStatus;
    }

    public DailyTrainingItemBean getListBean() {
        return mListBean;
    }

    public String getTestId() {
        return testId;
    }

    @Override
    public String getZoneId() {
        return testId;
    }

    @Override
    public boolean isHasSubmit() {
        return mDailyTraningStatus== DailyTraningStatus.FinishSubmitSuccess;
    }
    public long obtainRemainTime(){
        // Duration is in minutes and is converted to milliseconds, so a duration of 30 gives
        // 1,800,000 ms; with no list entry the budget is 20 minutes.
        long remainTime = mListBean == null?(20 * 60 * 1000):mListBean.getDuration()* 60 * 1000;
        if (remainTime == 0) {
            remainTime = 20 * 60 * 1000;//默认20min
        }
        if (mListBean == null) {
            return remainTime;
        } else if (mListBean.getBeginTime() == 0) {
            return remainTime;
        } else {
            // The time elapsed since the begin time is subtracted, so a 20-minute budget begun 25
            // minutes ago gives -300,000, which calcIsTimeOut reports as timed out.
            remainTime = remainTime - (System.currentTimeMillis() - mListBean.getBeginTime());
            LogUtil2.debug("obtainRemainTime","remainTime"+remainTime);
            return remainTime;
        }

    }

    public void setDailyTraningStatus(DailyTraningStatus dailyTraningStatus) {
        mDailyTraningStatus = dailyTraningStatus;
    }

    @Override
    public  void setHasSubmit(boolean hasSubmit) {
        // Sets the status to FinishSubmitSuccess whatever value is passed.
        mDailyTraningStatus= DailyTraningStatus.FinishSubmitSuccess;
    }

    public DailyTrainingInfo setListBean(DailyTrainingItemBean listBean) {
        mListBean = listBean;
        return this;
    }

    public DailyTrainingInfo setTestId(String testId) {
        this.testId = testId;
        return this;
    }
}
