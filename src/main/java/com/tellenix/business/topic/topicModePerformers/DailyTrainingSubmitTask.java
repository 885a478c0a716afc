/*
 * Submits a daily training test through ProgressTask and then shows the score dialog. Before the
 * work starts, the performer's countdown is stopped. compute marks the test finished but not
 * submitted, stamps its end time and stores the string resource the helper returns. Afterwards a
 * success result upgrades the status, the used time is written to the view's timer and the base
 * exam dialog opens.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.tellenix.R;
import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DailyTrainingInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.enumerate.DailyTraningStatus;
import com.tellenix.f.task.ProgressTask;
import com.tellenix.ui.widget.TopicTimer;
import com.tellenix.util.TimeUtils;
import com.tellenix.util.ToastUtil;

import java.util.ArrayList;

public class DailyTrainingSubmitTask extends ProgressTask {
        final DailyTrainingTestModePerformer performer;

        @StringRes
        private int messageRes = R.string.success_in_submiting;

        public DailyTrainingSubmitTask(DailyTrainingTestModePerformer performer, Context context, CharSequence message) {
            super(context, message);
            this.performer = performer;
        }

        @Override
        protected Object compute() {
            SystemClock.sleep(500);
            DailyTrainingInfo topicInfo = (DailyTrainingInfo) performer.view.getDoTopicInfo();
            // The status is set before submitting, so if the helper does not report success the
            // test stays marked finished but not submitted.
            topicInfo.setDailyTraningStatus(DailyTraningStatus.FinishNotSubmit);
            topicInfo.getListBean().setEndTime(System.currentTimeMillis());
            ArrayList<TopicEntity> entities = performer.view.getTopicEntities();
            messageRes = TopicDataHelper.submitDailyTraining(performer.activity, performer.trainingBell
                    .getTestId(), entities, topicInfo.getListBean());
            return messageRes;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            DailyTrainingInfo topicInfo = (DailyTrainingInfo) performer.view.getDoTopicInfo();
            if (messageRes == R.string.success_in_submited) {
                topicInfo.setDailyTraningStatus(DailyTraningStatus.FinishSubmitSuccess);
            }
            ToastUtil.show(performer.activity.getString(messageRes),Toast.LENGTH_SHORT);
            TopicTimer timer = performer.view.getTopicTimer();
            timer.stop();
            DailyTrainingItemBean itemBean = topicInfo.getListBean();
            long costMills = itemBean.getEndTime() - itemBean.getBeginTime();
            // Elapsed time is capped at the allotted duration read as minutes. For example, a
            // duration of 20 gives 1,200,000 ms, so 1,500,000 ms elapsed still shows 20 minutes.
            timer.setText(TimeUtils.formatDuration(Math.min(itemBean.getDuration() * 60 * 1000, costMills)));
            ArrayList<TopicEntity> entities = performer.view.getTopicEntities();
            // Goes through the performer's bridge method to reach the base-class dialog, because
            // the performer's own showExamFinishedDialog would start another submit task.
            performer.showBaseExamFinishedDialog(topicInfo, entities)
                    .setListener(new ScoreDialogListener(this, topicInfo));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (performer.timer != null) {
                performer.timer.stop();
            }
        }

    }
