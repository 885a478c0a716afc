/*
 * Runs the question-bank screen: an ads banner, a circular progress ring with topic and chapter
 * labels, counts of favorites, wrong answers and notes, a daily-training icon, and entries to
 * other practice pages. loadInBackground fetches data into the adsBean and dailyTraining fields,
 * and onDataLoaded then pushes them into the views; updateHeader renders counts and progress.
 * Views are bound in createContentView and onCreateView and cleared in onDestroyView, so code that
 * runs after the view is gone must check for null, as onVisible and onInvisible do. onClick routes
 * each tapped id to its target screen.
 */
package com.tellenix.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.tellenix.bean.AdsBean;
import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.bean.TopicLibFgtBean;
import com.tellenix.bean.doorbell.FavoriteShow;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.bean.topicInfo.HasChapterTopicInfo;
import com.tellenix.bean.xml.Chapter;
import com.tellenix.bean.xml.Section;
import com.tellenix.bean.xml.TKItem;
import com.tellenix.business.ChapterInfoManager;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.exam.FavoriteShowList;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.activity.PapersActivity;
import com.tellenix.ui.activity.PapersRankActivity;
import com.tellenix.ui.activity.TestPaperActivity;
import com.tellenix.ui.activity.TopicPayActivity;
import com.tellenix.ui.animation.RepeatRotateAnimation;
import com.tellenix.ui.fragment.base.ToolbarFragment;
import com.tellenix.ui.widget.Banner;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.StringUtils;
import com.tellenix.util.TimeUtils;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.tools.ActivityLauncher;

/**
 * 题库
 */
public class TopicLib2Fragment extends ToolbarFragment {
    public static final String TAG = "TopicLib2Fragment";
    @Bind(R.id.banner)
    Banner mBanner;
    @Bind(R.id.cp_circleProgress)
    CircleProgressBar mCpCircleProgress;
    @Bind(R.id.tv_topicProgress)
    TextView mTvTopicProgress;
    @Bind(R.id.tv_chapterProgress)
    TextView mTvChapterProgress;
    @Bind(R.id.tv_collect)
    TextView mTvCollect;
    @Bind(R.id.tv_wrong)
    TextView mTvWrong;
    @Bind(R.id.tv_notes)
    TextView mTvNotes;
    @Bind(R.id.tv_pay)
    TextView mTvPay;
    @Bind(R.id.mivRotate)
    ImageView mivRotate;
    @Bind(R.id.mTvJoinTestCount)
    TextView mTvJoinTestCount;
    /**
     * Result of the last ads request; it stays null when the response is empty, and onVisible
     * treats null as a reason to call loadData.
     */
    private AdsBean adsBean;
    /**
     * Set either by loadDailyTraining or by the daily-exam result in onActivityResult; null leads
     * refreshDailyStatus to the rotating icon.
     */
    DailyTrainingBean dailyTraining;
    /**
     * Read by updateHeader for progress and by openTopicActivity; while it is null, progress views
     * are left untouched and nothing is opened.
     */
    TopicLibFgtBean topicLibBean;
    /**
     * Compared with the current time in onVisible; while it is 0, the first onVisible always
     * passes the 2000 ms check.
     */
    long lastLoadTime;

    /**
     * 更新收藏、错题、笔记数量及做题进度
     *
     * @param topicLibBean
     */
    void updateHeader(TopicLibFgtBean topicLibBean) {
        // Counts appear only for a logged-in user with a non-null bean, each turned into a string
        // and styled at size 12 in split_bar_color; otherwise the labels fall back to plain
        // titles, which also clears counts shown before a logout.
        if (UserInfo.getInstance().hasLogin() && topicLibBean != null) {
            mTvCollect.setText(SpannableStringBuilder.valueOf("收藏 ").append(StringUtils.buildSizeColorSpan("" + topicLibBean.getMyCollecionCounts(), 12, R.color.split_bar_color)));
            mTvWrong.setText(SpannableStringBuilder.valueOf("错题 ").append(StringUtils.buildSizeColorSpan("" + topicLibBean.getMyWrongTopicCounts(), 12, R.color.split_bar_color)));
            mTvNotes.setText(SpannableStringBuilder.valueOf("笔记 ").append(StringUtils.buildSizeColorSpan("" + topicLibBean.getMyNotesCounts(), 12, R.color.split_bar_color)));
        } else {
            mTvCollect.setText(SpannableStringBuilder.valueOf("收藏"));
            mTvWrong.setText(SpannableStringBuilder.valueOf("错题"));
            mTvNotes.setText(SpannableStringBuilder.valueOf("笔记"));
        }

        if (mTvPay != null) {
            // VIP users see the pay entry faded to 0.8 alpha; the null check lets this run even
            // when the view is not bound.
            mTvPay.setAlpha(EverStarApplication.userInfo.isVip() ? 0.8f : 1.0f);
        }

        // 进度取自当前保存的数据，而非参数
        if (this.topicLibBean != null) {
            HasChapterTopicInfo hasChapterTopicInfo = this.topicLibBean.getHasChapterTopicInfo();

            // Without chapter info the defaults from showDefaultProgress are shown; when the saved
            // bean itself is null, neither branch runs and the views keep their old values.
            if (hasChapterTopicInfo != null) {
                int totalCount = hasChapterTopicInfo.getTopicCount();
                // Position is zero-based, so position 4 of 20 topics gives round(5 * 100 / 20) =
                // 25 percent; the zero check keeps an empty chapter at 0 instead of dividing by
                // zero.
                int newProgress = totalCount == 0 ? 0 : Math.round((hasChapterTopicInfo.getPosition() + 1) * 100f / totalCount);
                // Animates from the ring's current value to the new one over 800 ms, so repeated
                // calls start from wherever the ring already is; each frame's value goes to the
                // TopicLib2ProgressUpdater listener.
                ValueAnimator animator = ValueAnimator.ofInt(mCpCircleProgress.getProgress(), newProgress).setDuration(800);
                animator.addUpdateListener(new TopicLib2ProgressUpdater(this));
                animator.start();
                // 更新题目进度
                String topicSubTitle = "  " + (hasChapterTopicInfo.getPosition() + 1) + "/" + hasChapterTopicInfo.getTopicCount();
                // The title is the practice text only for TopicMode.Practice and the question text
                // for any other mode; a sub-title such as "  5/20", with two leading spaces,
                // follows at 11 dip because the span's dip flag is true.
                SpannableStringBuilder stringBuilder =
                        new SpannableStringBuilder(hasChapterTopicInfo.getTopicMode() == TopicMode.Practice ? getString(R.string.text_practice_topics) : getString(R.string.text_question_topics));
                SpannableString topicSubSpan = new SpannableString(topicSubTitle);
                topicSubSpan.setSpan(new AbsoluteSizeSpan(11, true), 0, topicSubSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(topicSubSpan);
                mTvTopicProgress.setText(stringBuilder);
                // 更新章节进度
                mTvChapterProgress.setText(hasChapterTopicInfo.getCourseName() + " > " + hasChapterTopicInfo.getChapterName());
            } else {
                showDefaultProgress();
            }
        }
    }

    public TopicLib2Fragment() {
    }

    /**
     * Attaches an empty arguments bundle; nothing in this class reads arguments.
     */
    public static TopicLib2Fragment newInstance() {
        Bundle args = new Bundle();
        TopicLib2Fragment topicLib2Fragment = new TopicLib2Fragment();
        topicLib2Fragment.setArguments(args);
        return topicLib2Fragment;
    }

    private void registerVipListener() {
        // Called from createContentView, so each new content view adds one more listener to the
        // shared userInfo.
        EverStarApplication.userInfo.addListener(new TopicLib2LoginListener(this));
    }

    private void openTopicActivity() {
        FragmentActivity activity = getActivity();
        // Without an activity or loaded data there is nothing to open.
        if (activity == null || topicLibBean == null) {
            return;
        }
        HasChapterTopicInfo topicInfo = topicLibBean.getHasChapterTopicInfo();
        HasChapterTopicDoorBell doorBell = null;
        // Without saved chapter info, falls back to the first item of the first section of the
        // chapter at index PageSet.FreeTopic.ordinal(), so the chapter list order must match the
        // enum order; an empty list or a load failure is logged, doorBell stays null and nothing
        // opens.
        if (topicInfo == null) {
            try {
                ChapterInfoManager chapterInfoManager =
                        ChapterInfoManager.getInstance(getActivity());
                List<Chapter> chapters = chapterInfoManager.loadChapters();
                List<Section> sectionList1 = chapters.get(PageSet.FreeTopic.ordinal()).getSections();
                Section section = sectionList1.get(0);
                TKItem item = section.getItems().get(0);
                doorBell = new HasChapterTopicDoorBell(item.getId(), item.getName(), section.getName(), PageSet.FreeTopic, TopicMode.Practice);
            } catch (Exception e) {
                LogUtil2.logError(TAG, e);
            }
        } else {
            // Otherwise resumes the saved chapter with its entrance page and topic mode.
            doorBell = new HasChapterTopicDoorBell(topicInfo.getChapterId(),
                    topicInfo.getChapterName(), topicInfo.getCourseName(), topicInfo.getEntrancePage(), topicInfo.getTopicMode());
        }
        if (doorBell != null) {
            Topic3Activity.start3(activity, doorBell);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_topiclib2, container, false);
        ButterKnife.bind(this, view);
        // The banner height keeps a 210:720 ratio to screen width; for example, a width of 1080 px
        // gives 1080 * 210 / 720 = 315 px.
        float hPS = getContext().getResources().getDisplayMetrics().widthPixels * 210f / 720f;
        ViewGroup.LayoutParams lp = mBanner.getLayoutParams();
        lp.height = Math.round(hPS);
        mBanner.setLayoutParams(lp);

        registerVipListener();
        return view;
    }

    @Override
    public View getToolbarView() {
        return createToolbar(getContext());
    }

    @Override
    public Object loadInBackground() {
        // Ads use the NetFirst cache policy while daily training uses NetOnly; an empty ads
        // response leaves adsBean as it was.
        String adsUrl = ApiUrls.getAdsUrl("SANJIGGYINGYANGSHI", EverStarApplication.userInfo.getPhoneNum());
        String adsResult = CacheManager.getInstance(getActivity().getApplicationContext()).load(CachePolicy.NetFirst, adsUrl);
        if (!TextUtils.isEmpty(adsResult)) {
            adsBean = AdsBean.objectFromData(adsResult);
        }
        loadDailyTraining();
        // The returned value is a constant; the loaded results reach onDataLoaded through the
        // adsBean and dailyTraining fields instead.
        return "data";
    }

    private void loadDailyTraining() {
        String dailyTrainingUrl = ApiUrls.getDailyTrainingUrl("SANJIGGYINGYANGSHI",
                UserInfo.getInstance().username, 1);
        String dailyTrainingResult = CacheManager.getInstance(getActivity().getApplicationContext()).load(CachePolicy.NetOnly, dailyTrainingUrl);
        if (!TextUtils.isEmpty(dailyTrainingResult)) {
            dailyTraining = DailyTrainingBean.objectFromData(dailyTrainingResult);
        }
    }

    @Override
    protected void onDataLoaded() {
        mBanner.setVisibility(View.VISIBLE);
        // adsBean can still be null here when the ads response was empty.
        mBanner.setData(adsBean);
        refreshDailyStatus();
    }

    void reloadTopicLib() {
        // Returns when the fragment is detached, since the loader needs a context.
        if (getContext() == null) {
            return;
        }
        loadFirstPage();
        startLoading();
    }

    @Override
    protected void startLoading(){
        // Each call builds a new loader on the current context, and forceLoad starts a load
        // without checking for an earlier result.
        new TopicLibDataLoader(this, getContext()).forceLoad();
    }


    @Override
    public void onVisible() {
        super.onVisible();
        if (mivRotate!=null){
            mivRotate.setVisibility(View.VISIBLE);
        }
        // A null adsBean means the ads load was empty or has not run, so the full load is tried
        // again.
        if (adsBean==null){
            loadData();
        }
        // Becoming visible within 2000 ms of lastLoadTime skips the reload; otherwise
        // TopicLib2LoadRunnable is posted on the app handler to run after 1000 ms.
        if (System.currentTimeMillis()-lastLoadTime>=2000){
            EverStarApplication.getApp().handler.postDelayed(new TopicLib2LoadRunnable(this),1000);
        }

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (mivRotate!=null){
            // Stops the rotation while the fragment is hidden; the null check covers calls after
            // onDestroyView.
            mivRotate.clearAnimation();
        }
    }

    public void refreshDailyStatus() {
        // Rotation is the default. It plays when there is no daily-training data, no last entry or
        // begin time, or when the begin time differs from TimeUtils.getCurrentTime() as a string;
        // only an exact match shows the pressed image.
        if (dailyTraining != null) {
            if (dailyTraining.getTotal()!=null){
                mTvJoinTestCount.setText(
                        getString(R.string.txt_daily_training_join_count,
                                dailyTraining.getLast().getTotal())
                );
            }
            if (dailyTraining.getLast() != null && dailyTraining.getLast().getBeginTime() != null && dailyTraining.getLast().getBeginTime().equals(String.valueOf(TimeUtils.getCurrentTime()))) {
                // Any running rotation is cleared first so the static image is not left spinning.
                if (mivRotate.getAnimation() != null) {
                    mivRotate.clearAnimation();
                }
                mivRotate.setImageDrawable(getResources().getDrawable(R.mipmap.img_press));
            } else {
                startRotateAnimation();
            }
        } else {
            startRotateAnimation();
        }
    }

    private void startRotateAnimation() {
        mivRotate.setImageDrawable(getResources().getDrawable(R.mipmap.daily_forecast));

        RepeatRotateAnimation rotateAnimation = new RepeatRotateAnimation();
        // A repeat count counts extra runs, so 4 plays the rotation five times and then stops.
        rotateAnimation.setRepeatCount(4);
        mivRotate.startAnimation(rotateAnimation);
    }

    /**
     * 显示默认进度
     */
    private void showDefaultProgress() {
        // Stays null if the lookup fails, which leaves the chapter label empty.
        String chapterText = null;
        try {
            ChapterInfoManager chapterInfoManager =
                    ChapterInfoManager.getInstance(getContext().getApplicationContext());
            List<Chapter> chapters = chapterInfoManager.loadChapters();
            // Uses the same first-section, first-item default as openTopicActivity, with the same
            // reliance on enum order.
            List<Section> sectionList1 = chapters.get(PageSet.FreeTopic.ordinal()).getSections();
            Section section = sectionList1.get(0);
            TKItem item = section.getItems().get(0);
            chapterText = section.getName() + " > " + item.getName();
        } catch (Exception e) {
            LogUtil2.logError(TAG, e);
        } finally {
            mCpCircleProgress.setProgress(0);
            mTvChapterProgress.setText(chapterText);
            mTvTopicProgress.setText(R.string.text_fastpractice_title);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the daily-exam launch in onClick; the updated bean comes back
        // under the extra key "date".
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            dailyTraining = (DailyTrainingBean) data.getSerializableExtra("date");
            refreshDailyStatus();
        }

    }

    @OnClick({R.id.tv_collect, R.id.tv_wrong, R.id.tv_notes, R.id.tv_pay, R.id.mLLFastPractice, R.id.mLLHistoryTopic, R.id.mLLTestRank, R.id.mLLForecastTopic, R.id.mLLMockExamTopic, R.id.mLLDailyExam, R.id.mCircleProgress})
    public void onClick(View view) {
        FragmentActivity activity = getActivity();
        // Clicks that arrive after detach are ignored, since every branch needs the activity or
        // its context.
        if (activity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_collect://收藏夹
                FavoriteShowList.launch(getContext(), new FavoriteShow(PageSet.MyCollection.getValue()));
                break;
            case R.id.tv_wrong://错题夹
                FavoriteShowList.launch(getContext(), new FavoriteShow(PageSet.MyWrongTopic.getValue()));
                break;
            case R.id.tv_notes://笔记夹
                FavoriteShowList.launch(getContext(), new FavoriteShow(PageSet.MyNote.getValue()));
                break;
            case R.id.tv_pay://会员专区
                // VIP users get a toast instead of the purchase screen.
                if (EverStarApplication.userInfo.isVip()) {
                    ToastUtil.show("您已是题库VIP，无需再次购买", Toast.LENGTH_LONG);
                } else {
                    ActivityLauncher.launch(activity, TopicPayActivity.class);
                }
                break;
            case R.id.mLLFastPractice: //快速练习
                PapersActivity.start(getContext(), PageSet.FreeTopic);
                break;
            case R.id.mLLHistoryTopic: //历年真题
                PapersActivity.start(getContext(), PageSet.HistoryTopic);
                break;
            case R.id.mLLMockExamTopic://模拟试卷
                PapersActivity.start(getContext(), PageSet.MockExam);
                break;
            case R.id.mLLDailyExam:
                // Started for a result so that onActivityResult can refresh the daily status.
                startActivityForResult(new Intent(getActivity(), TestPaperActivity.class), 0);
                break;
            case R.id.mLLTestRank:
                ActivityLauncher.launch(activity, PapersRankActivity.class);
                break;
            case R.id.mLLForecastTopic:
                PapersActivity.start(getContext(), PageSet.ForecastTopic);
                break;
            case R.id.mCircleProgress:
                // The progress ring's container resumes the saved chapter or opens the default
                // one.
                openTopicActivity();
                break;
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.meun_more, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fields are bound against the full view returned by the base class, and onDestroyView
        // undoes this binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields after the base teardown, which is why onVisible and
        // onInvisible check mivRotate for null.
        ButterKnife.unbind(this);
    }
}
