/*
 * Drives the practice-mode footer: previous and next arrows, the topic card, and the favorite and
 * show-answer toggles, all reporting to the shared view held by BaseTopicPresenter. The footer is
 * inflated and bound only in setupReviewLayout, and setupLayout adds nothing, so updateTopic and
 * onClick rely on setupReviewLayout having run first. On each topic change updateTopic syncs the
 * toggles with the topic entity and refreshes the arrows. onClick turns taps back into navigation,
 * favorite or answer calls on the view.
 */
package com.tellenix.business.topic.topicModePerformers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.enumerate.TopicType;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.net.listener.BaseTopicPresenter;
import com.tellenix.ui.view.PressScaleImageButton;

import java.util.ArrayList;
import java.util.Map;

/**
 * 练习操作接口定义
 *
 */
public abstract class BasePracticeModePerformer extends BaseTopicPresenter {
    @Bind(R.id.ib_left)
    PressScaleImageButton mIbLeft;

    @Bind(R.id.tvTopicCard)
    TextView mTvTopicCard;

    @Bind(R.id.tv_collect2)
    TextView mTvCollect2;

    @Bind(R.id.tvAnswer)
    TextView mTvAnswer;

    @Bind(R.id.ib_right)
    PressScaleImageButton mIbRight;

    @Bind(R.id.rlTopicAnswer)
    RelativeLayout rlTopicAnswer;

    public BasePracticeModePerformer(Topic3Activity activity, BaseTopicDoorBell doorbell) {
        super(activity, doorbell);
    }

    @Override
    public void updateTopic(int currentIndex, TopicEntity current) {
        // Only MultipleChoices and Analysis topics show the answer container; any other type
        // collapses it with GONE so it takes no space.
        rlTopicAnswer.setVisibility((current.getType() == TopicType.MultipleChoices | current.getType() == TopicType.Analysis) ? View.VISIBLE : View.GONE);
        updateNavButtons();

        mTvCollect2.setSelected(current.isMyFavorite());
        mTvAnswer.setSelected(current.isShowAnswer());

        // Both flags come from the entity, so a topic whose answer was revealed earlier shows it
        // again when revisited.
        view.showAnswer(current.isShowAnswer(), current.isShowAnswer());
    }

    /**
     * Dims an arrow to 30% alpha and makes it unclickable at either end: with 10 topics, position
     * 0 disables left and position 9 disables right, and with a single topic both are disabled.
     * Returns early while the footer is not bound.
     */
    public void updateNavButtons() {
        if (mIbLeft == null || mIbRight == null) {
            return;
        }
        if (view.getDoTopicInfo().getPosition() == 0) {
            mIbLeft.setAlpha(0.3f);
            mIbLeft.setClickable(false);
        } else {
            mIbLeft.setAlpha(1.0f);
            mIbLeft.setClickable(true);
        }
        if (view.getDoTopicInfo().getPosition() == view.getTopicList().size() - 1) {
            mIbRight.setAlpha(0.3f);
            mIbRight.setClickable(false);
        } else {
            mIbRight.setAlpha(1.0f);
            mIbRight.setClickable(true);
        }
    }

    @Override
    public void setupLayout(RelativeLayout v, FrameLayout header, FrameLayout footer) {
        //nothing to do
    }

    @Override
    public void setupReviewLayout(RelativeLayout v, FrameLayout header, FrameLayout footer) {
        View contentView = View.inflate(footer.getContext(), R.layout.layout_topics_nav_practice, null);
        // Binding before addView fills the @Bind fields and click listeners from the inflated
        // footer, which is then stretched to the footer's full size.
        ButterKnife.bind(this, contentView);
        footer.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    @Override
    public Map<String, ChaperInfoNew.ListBean> getChapterInfoMap() {
        // The cast means this mode requires a HasChapterTopicDoorBell; any other doorbell type
        // throws ClassCastException.
        return TopicDataHelper.fetchChapterListMap(activity, ((HasChapterTopicDoorBell) doorbell).getChapterId());
    }

    @Override
    public boolean checkFinished(ArrayList<TopicEntity> topics, DoTopicInfo topicInfo) {
        // Practice never reports itself finished, whatever has been answered.
        return false;
    }

    @OnClick({R.id.ib_left,
            R.id.tvTopicCard,
            R.id.tv_collect2,
            R.id.tvAnswer,
            R.id.ib_right})
    public void onClick(View view) {
        // The parameter view is the tapped widget, while this.view is the presenter's shared view;
        // both are used below.
        switch (view.getId()) {
            case R.id.ib_left:
                // Steps one position back; at position 0 updateNavButtons has already made this
                // button unclickable.
                this.view.moveToPosition(this.view.getDoTopicInfo().getPosition() - 1, true);
                break;
            case R.id.ib_right:
                this.view.moveToPosition(this.view.getDoTopicInfo().getPosition() + 1, true);
                break;
            case R.id.tvTopicCard:
                this.view.showTopicCard();
                break;
            case R.id.tv_collect2:
                // Flips the widget's selected state first and then reports the new state, so the
                // widget and the stored favorite stay in step.
                view.setSelected(!view.isSelected());
                this.view.setFavorite(view.isSelected());
                break;
            case R.id.tvAnswer:
                view.setSelected(!view.isSelected());
                this.view.showAnswer(view.isSelected(), true);
                break;
            default:
        }
    }

    @Override
    public void onAnswerSelected(int currentIndex, TopicEntity topic, int position) {
        view.showAnswer(true, true);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void addAdContainer(FrameLayout adContainer) {

    }

    @Override
    public void release() {

    }
}
