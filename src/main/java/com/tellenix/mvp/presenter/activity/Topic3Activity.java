/*
 * Runs one answering session, with the mode taken from the serialized door bell that start3 puts
 * in the intent. onCreate builds the views and wraps the mode's presenter in a ModePerformer, then
 * puts a loading layout over the main frame that fills topicEntities and topicInfo. After loading,
 * the pager, the timer and the TopicView callbacks all work on that one shared list and that one
 * info object. The lifecycle callbacks hand control to the presenter only after the load has
 * finished. Pause also saves on a background thread. Navigation past the free limit or past the
 * last topic goes to the limit dialog or to submission.
 */
package com.tellenix.mvp.presenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tellenix.R;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.bean.eslog.UserChapterInfo;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.business.topic.topicModePerformers.DailyPracticeModePerformer;
import com.tellenix.business.topic.topicModePerformers.DailyTimedPracticeModePerformer;
import com.tellenix.business.topic.topicModePerformers.DailyTrainingTestModePerformer;
import com.tellenix.business.topic.topicModePerformers.ExamModePerformer;
import com.tellenix.business.topic.topicModePerformers.MyCollectionModePerformer;
import com.tellenix.business.topic.topicModePerformers.MyNoteModePerformer;
import com.tellenix.business.topic.topicModePerformers.NetRankModePerformer;
import com.tellenix.business.topic.topicModePerformers.PracticeModePerformer;
import com.tellenix.business.topic.topicModePerformers.WrongTopicModePerformer;
import com.tellenix.database.dao.LogDataOperater;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.SkinMode;
import com.tellenix.event.ToggleListener;
import com.tellenix.event.TopicView;
import com.tellenix.global.EverStarApplication;
import com.tellenix.net.TopicNavigator;
import com.tellenix.net.listener.BaseTopicPresenter;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.adapter.TopicFragmentPagerAdapter;
import com.tellenix.ui.dialog.TopicReviewDialogFragment;
import com.tellenix.ui.fragment.TopicCellFragment;
import com.tellenix.ui.view.LoadingLayout;
import com.tellenix.ui.view.TopicSettingPopupWindow;
import com.tellenix.ui.widget.TopicTimer;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 答题界面：按题目模式选择答题方式（练习、考试、每日一练、错题、收藏、笔记、排行）。
 */
public class Topic3Activity extends BaseActivity implements TopicView, ToggleListener, TopicNavigator {
    /**
     * Intent key shared by start3, which writes the door bell, and onCreate, which reads it back.
     */
    private static final String EXTRA_DOOR_BELL = "topicDoorBell";

    BaseTopicDoorBell doorBell;
    ModePerformer modePerformer;
    DoTopicInfo topicInfo;
    /**
     * The field is final, so every getter and the presenter see the same list object for the whole
     * life of the activity.
     */
    final ArrayList<TopicEntity> topicEntities = new ArrayList<TopicEntity>();
    final Map<String, ChaperInfoNew.ListBean> chapterInfos = new HashMap<String, ChaperInfoNew.ListBean>();
    /**
     * Pages at or beyond this index are blocked by onTopicPageChanged, and MAX_VALUE means no
     * limit. With a limit of 20, moving to page 20 snaps back to page 19 and shows the limit
     * dialog.
     */
    int freeTopicLimit = Integer.MAX_VALUE;

    ViewPager viewPager;
    TopicFragmentPagerAdapter pagerAdapter;
    TopicPageChangeListener pageChangeListener;
    TopicTimer mTimer;
    RelativeLayout rlTop;
    FrameLayout mFlMainTopic3;
    FrameLayout mFlBottomTopic3;
    SkinMode skinMode;
    /**
     * Read from preferences in onCreate and passed to the settings popup as its current state.
     */
    boolean isFullScreen;

    private Toolbar toolbar;
    private LoadingLayout loadingLayout;
    private AlertDialog limitDialog;

    public static void start3(Context context, BaseTopicDoorBell doorBell) {
        Intent intent = new Intent(context, Topic3Activity.class);
        intent.putExtra(EXTRA_DOOR_BELL, doorBell);
        // An activity started from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The skin is chosen before super.onCreate and setContentView so that the views are built
        // with it.
        skinMode = readSkinMode();
        SkinMode.switchSkin(this, skinMode);
        super.onCreate(savedInstanceState);
        doorBell = (BaseTopicDoorBell) getIntent().getSerializableExtra(EXTRA_DOOR_BELL);
        // Without a door bell no mode can be chosen, so the activity closes at once. loadingLayout
        // stays null, so isLoaded is false and the later callbacks leave the presenter alone.
        if (doorBell == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_topic3);
        isFullScreen = PreferenceHelper.getBoolean("isFullScreenOpen", false);
        setFullScreen(isFullScreen);

        toolbar = (Toolbar) findViewById(R.id.toolbar_topic3);
        setSupportActionBar(toolbar);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top_topic3);
        mTimer = (TopicTimer) findViewById(R.id.topic3_timer);
        mFlMainTopic3 = (FrameLayout) findViewById(R.id.fl_main_topic3);
        mFlBottomTopic3 = (FrameLayout) findViewById(R.id.fl_bottom_topic3);

        // A ViewPager made in code has no id, so it is given vp_topic3 to be found and restored by
        // id.
        viewPager = new ViewPager(this);
        viewPager.setId(R.id.vp_topic3);
        pageChangeListener = new TopicPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // The ModePerformer constructor calls presenter.setView(this), so the presenter is bound
        // to this view before the loading layout starts any work.
        modePerformer = new ModePerformer(createPerformer(this, doorBell));
        // The loading layout fills the main frame. Until it reports loaded, the back, pause and
        // resume paths skip the presenter.
        loadingLayout = new TopicLoadingDialog(this, this, new TopicContentCallback(this));
        mFlMainTopic3.addView(loadingLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * A stored name that matches no SkinMode makes valueOf throw IllegalArgumentException, and
     * then the day skin is used.
     */
    private static SkinMode readSkinMode() {
        try {
            return SkinMode.valueOf(PreferenceHelper.getString("TopicSkinMode", SkinMode.Day.name()));
        } catch (IllegalArgumentException e) {
            return SkinMode.Day;
        }
    }

    /**
     * Picks the presenter for the door bell's mode. For example, DailyTrainingReview gets
     * DailyTimedPracticeModePerformer. Every mode not listed, plain practice included, gets
     * PracticeModePerformer.
     */
    static BaseTopicPresenter createPerformer(Topic3Activity activity, BaseTopicDoorBell bell) {
        switch (bell.getTopicMode()) {
            case Exam:
                return new ExamModePerformer(activity, bell);
            case DailyTrainingTest:
                return new DailyTrainingTestModePerformer(activity, bell);
            case DailyTrainingReview:
                return new DailyTimedPracticeModePerformer(activity, bell);
            case DailyTrainingReviewWrongSet:
                return new DailyPracticeModePerformer(activity, bell);
            case RedoWrong:
                return new WrongTopicModePerformer(activity, bell);
            case ReviewCollection:
                return new MyCollectionModePerformer(activity, bell);
            case LookUpNotes:
                return new MyNoteModePerformer(activity, bell);
            case ViewRank:
                return new NetRankModePerformer(activity, bell);
            default:
                return new PracticeModePerformer(activity, bell);
        }
    }

    /**
     * False before onCreate sets the loading layout, when the door bell was missing, and while
     * loading is still running.
     */
    private boolean isLoaded() {
        return loadingLayout != null && loadingLayout.isLoaded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The performers' onPause holds the work for coming back (the daily countdown restarts)
        // and their onResume the work for leaving (answers saved into the wrong set).
        if (isLoaded()) {
            modePerformer.presenter.onPause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isLoaded()) {
            modePerformer.presenter.onResume();
            // A session with no topicInfo has nothing to save. Otherwise the save runs through
            // ThreadUtil so pausing does not wait on it.
            if (topicInfo != null) {
                ThreadUtil.execute(new SaveTopicsRunnable(this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // These null checks matter because onCreate may finish early, before the performer and the
        // timer exist.
        if (modePerformer != null) {
            modePerformer.presenter.release();
        }
        if (mTimer != null) {
            mTimer.stop();
        }
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first.
        if (limitDialog != null && limitDialog.isShowing()) {
            limitDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // If checkFinished returns true, the presenter has taken the back press and the activity
        // stays open. Before loading, or when it returns false, the activity closes normally.
        if (isLoaded() && topicInfo != null
                && modePerformer.presenter.checkFinished(topicEntities, topicInfo)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.topic_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_topic_setting:
                // The popup is told whether this door bell has chapters, along with the current
                // full-screen and night state.
                new TopicSettingPopupWindow(this, doorBell instanceof HasChapterTopicDoorBell, new TopicActionListener(this))
                        .showWithState(toolbar, isFullScreen, skinMode.isNightMode());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 清除答题记录后重新开始
     */
    void saveTopicRecord() {
        // With no topicInfo nothing has been loaded, so there is nothing to reset. Otherwise
        // TopicLoadTask gets the shared list, the info and the door bell.
        if (topicInfo == null) {
            return;
        }
        new TopicLoadTask(this, this, topicEntities, topicInfo, doorBell).execute();
    }

    /**
     * 重新加载题目
     */
    void onStart2() {
        // Runs the loading again. ModePerformer.onTopicsLoaded then clears the views added by the
        // previous load.
        loadingLayout.reload();
    }

    void onTopicPageChanged(int position) {
        // With a limit of 10, pages 0 to 9 pass. Page 10 snaps back to page 9, and a limit of 0
        // stays on page 0 because of Math.max.
        if (position < freeTopicLimit) {
            return;
        }
        viewPager.setCurrentItem(Math.max(0, freeTopicLimit - 1));
        showLimitDialog();
    }

    private void showLimitDialog() {
        // Keeps to one limit dialog at a time, so repeated swipes past the limit do not stack
        // dialogs.
        if (limitDialog != null && limitDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("提示");
        // A guest is offered login and can dismiss the dialog. A logged-in user is offered VIP, or
        // can leave the session.
        if (!EverStarApplication.userInfo.hasLogin()) {
            builder.setMessage("登录后可以继续答题")
                    .setPositiveButton("登录", new OpenLoginClickListener(this))
                    .setNegativeButton("取消", new NoOpClickListener(this));
        } else {
            builder.setMessage("开通题库VIP后可以做全部试题")
                    .setPositiveButton("开通VIP", new OpenPayClickListener(this))
                    .setNegativeButton("退出", new FinishActivityClickListener(this));
        }
        // The reference is kept so a later call can see the dialog is showing and onDestroy can
        // dismiss it.
        limitDialog = builder.show();
    }

    private TopicEntity currentTopic() {
        if (topicInfo == null || topicEntities.isEmpty()) {
            return null;
        }
        // The position comes from topicInfo and is bounds-checked. A stale index, for example 25
        // in a list of 20, gives null rather than throwing.
        int position = topicInfo.getPosition();
        return position >= 0 && position < topicEntities.size() ? topicEntities.get(position) : null;
    }

    public void showTopic(int position, boolean smooth) {
        // Same path as moveToPosition, so a position past the end submits instead of scrolling.
        moveToPosition(position, smooth);
    }

    @Override
    public void navigateTo(int index, TopicEntity topicEntity, int operation) {
        // Answer clicks are not handled here; the presenter decides what follows from the index,
        // the topic and the operation.
        modePerformer.presenter.onAnswerSelected(index, topicEntity, operation);
    }

    @Override
    public void onItemChecked(int position, boolean checked) {
        // Only checking an item moves the pager; unchecking does nothing.
        if (checked) {
            moveToPosition(position, false);
        }
    }

    @Override
    public void moveToPosition(int position, boolean smooth) {
        // Negative positions and an empty list are ignored. A position equal to the size, such as
        // 20 in a list of 20, means moving past the last topic, and that becomes a submit.
        if (position < 0 || topicEntities.isEmpty()) {
            return;
        }
        if (position >= topicEntities.size()) {
            onSubmit();
            return;
        }
        viewPager.setCurrentItem(position, smooth);
    }

    @Override
    public void reset() {
        mTimer.resetTimer();
    }

    @Override
    public void setSelectedPosition(int position, boolean tagChange) {
        // With tagChange the pager scrolls smoothly. Without it, only the stored position is
        // updated and the pager stays where it is.
        if (tagChange) {
            moveToPosition(position, true);
        } else if (topicInfo != null) {
            topicInfo.setPosition(position);
        }
    }

    @Override
    public void setTimerState(boolean bStart, boolean enableChange) {
        // Whether the user may pause is set first, then the timer is resumed or paused.
        mTimer.setPauseEnabled(enableChange);
        if (bStart) {
            mTimer.resumeTimer();
        } else {
            mTimer.pauseTimer();
        }
    }

    @Override
    public boolean checkAnswer(boolean recheck) {
        TopicEntity current = currentTopic();
        // No current topic, or an empty answer, counts as unanswered.
        return current != null && !TextUtils.isEmpty(current.getUserAnswer());
    }

    @Override
    public ArrayList<TopicEntity> getTopicList() {
        // All three list getters return the same shared list, so a change through one is seen
        // through the others.
        return topicEntities;
    }

    @Override
    public ArrayList<TopicEntity> getTopicEntities() {
        return topicEntities;
    }

    @Override
    public ArrayList<TopicEntity> getTopics() {
        return topicEntities;
    }

    @Override
    public DoTopicInfo getDoTopicInfo() {
        return topicInfo;
    }

    @Override
    public TopicTimer getTimer() {
        // The timer getters and getResultView all return the same TopicTimer view.
        return mTimer;
    }

    @Override
    public TopicTimer getTimerView() {
        return mTimer;
    }

    @Override
    public TopicTimer getTopicTimer() {
        return mTimer;
    }

    @Override
    public View getResultView() {
        return mTimer;
    }

    @Override
    public void onSubmit() {
        // When the presenter handles the finish it returns true and nothing else happens.
        // Otherwise, and always when topicInfo is still null, a snackbar says this is the last
        // topic.
        if (topicInfo != null && modePerformer.presenter.checkFinished(topicEntities, topicInfo)) {
            return;
        }
        Snackbar.make(mFlMainTopic3, "已经是最后一题了", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void resetTopics() {
        saveTopicRecord();
    }

    @Override
    public void showTopicCard() {
        // With no topics the card is not shown. When it is shown, it follows the presenter's rule
        // on whether answers may be revealed.
        if (topicEntities.isEmpty()) {
            return;
        }
        TopicReviewDialogFragment.newInstance(topicEntities, modePerformer.presenter.canShowAnswer(), doorBell)
                .show(getSupportFragmentManager(), "TopicReviewDialogFragment");
    }

    @Override
    public void showAnswer(boolean showAnswer, boolean showAnalysis) {
        TopicEntity current = currentTopic();
        if (current == null) {
            return;
        }
        // An answer is shown only if both the caller and the presenter allow it. The flag is
        // stored on the entity so a page built later uses it too.
        boolean show = showAnswer && modePerformer.presenter.canShowAnswer();
        current.setShowAnswer(show);
        // topicInfo is non-null here because currentTopic returned a topic. Only a cached fragment
        // whose view exists is updated directly.
        Fragment fragment = pagerAdapter == null ? null : pagerAdapter.getCachedFragment(topicInfo.getPosition());
        if (fragment instanceof TopicCellFragment && fragment.getView() != null) {
            ((TopicCellFragment) fragment).showAnswer(show, showAnalysis);
        }
    }

    @Override
    public void setFavorite(boolean favorite) {
        TopicEntity current = currentTopic();
        if (current == null) {
            return;
        }
        // The entity is updated first so the open page reflects the change, then TopicDataHelper
        // persists it.
        current.setMyFavorite(favorite);
        TopicDataHelper.setFavorite(getApplicationContext(), current, favorite);
    }

    @Override
    public void setCollected(boolean collected) {
        // Collected and favorite are the same flag here.
        setFavorite(collected);
    }

    /**
     * Gives the loading callbacks the steps of one answering session, carried out by the mode's
     * presenter.
     */
    class ModePerformer {
        /**
         * Set once in the constructor; every lifecycle and loading step goes through this
         * presenter.
         */
        final BaseTopicPresenter presenter;

        ModePerformer(BaseTopicPresenter presenter) {
            this.presenter = presenter;
            // Binding the view here means the presenter can call back into the activity during any
            // later load step.
            presenter.setView(Topic3Activity.this);
        }

        DoTopicInfo loadDoTopicInfo(BaseTopicDoorBell bell) {
            // Each load method only forwards to the presenter, which owns how the data for its
            // mode is found.
            return presenter.getTopicInfo(bell);
        }

        List<TopicEntity> loadTopicEntities() {
            return presenter.getTopics();
        }

        Map<String, ChaperInfoNew.ListBean> loadChapterInfos() {
            return presenter.getChapterInfoMap();
        }

        void setupViews(RelativeLayout top, FrameLayout main, FrameLayout bottom) {
            presenter.setupLayout(top, main, bottom);
        }

        void onTopicsLoaded(RelativeLayout top, FrameLayout main, FrameLayout bottom) {
            // A reload sets the review layout up again, so the views added last time go first.
            bottom.removeAllViews();
            bottom.setVisibility(View.VISIBLE);
            // Runs from the last child backwards so that removing a view does not shift the
            // indexes still to be visited. The timer is kept, and every other child of the top bar
            // goes.
            for (int i = top.getChildCount() - 1; i >= 0; i--) {
                if (top.getChildAt(i) != mTimer) {
                    top.removeViewAt(i);
                }
            }
            mTimer.setVisibility(View.VISIBLE);
            mTimer.setClickable(true);
            // Setting the base back by the elapsed time makes the timer continue instead of
            // starting from zero. If getElapsedTime returns 90000 and the clock reads 500000, the
            // base becomes 410000.
            mTimer.setBase(SystemClock.elapsedRealtime() - topicInfo.getElapsedTime());
            presenter.setupReviewLayout(top, main, bottom);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The home-as-up arrow appears only in modes whose presenter allows going back.
                actionBar.setDisplayHomeAsUpEnabled(presenter.canGoBack());
            }
        }

        boolean getPagerMode() {
            // Pager mode follows whether the presenter can show a score.
            return presenter.canShowScore();
        }

        void onTopicSelected(int position, TopicEntity topicEntity) {
            presenter.updateTopic(position, topicEntity);
        }

        void onLoadFailed(FrameLayout main) {
            // On a failed load the timer is stopped and hidden, and so is the bottom bar.
            mTimer.stop();
            mTimer.setVisibility(View.GONE);
            mFlBottomTopic3.setVisibility(View.GONE);
        }

        void resetTopics(Activity activity, BaseTopicDoorBell bell) {
            // Position and elapsed time are zeroed before showDoorBell and the save, so the stored
            // record restarts at the first topic with no time spent. topicInfo must already be
            // loaded.
            topicInfo.setPosition(0);
            topicInfo.setElapsedTime(0);
            presenter.showDoorBell(activity, bell);
            TopicDataOperater.saveDoTopicInfo(activity.getApplicationContext(), topicInfo, bell.getTopicMode());
            mTimer.resetTimer();
        }

        void saveProgress() {
            // A log entry is written only when the presenter returns chapter info for this door
            // bell.
            UserChapterInfo chapterInfo = presenter.getChapterInfo(doorBell);
            if (chapterInfo != null) {
                LogDataOperater.insertLog(getApplicationContext(), chapterInfo);
            }
        }
    }
}
