/*
 * Shared behavior for exam-style topic screens built on BaseTopicPresenter. It inflates an action
 * bar with topic card, answer, favorite and submit buttons, keeps them in step with the current
 * topic, and drives the hand-in flow. Submitting counts unanswered topics, then either shows the
 * score dialog directly or asks for confirmation first. A submitted flag on
 * DoTopicInfo.NeedSubmitAnswer links the steps: the score dialog sets it, showDoorBell clears it,
 * and checkFinished stops prompting once it is set.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.bean.eslog.UserChapterInfo;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.net.listener.BaseTopicPresenter;
import com.tellenix.ui.dialog.TopicScoreDialogFragment;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 模拟考试，仿真考试页面的公共点
 */

public abstract class BaseExamModePerformer extends BaseTopicPresenter {


    /**
     * Bound in setupReviewLayout. updateTopic uses mBtnCollect and mBtnAnswer, so that call must
     * have run first.
     */
    @Bind(2131689931)
    TextView mBtnTopicCard;
    @Bind(2131689932)
    TextView mBtnAnswer;
    @Bind(2131689933)
    TextView mBtnCollect;
    @Bind(2131689790)
    TextView mBtnSubmit;
    @Bind(2131690416)
    RelativeLayout mRlTopicCard;
    @Bind(2131690417)
    RelativeLayout mRlTopicAnswer;
    @Bind(2131690418)
    RelativeLayout mRlSubmit;

    public BaseExamModePerformer(Topic3Activity activity, BaseTopicDoorBell paramDoorBell) {
        super(activity, paramDoorBell);
    }

    /**
     * Callers get no per-user chapter info from these screens.
     */
    @Override
    public UserChapterInfo getChapterInfo(BaseTopicDoorBell doorBell) {
        return null;
    }

    /**
     * 模拟考试完成提交时，跳出的算分对话框
     */
    protected TopicScoreDialogFragment showScoreDialog(DoTopicInfo topicInfo,
            List<TopicEntity> topics) {
        // The timer is paused before its text is read for the dialog and reset only afterwards, so
        // the dialog shows the elapsed time at hand-in. The dialog is built from the view's
        // current info and topics; the topicInfo argument only receives the submitted flag.
        view.getTimerView().pauseTimer();

        if (topicInfo instanceof DoTopicInfo.NeedSubmitAnswer) {
            ((DoTopicInfo.NeedSubmitAnswer) topicInfo).setHasSubmit(true);
        }
        TopicScoreDialogFragment dialog = TopicScoreDialogFragment.newInstance(view.getDoTopicInfo(), doorbell, view
                .getTopics(), view.getTimerView().getText().toString());
        dialog.show(activity.getSupportFragmentManager(), "TopicShowScoreDialogFragment");

        dialog.setListener(new ExamFinishCallback2(this));
        view.getTimerView().resetTimer();

        return dialog;
    }

    /**
     * Subclasses may override this; by default it shows the score dialog.
     */
    protected TopicScoreDialogFragment showExamFinishedDialog(DoTopicInfo topicInfo, List<TopicEntity> topics) {
        return showScoreDialog(topicInfo, topics);
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> getChapterInfoMap() {

        // Requires the doorbell to be a HasChapterTopicDoorBell; any other doorbell throws
        // ClassCastException here.
        return TopicDataHelper.fetchChapterListMap(activity, ((HasChapterTopicDoorBell) doorbell).getChapterId());
    }

    @Override
    public void updateTopic(int position, TopicEntity entity) {
        // Syncs the answer and favorite buttons' selected state with the entity, then shows or
        // hides the answer to match.
        mBtnCollect.setSelected(entity.isMyFavorite());
        mBtnAnswer.setSelected(entity.isShowAnswer());
        view.showAnswer(entity.isShowAnswer(), entity.isShowAnswer());
    }

    @Override
    public void onAnswerSelected(int position, TopicEntity entity, int questionIndex) {
        // Moves on to the next topic after an answer, e.g. from position 3 to 4.
        activity.showTopic(position + 1, true);
    }

    @Override
    public void release() {

    }

    @Override
    public void showDoorBell(Context context, BaseTopicDoorBell doorBell) {
        super.showDoorBell(context, doorBell);

        /**
         * 重置提交状态
         */
        DoTopicInfo topicInfo = view.getDoTopicInfo();
        // Clears the submitted flag for the newly shown doorbell, so checkFinished prompts again
        // and a fresh hand-in can set it.
        if (topicInfo instanceof DoTopicInfo.NeedSubmitAnswer) {
            ((DoTopicInfo.NeedSubmitAnswer) topicInfo).setHasSubmit(false);
        }
    }

    protected void handleSubmit(Context context, DoTopicInfo topicInfo, List<TopicEntity> topics) {
        // Counts are recomputed from topics first so the unanswered count is current. For example,
        // 3 unanswered leads to the confirmation dialog and 0 leads straight to the score dialog.
        topicInfo.calclateTopicCountInfo(topics);
        if (topicInfo.getNotAnswerCount() == 0) {
            showExamFinishedDialog(topicInfo, topics);
        } else {
            showUnfinishedDialog(context, topicInfo, topics);
        }
    }


    private void showUnfinishedDialog(Context context, DoTopicInfo topicInfo, List<TopicEntity> topics) {
        // Builds "N questions still unanswered" with N colored. The confirm action gets topicInfo
        // and topics through ExamSubmitRunnable.
        SpannableStringBuilder message = new SpannableStringBuilder()//
                .append("还有")//
                .append(StringUtils.colorText("" + topicInfo.getNotAnswerCount(), context.getResources().getColor(2131624003)))//
                .append("道题未答");
        AlertDialogHelper.showDialog(context, //
                -1,//
                StringUtils.colorText("确定交卷吗？", context.getResources().getColor(2131624278)),//
                message,//
                context.getString(2131231120), //
                context.getString(2131230966),//
                new ExamSubmitRunnable(this, topicInfo, topics)//
        );
    }

    /**
     * 结束做题前的确认对话框
     */
    public void showEndExamDialog(DoTopicInfo topicInfo) {
        // Counts come from the view's topics, not a passed list. The negative button has no
        // listener and only dismisses the dialog. The neutral (hand in) and positive (end
        // answering) buttons use ExamConfirmDialogListener and ExamExitDialogListener.
        topicInfo.calclateTopicCountInfo(view.getTopics());
        SpannableStringBuilder Spanned = new SpannableStringBuilder();
        Spanned.append("还有").append(StringUtils.colorText("" + topicInfo.getNotAnswerCount(), activity.getResources().getColor(2131624100)))
                .append("道题未做,已经用时")//
                .append(StringUtils.colorText(view.getTimerView().getText(), activity.getResources().getColor(2131624003)));

        AlertDialog dialog = new AlertDialog.Builder(activity)//
                .setTitle("确定结束做题？")//
                .setMessage(Spanned)//
                .setNegativeButton("继续答题", null)//
                .setNeutralButton("交卷", new ExamConfirmDialogListener(this, topicInfo))//
                .setPositiveButton("结束答题", new ExamExitDialogListener(this))//
                .show();
        // Colors are set after show() because AlertDialog buttons exist only once the dialog is
        // shown.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(2131624124));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(2131624126));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(activity.getResources().getColor(2131624127));
    }


    @Override
    public boolean checkFinished(ArrayList<TopicEntity> topics, DoTopicInfo topicInfo) {
        // Once hand-in has happened it returns false without a dialog. Otherwise, including for
        // infos without the submitted flag, it shows the end dialog and returns true.
        if (topicInfo instanceof DoTopicInfo.NeedSubmitAnswer) {
            if (((DoTopicInfo.NeedSubmitAnswer) topicInfo).isHasSubmit()) {
                return false;
            }
        }

        showEndExamDialog(topicInfo);
        return true;
    }

    @Override
    public void addAdContainer(FrameLayout mAdContainer) {

    }

    @Override
    public void setupLayout(RelativeLayout frameLayout, FrameLayout adContainer, FrameLayout actionbar_frameLayout) {

    }

    @Override
    public void setupReviewLayout(RelativeLayout frameLayout, FrameLayout adContainer, FrameLayout actionbar_frameLayout) {

        // Binding fills the @Bind fields and attaches onClick to the four buttons. The layout then
        // fills the action bar frame and the timer is made visible.
        View inflatedRoot = View.inflate(actionbar_frameLayout.getContext(), 2130903285, null);
        ButterKnife.bind(this, inflatedRoot);
        actionbar_frameLayout.addView(inflatedRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.getTimerView().setVisibility(View.VISIBLE);

    }

    /**
     * The answer and favorite buttons flip their selected state first and pass the new state on.
     * Here showAnswer gets false as its second argument, while updateTopic passes the entity's
     * flag. Submit hands in with the view's current info and topics.
     */
    @OnClick({2131689931, 2131689932, 2131689933, 2131689790})
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131689931:
                view.showTopicCard();
                break;
            case 2131689932:
                v.setSelected(!v.isSelected());
                view.showAnswer(v.isSelected(), false);
                break;
            case 2131689933:
                v.setSelected(!v.isSelected());
                view.setFavorite(v.isSelected());
                break;
            case 2131689790:
                handleSubmit(activity, view.getDoTopicInfo(), view.getTopics());
                break;
        }
    }

    @Override
    public void onPause() {

    }
}
