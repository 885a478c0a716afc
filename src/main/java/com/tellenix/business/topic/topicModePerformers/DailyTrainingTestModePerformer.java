/*
 * Runs the daily training test as a timed exam. setupReviewLayout moves the test to Doing if it
 * had not started and stamps its begin time. It then centers a countdown and either starts it with
 * the remaining time or, when time has already run out, shows a time-up dialog. Finishing is
 * rerouted: the overridden showExamFinishedDialog starts DailyTrainingSubmitTask, which later
 * reaches the base dialog through showBaseExamFinishedDialog. The listener classes reach
 * trainingBell, timer, activity and view through package access.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tellenix.R;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.DailyTrainingDoorBell;
import com.tellenix.bean.eslog.UserChapterInfo;
import com.tellenix.bean.topicInfo.DailyTrainingInfo;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.DailyTraningStatus;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.dialog.DailyTraningRemindRuleDialog;
import com.tellenix.ui.dialog.TopicScoreDialogFragment;
import com.tellenix.ui.view.Anticlockwise;

import java.util.List;
import java.util.Map;

/**
 * 每日一练
 */
public class DailyTrainingTestModePerformer extends BaseExamModePerformer {
    /**
     * Package-visible so DailyTrainingSubmitTask can read the test id.
     */
    final DailyTrainingDoorBell trainingBell;
    private DailyTraningRemindRuleDialog remindDialog;
    /**
     * Created in setupReviewLayout. DailyTrainingSubmitTask stops it before submitting, and
     * release frees it.
     */
    Anticlockwise timer;
    public static final String TAG = "DailyTrainingTestModePerformer";

    public DailyTrainingTestModePerformer(Topic3Activity activity, BaseTopicDoorBell doorBell) {
        super(activity, doorBell);
        trainingBell = (DailyTrainingDoorBell) doorBell;
    }

    /**
     * Shows the score dialog of the base exam performer, skipping the submit done by this class.
     */
    TopicScoreDialogFragment showBaseExamFinishedDialog(DoTopicInfo doTopicInfo, List<TopicEntity> topicEntities) {
        return super.showExamFinishedDialog(doTopicInfo, topicEntities);
    }

    private void startTimer(DailyTrainingInfo dailyTrainingInfo) {
        // ExamTimeListener is attached after start. It warns when three minutes are left and opens
        // the time-up dialog when the count ends.
        timer.setRemainTime(dailyTrainingInfo.obtainRemainTime());
        timer.start();
        timer.setOnTimeAntiRunningListener(new ExamTimeListener(this));
    }

    @Override
    protected TopicScoreDialogFragment showExamFinishedDialog(DoTopicInfo doTopicInfo, List<TopicEntity> topicEntities) {
        // Starts the submit task instead of showing a dialog and returns null, so callers of this
        // override get no dialog object. The task shows the real dialog when it finishes.
        DailyTrainingSubmitTask submitTask = new DailyTrainingSubmitTask(this, activity, "正在提交...");
        submitTask.execute();
        return null;
    }

    @Override
    public UserChapterInfo getChapterInfo(BaseTopicDoorBell doorBell) {
        return null;
    }


    @Override
    public Map<String, ChaperInfoNew.ListBean> getChapterInfoMap() {
        return TopicDataHelper.fetchQuestionsByEntities(activity, view.getTopicEntities());
    }

    @Override
    public void showDoorBell(Context context, BaseTopicDoorBell doorBell) {
        super.showDoorBell(context, doorBell);
        // In addition to the base behaviour, stamps the current time as the test's begin time on
        // the view's info object.
        DailyTrainingInfo doorbellTopicInfo = (DailyTrainingInfo) view.getDoTopicInfo();
        doorbellTopicInfo.getListBean().setBeginTime(System.currentTimeMillis());
    }

    public void setStatus(DailyTraningStatus status) {
        ((DailyTrainingInfo) view.getDoTopicInfo()).setDailyTraningStatus(status);
    }

    @Override
    public DoTopicInfo getTopicInfo(BaseTopicDoorBell doorBell) {
        return TopicDataHelper.getDailyTrainingInfo(activity, trainingBell);
    }

    @Override
    public void release() {
        super.release();
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (timer != null) {
            timer.release();
        }
    }

    @Override
    public void setupReviewLayout(RelativeLayout rootLayout, FrameLayout videoLayout, FrameLayout adLayout) {
        super.setupReviewLayout(rootLayout, videoLayout, adLayout);
        // The view's own TopicTimer is hidden and made unclickable, and this mode shows the
        // centered countdown instead. The submit task still writes the used time into that hidden
        // TopicTimer.
        view.getTopicTimer().setVisibility(View.GONE);
        view.getTopicTimer().setClickable(false);
        DailyTrainingInfo doorbellTopicInfo = (DailyTrainingInfo) view.getDoTopicInfo();
        // Only a test that had not started moves to Doing; any other status is kept.
        if (doorbellTopicInfo.getDailyTraningStatus() == DailyTraningStatus.NoStart) {
            setStatus(DailyTraningStatus.Doing);
        }
        trainingBell.getListBean()
                .setBeginTime(System.currentTimeMillis());
        timer = (Anticlockwise) View.inflate(rootLayout.getContext(), R.layout.layout_timer, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(timer, lp);
        if (mRlTopicAnswer != null) {
            mRlTopicAnswer.setVisibility(View.GONE);
        }
        if (trainingBell.getListBean() != null) {
            DailyTrainingInfo dailyTrainingInfo = (DailyTrainingInfo) view.getDoTopicInfo();
            // An expired test shows a fixed text and goes straight to the time-up dialog, so its
            // countdown is never started.
            if (dailyTrainingInfo.calcIsTimeOut()) {
                timer.setText("已超时");
                showTimeUpDialog();
            } else {
                startTimer(dailyTrainingInfo);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            DailyTrainingInfo dailyTrainingInfo = (DailyTrainingInfo) view.getDoTopicInfo();
            timer.setRemainTime(dailyTrainingInfo.obtainRemainTime());
            timer.start();
        }
    }

    @Override
    public void onResume() {
        DoTopicInfo doTopicInfo = view.getDoTopicInfo();
        // Answers are saved on resume only when the info supports submission and reports that it
        // was already submitted.
        if (doTopicInfo instanceof DoTopicInfo.NeedSubmitAnswer && ((DoTopicInfo.NeedSubmitAnswer) doTopicInfo).isHasSubmit()) {
            TopicDataOperater.saveTopicAnswers(activity.getApplicationContext(), view.getTopicEntities(), false);
        }

    }


    final void showTimeUpDialog() {
        // The dialog is not cancelable, so it closes only through one of its two buttons. Submit
        // starts the submit task; give up returns the info to the caller and finishes the
        // activity.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle("考试提醒")
                .setMessage("时间到，考试结束。")
                .setPositiveButton("交卷", new ExamSubmitDialogListener(this))
                .setNegativeButton("放弃", new ExamGiveUpDialogListener(this))
                .setCancelable(false)
                .show();
        Button button_yes = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button_yes.setTextColor(alertDialog.getContext().getResources().getColor(R.color.custom_blue));
        button_yes.setTextSize(18);
        Button button_no = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button_no.setTextColor(alertDialog.getContext().getResources().getColor(2131624126));
        button_no.setTextSize(18);
    }

    protected void showRemindRule() {
        // Each call replaces the field with a new dialog, and release dismisses only the most
        // recent one if it is showing.
        remindDialog = new DailyTraningRemindRuleDialog(activity);
        remindDialog.show();
    }

    @Override
    public List<TopicEntity> getTopics() {
        String testId = trainingBell.getTestId();
        // Unlike the timed practice mode, answers are not revealed here, and canShowAnswer also
        // returns false.
        return TopicDataHelper.loadDailyTrainingTopicsById(activity, testId);
    }

    @Override
    public boolean canShowAnswer() {
        return false;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
