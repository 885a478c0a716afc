/*
 * Runs exam mode on top of BaseExamModePerformer: topics are loaded per chapter, and a submitted
 * flag in the view's DoTopicInfo, used as NeedSubmitAnswer or ExamInfo, decides most behaviour. A
 * submit tap goes through handleSubmit, which asks for confirmation while questions remain or goes
 * straight to showScoreDialog, which sets the flag, stops the timer and shows the score fragment.
 * While the flag is set, loaded topics show their answers, canShowScore and checkFinished return
 * false and onResume saves answers; reopening a submitted exam offers the last score. showDoorBell
 * clears the flag for a fresh attempt.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.bean.eslog.UserChapterInfo;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.bean.topicInfo.DoTopicInfo.NeedSubmitAnswer;
import com.tellenix.bean.topicInfo.ExamInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.dialog.TopicScoreDialogFragment;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.StringUtils;
import com.tellenix.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamModePerformer extends BaseExamModePerformer {
    public static final String TAG = "ExamModePerformer";

    protected RelativeLayout rlExamContainer;


    public ExamModePerformer(Topic3Activity activity, BaseTopicDoorBell doorbell) {
        super(activity, doorbell);
    }

    @Override
    public List<TopicEntity> getTopics() {
        // Topics come from the database by the doorbell's chapter id and topic mode.
        List<TopicEntity> topicList = TopicDataOperater.loadTopicsByTestNumber(activity.getApplicationContext(), ((HasChapterTopicDoorBell) doorbell).getChapterId(), doorbell.getTopicMode());
        // Relies on the view's DoTopicInfo being loaded already; with null info no answers are
        // marked.
        markAnswersIfSubmitted(topicList);
        return topicList;
    }

    private void markAnswersIfSubmitted(List<TopicEntity> topicList) {
        if (CollectionUtils.isEmpty(topicList)) {
            return;
        }


        DoTopicInfo examInfo = view.getDoTopicInfo();
        // When the last attempt was submitted every topic is flagged to show its answer, so a
        // reopened exam opens for review. The cast assumes the info is an ExamInfo.
        if (examInfo != null && ((ExamInfo) examInfo).isHasSubmit()) {
            for (int position = 0; position < topicList.size(); position++) {
                topicList.get(position).setShowAnswer(true);
            }
        }
    }

    @Override
    public boolean canShowScore() {
        DoTopicInfo info = view.getDoTopicInfo();
        // The score is offered only before submission; with no info yet it returns true.
        return info != null ? !((NeedSubmitAnswer) info).isHasSubmit() : true;
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> getChapterInfoMap() {
        return TopicDataHelper.fetchChapterListMap(activity, ((HasChapterTopicDoorBell) doorbell).getChapterId());
    }

    @Override
    public DoTopicInfo getTopicInfo(BaseTopicDoorBell doorbell) {
        return TopicDataHelper.getExamInfo(activity, doorbell);
    }

    @Override
    public void showDoorBell(final Context context, BaseTopicDoorBell doorbell) {

        super.showDoorBell(context, doorbell);

        // Starting from the doorbell resets the submitted flag so the attempt counts as new, then
        // reveals the timer and the submit bar; mRlSubmit is checked because it can be null.
        DoTopicInfo doTopicInfo = view.getDoTopicInfo();
        ((NeedSubmitAnswer) doTopicInfo).setHasSubmit(false);

        view.getTimer().setVisibility(View.VISIBLE);
        if (mRlSubmit != null) {
            mRlSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateTopic(int currentIndex, TopicEntity current) {
        // Unlike practice mode, no arrows or answer container are updated here; only the toggles
        // follow the entity.
        mBtnCollect.setSelected(current.isMyFavorite());
        mBtnAnswer.setSelected(current.isShowAnswer());
        view.showAnswer(current.isShowAnswer(), current.isShowAnswer());
    }

    @Override
    public void onAnswerSelected(int currentIndex, TopicEntity current, int selectedPos) {
        // Answering moves straight on to the next topic through the activity.
        activity.moveToPosition(currentIndex + 1, true);
    }

    @Override
    public void setupReviewLayout(RelativeLayout v, FrameLayout header, FrameLayout footer) {
        super.setupReviewLayout(v, header, footer);

        // Runs after super has built the footer, and shows the last-score dialog only when the
        // stored exam was submitted.
        ExamInfo lastExamInfo = (ExamInfo) view.getDoTopicInfo();
        if (lastExamInfo != null && lastExamInfo.isHasSubmit()) {
            showLastScoreDialog(lastExamInfo);
        }
    }

    /**
     * 显示上次考试结果
     */
    private void showLastScoreDialog(final ExamInfo lastExamInfo) {
        // The message holds the last score and its elapsed time formatted by TimeUtils, each in
        // its own color.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().
                append("你已经完成了测试,上次得分").
                append(StringUtils.getColoredText("" + lastExamInfo.getScore(),
                        activity.getResources().getColor(R.color.complete_answer_color))).
                append(",用时").
                append(StringUtils.getColoredText(TimeUtils.formatTime(lastExamInfo.getElapsedTime()),
                        activity.getResources().getColor(R.color.not_answer_topic2_color)));


        // Offers three choices: retest, view the last attempt or return to the list, each handled
        // by a listener holding this performer.
        AlertDialog dialog = new AlertDialog.Builder(activity).
                setTitle(StringUtils.getColoredText("提示", activity.getResources().getColor(R.color.complete_answer_color))).
                setMessage(spannableStringBuilder).
                setPositiveButton("重新测试", new ExamResubmitClickListener(this, lastExamInfo)).
                setNegativeButton("查看上次", new ExamHideResultClickListener(this)).
                setNeutralButton("返回列表", new ExamResetClickListener(this)).
                show();
        // Applied after show(), so neither outside taps nor back can cancel the dialog; key
        // presses go to ExamBackKeyListener.
        dialog.setCancelable(false);
        // getButton only returns the buttons once the dialog has been shown, so the recoloring has
        // to follow show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(dialog.getContext().getResources().getColor(R.color.complete_answer_color));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(dialog.getContext().getResources().getColor(R.color.complete_answer_color));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(dialog.getContext().getResources().getColor(R.color.not_answer_topic_color));
        dialog.setOnKeyListener(new ExamBackKeyListener(this));
    }


    @Override
    @OnClick({R.id.btnFinish,
            R.id.tvNoAnswer,
            R.id.tvCollect,
            R.id.tvSubmit
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnFinish:
                this.view.showTopicCard();
                break;
            case R.id.tvNoAnswer:
                view.setSelected(!view.isSelected());
                // Unlike the practice footer, this toggle passes false as the second showAnswer
                // argument.
                this.view.showAnswer(view.isSelected(), false);
                break;
            case R.id.tvCollect:
                view.setSelected(!view.isSelected());
                this.view.setFavorite(view.isSelected());
                break;
            case R.id.tvSubmit:
                // Submits with the live info and topic list from the view.
                handleSubmit(this.activity, this.view.getDoTopicInfo(), this.view.getTopicList());
                break;
        }

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        DoTopicInfo doTopicInfo = view.getDoTopicInfo();
        // The instanceof check means null info or info of another type never triggers a save;
        // after submission the topics are written back on every resume.
        if (doTopicInfo instanceof NeedSubmitAnswer && ((NeedSubmitAnswer) doTopicInfo).isHasSubmit()) {
            TopicDataOperater.saveTopicAnswers(activity.getApplicationContext(), this.view.getTopicList(), true);
        }
    }

    @Override
    public void addAdContainer(FrameLayout adContainer) {

    }

    @Override
    public void release() {

    }


    @Override
    protected void handleSubmit(final Context context, final DoTopicInfo lastExam, final List<TopicEntity> lastTopicEntities) {
        // Counts are recalculated first so getNotAnswerCount matches the current list: with 3 of
        // 50 topics unanswered the confirm dialog reports 3, while 0 goes straight to the score
        // dialog.
        lastExam.calclateTopicCountInfo(lastTopicEntities);
        if (lastExam.getNotAnswerCount() == 0) {

            showScoreDialog(lastExam, lastTopicEntities);

        } else {
            showUnfinishedDialog(context, lastExam, lastTopicEntities);
        }
    }

    @Override
    public UserChapterInfo getChapterInfo(BaseTopicDoorBell doorbell) {
        // Exam mode supplies no UserChapterInfo.
        return null;
    }

    /**
     * 显示答题未完成
     */
    private void showUnfinishedDialog(Context context, DoTopicInfo doTopicInfo, List<TopicEntity> lastTopicEntities) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().
                append("还有").
                append(StringUtils.getColoredText("" + doTopicInfo.getNotAnswerCount(),
                        context.getResources().getColor(R.color.finish_color))).
                append("道题未答");

        // The dialog shows the unanswered count, and ExamLoadRunnable, holding the info and
        // topics, is passed as its action.
        AlertDialogHelper.showDialog(context,
                -1,
                StringUtils.getColoredText("确定交卷吗？", context.getResources().getColor(R.color.finish_middle_color)),
                spannableStringBuilder,
                context.getString(R.string.folder_sure),
                context.getString(R.string.not_submit),
                new ExamLoadRunnable(this, doTopicInfo, lastTopicEntities)
        );
    }

    @Override
    protected TopicScoreDialogFragment showScoreDialog(DoTopicInfo doTopicInfo, List<TopicEntity> topics) {
        // The timer is paused before its text is read, so the elapsed time given to the fragment
        // matches the moment of submission; the submitted flag is set before the fragment is
        // built.
        this.view.getTimer().pauseTimer();
        if (doTopicInfo instanceof NeedSubmitAnswer) {
            ((NeedSubmitAnswer) doTopicInfo).setHasSubmit(true);
        }

        // Built from the view's info and topic list together with the timer's text.
        TopicScoreDialogFragment myDialogFragment = TopicScoreDialogFragment.newInstance(
                view.getDoTopicInfo(),
                doorbell,
                this.view.getTopicList(), this.view.getTimer().getText().toString());
        myDialogFragment.show(activity.getSupportFragmentManager(), "TopicShowScoreDialogFragment");
        // ExamFinishCallback, holding this performer, is registered once the fragment is shown,
        // and then the timer is stopped.
        myDialogFragment.setListener(new ExamFinishCallback(this));
        this.view.getTimer().stop();

        return myDialogFragment;
    }

    /**
     * 显示结束考试？
     */
    @Override
    public void showEndExamDialog(DoTopicInfo doTopicInfo) {
        // Recounts unanswered topics from the view's list so the message is current.
        doTopicInfo.calclateTopicCountInfo(this.view.getTopicList());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().
                append("还有").
                append(StringUtils.getColoredText("" + doTopicInfo.getNotAnswerCount(),
                        activity.getResources().getColor(R.color.myfavorcolor1))).
                append("道题未做,已经用时").
                append(StringUtils.getColoredText(this.view.getTimer().getText(),
                        activity.getResources().getColor(R.color.finish_color)));

        // Continue has no listener and just closes the dialog; submit and end go to
        // ExamResumeClickListener and ExamExitClickListener.
        AlertDialog ad = new AlertDialog.Builder(activity).
                setTitle("确定结束做题？").
                setMessage(spannableStringBuilder).
                setNegativeButton("继续答题", null).
                setNeutralButton("交卷", new ExamResumeClickListener(this, doTopicInfo)).
                setPositiveButton("结束答题", new ExamExitClickListener(this)).
                show();
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.complete_answer_color));
        ad.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(2131624126));
        ad.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(activity.getResources().getColor(R.color.not_answer_topic2_color));
    }


    @Override
    public boolean checkFinished(ArrayList<TopicEntity> topics, DoTopicInfo topicInfo) {
        // Once submitted it returns false and shows nothing; otherwise it shows the end-exam
        // dialog and returns true.
        if (topicInfo instanceof NeedSubmitAnswer && ((NeedSubmitAnswer) topicInfo).isHasSubmit()) {
            return false;
        } else {
            showEndExamDialog(topicInfo);
            return true;
        }

    }
}
