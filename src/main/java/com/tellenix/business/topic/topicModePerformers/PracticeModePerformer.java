/*
 * Drives chapter practice on the topic screen: it loads a chapter's questions, marks the ones
 * already answered so they show their answers, and handles the bottom bar of previous, card,
 * collect, answer and next controls bound by its view binder. updateTopic and updateNavButtons
 * keep that bar in step with the current question and with the position held by the shared view.
 * The review layout opens a dialog that cannot be cancelled when the stored position is the last
 * question; its buttons and Back key are handled by listener classes in this package. In Practice
 * mode the title is set by a posted runnable, and answers are saved on resume.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.bean.eslog.UserChapterInfo;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.StringUtils;
import com.tellenix.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 章节练习
 */
public class PracticeModePerformer extends BasePracticeModePerformer {

    public static final String TAG = "PracticeModePerformer";

    public PracticeModePerformer(Topic3Activity activity, BaseTopicDoorBell bell) {
        super(activity, bell);
    }

    /**
     * Empty hook; loading topics triggers no extra work in this mode.
     */
    protected void onTopicsLoaded(List<TopicEntity> topics) {

    }

    @Override
    public void onAnswerSelected(int position, TopicEntity topic, int previousSelection) {
        view.showAnswer(true, true);
    }

    @Override
    public void addAdContainer(FrameLayout main) {
    }

    @Override
    public void setupLayout(RelativeLayout rlRoot, FrameLayout mainFrameLayout, FrameLayout optionsFrameLayout) {
        // Only the Practice mode gets the chapter and course title; the parent setupLayout is not
        // called here.
        if (doorbell.getTopicMode() == TopicMode.Practice) {
            ThreadUtil.post(new PracticeTitleRunnable(this));
        }
    }

    @Override
    public void setupReviewLayout(RelativeLayout rlRoot, FrameLayout mainFrameLayout, FrameLayout optionsFrameLayout) {
        // The completed check runs after the parent has built the review layout, so the view's
        // position info is available.
        super.setupReviewLayout(rlRoot, mainFrameLayout, optionsFrameLayout);
        showCompletedDialog();
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> getChapterInfoMap() {
        // Throws ClassCastException when the doorbell is not a chapter bell; the same cast is used
        // in getTopicInfo and getTopics.
        HasChapterTopicDoorBell bell = (HasChapterTopicDoorBell) doorbell;
        return TopicDataHelper.fetchChapterListMap(activity, bell.getChapterId());
    }

    @Override
    public UserChapterInfo getChapterInfo(BaseTopicDoorBell bell) {
        // Returns null for every bell, so this mode supplies no user chapter info.
        return null;
    }

    @Override
    public DoTopicInfo getTopicInfo(BaseTopicDoorBell bell) {
        return TopicDataHelper.getPracticeInfo(activity, (HasChapterTopicDoorBell) bell);
    }

    @Override
    public boolean checkFinished(ArrayList<TopicEntity> topics, DoTopicInfo topicInfo) {
        // Returns false for any input, so this method never reports the practice as finished.
        return false;
    }

    /**
     * These six fields are filled by PracticeModePerformer$$ViewBinder.bind and set to null by its
     * unbind.
     */
    @Bind(R.id.ib_list_left)
    PressScaleImageButton mIbLeft;

    @Bind(R.id.tv_list_topic_card)
    TextView mTvTopicCard;

    @Bind(R.id.tv_list_collect2)
    TextView mTvCollect2;

    @Bind(R.id.tv_list_answer)
    TextView mTvAnswer;

    @Bind(R.id.ib_list_right)
    PressScaleImageButton mIbRight;

    @Bind(R.id.rl_list_topic_answer)
    RelativeLayout rlTopicAnswer;

    @Override
    public void updateTopic(int currentIndex, TopicEntity current) {
        super.updateTopic(currentIndex, current);
        // These fields hide the base's, so they take the question's state here too.
        rlTopicAnswer.setVisibility(super.rlTopicAnswer.getVisibility());
        mTvCollect2.setSelected(current.isMyFavorite());
        mTvAnswer.setSelected(current.isShowAnswer());
    }

    @Override
    public void updateNavButtons() {
        // Returns early when the buttons are not bound yet or were already unbound.
        if (mIbLeft == null || mIbRight == null) return;

        // 当前的索引值
        int currentIndex = view.getDoTopicInfo().getPosition();
        // The left button is dimmed and made unclickable at the first question, the right one at
        // the last. For example, with 5 topics, position 0 disables left and position 4 disables
        // right; with one topic both are disabled.
        if (currentIndex == 0) {
            mIbLeft.setAlpha(0.3f);
            mIbLeft.setClickable(false);
        } else {
            mIbLeft.setAlpha(1.0f);
            mIbLeft.setClickable(true);
        }

        if (currentIndex == view.getTopicEntities().size() - 1) {
            mIbRight.setAlpha(0.3f);
            mIbRight.setClickable(false);
        } else {
            mIbRight.setAlpha(1.0f);
            mIbRight.setClickable(true);
        }
    }

    @Override
    public List<TopicEntity> getTopics() {
        // The application context is passed rather than the activity; topics are chosen by the
        // chapter id and the current topic mode.
        List<TopicEntity> topicEntityList = TopicDataOperater.loadTopicsByTestNumber(activity.getApplicationContext()
               , ((HasChapterTopicDoorBell) doorbell).getChapterId()
                , doorbell.getTopicMode());
        if (!CollectionUtils.isEmpty(topicEntityList)) {
            for (TopicEntity topicEntity : topicEntityList) {
                // A question shows its answer only if the user has already answered it, so an
                // empty user answer keeps the answer hidden.
                topicEntity.setShowAnswer(!TextUtils.isEmpty(topicEntity.getUserAnswer()));
            }
        }
        return topicEntityList;
    }

    @Override
    @OnClick({R.id.ib_list_left, R.id.tv_list_topic_card,
            R.id.tv_list_collect2, R.id.tv_list_answer, R.id.ib_list_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_list_left:
                // Moves one position back or forward; at the ends updateNavButtons has made these
                // buttons unclickable.
                this.view.moveToPosition(this.view.getDoTopicInfo().getPosition() - 1, true);
                break;

            case R.id.ib_list_right:
                this.view.moveToPosition(this.view.getDoTopicInfo().getPosition() + 1, true);
                break;

            case R.id.tv_list_topic_card:
                this.view.showTopicCard();
                break;

            case R.id.tv_list_collect2:
                // The toggle's selection is flipped first and its new state is passed on, so
                // selected means collected and, below, answer shown.
                view.setSelected(!view.isSelected());
                this.view.setCollected(view.isSelected());
                break;

            case R.id.tv_list_answer:
                view.setSelected(!view.isSelected());
                this.view.showAnswer(view.isSelected(), true);
                break;
        }
    }


    @Override
    public void release() {

    }

    @Override
    public void onResume() {
        // Answers are saved without the flag the last argument sets, and only in Practice mode.
        if(doorbell.getTopicMode() == TopicMode.Practice) {
            TopicDataOperater.saveTopicAnswers(activity.getApplicationContext()
                    , view.getTopicEntities()
                    , false);
        }
    }

    @Override
    public void onPause() {
    }

    /**
     * 显示本节内容已做完的对话框
     */
    private boolean showCompletedDialog() {
        // Returns true only when it shows the dialog; the result is not used by setupReviewLayout.
        DoTopicInfo topicInfo = view.getDoTopicInfo();
        // The dialog appears only when the position is the last index. For example, with 10 topics
        // position 9 shows it, while position 3 gives 4 != 10 and returns false.
        if (topicInfo == null
                || (topicInfo.getPosition()+topicInfo.getTopicCount() == 0)
                || topicInfo.getPosition() + 1 != topicInfo.getTopicCount()) {
            return false;
        }

        // Restart resets the topics and hides the result, "view last" only hides the result, and
        // "back to list" calls openPapers.
        AlertDialog alert = new AlertDialog.Builder(activity)
                .setTitle(StringUtils.getColoredText("提示"
                                , activity.getResources().getColor(R.color.mainColor)))
                .setMessage("本节已经做完成")
                .setPositiveButton("重新开始练习", new PracticeRestartClickListener(this))
                .setNegativeButton("查看上次", new PracticeHideResultClickListener(this))
                .setNeutralButton("返回列表", new PracticeResetClickListener(this))
                .show();
        // Cannot be cancelled by touch or Back, so only a button or the key listener below closes
        // it.
        alert.setCancelable(false);
        // The button colours are set after show(), because getButton returns the buttons only once
        // the dialog is shown.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(alert.getContext().getResources().getColor(R.color.mainColor));
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(alert.getContext().getResources().getColor(R.color.mainColor));
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(alert.getContext().getResources().getColor(R.color.scoreLineTextColor));
        // Lets Back close the dialog and also finish the activity.
        alert.setOnKeyListener(new PracticeBackKeyListener(this));
        return true;

    }
}
