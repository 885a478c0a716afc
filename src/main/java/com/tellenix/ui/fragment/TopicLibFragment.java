/*
 * Shows the question-bank screen. After inflation it fills its view fields through ButterKnife,
 * hides the count labels and registers a listener on the global user info. Loading is split across
 * two overrides: getFirstPageData reads TopicLibFgtBean from the database into a field, and
 * onFirstPageLoaded fills and reveals the counters from it, so the first must run before the
 * second. Taps on the bound rows and labels all go to onClick, which opens the screen that matches
 * the view id.
 */
package com.tellenix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.bean.TopicLibFgtBean;
import com.tellenix.bean.doorbell.FavoriteShow;
import com.tellenix.enumerate.PageSet;
import com.tellenix.exam.FavoriteShowList;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.social.qq.QqGroupJoiner;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.ui.activity.PapersActivity;
import com.tellenix.ui.activity.PapersRankActivity;
import com.tellenix.ui.activity.TopicPayActivity;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.fragment.base.ToolbarFragment;
import com.tellenix.util.AnimationHelper;
import com.tellenix.util.StringUtils;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.tools.ActivityLauncher;

/**
 * 题库的fragment
 *
 */

public class TopicLibFragment extends ToolbarFragment{

    @Bind(R.id.tv_qq)
    TextView mTvQQ;
    @Bind(R.id.tv_ad_text)
    TextView mTvAdText;
    @Bind(R.id.iv_chapterexam)
    ImageView mChapterInfo;
    @Bind(R.id.rl_chapterpractice)
    View mRlChapterPractice;
    @Bind(R.id.iv_highfrequency)
    ImageView mHighFrequency;
    @Bind(R.id.rl_topicrank)
    View mRlTopicRank;
    @Bind(R.id.iv_pay)
    ImageView mPay;
    @Bind(R.id.rl_softcharge)
    View mRlSoftCharge;
    @Bind(R.id.tv_topiccount_ido)
    TextView mTvTopiccountIdo;
    @Bind(R.id.tv_myrank_today)
    TextView mTvMyrankToday;
    @Bind(R.id.rl_rank)
    RelativeLayout mRlRank;
    @Bind(R.id.iv_simulation)
    ImageView mSimulation;
    @Bind(R.id.tv_simulation)
    TextView mTvSimulation;
    @Bind(R.id.rl_mockexam)
    RelativeLayout mRlMockexam;
    @Bind(R.id.iv_over_years)
    ImageView mIvOverYears;
    @Bind(R.id.tv_over_years)
    TextView mTvOverYears;
    @Bind(R.id.rl_history_topic)
    RelativeLayout mRlHistoryTopic;
    @Bind(R.id.tv_my_collect)
    TextView mTvMyCollect;
    @Bind(R.id.tv_my_collection_count)
    TextView mTvMyCollectionCount;
    @Bind(R.id.rl_mycollection)
    RelativeLayout mRlMycollection;
    @Bind(R.id.tv_my_error)
    TextView mTvMyError;
    @Bind(R.id.tv_my_wrong_count)
    TextView mTvMyWrongCount;
    @Bind(R.id.rl_mywrong_topic)
    RelativeLayout mRlMywrongTopic;
    @Bind(R.id.tv_my_collects)
    TextView mTvMyCollects;
    @Bind(R.id.tv_my_note_count)
    TextView mTvMyNoteCount;
    @Bind(R.id.rl_my_note)
    RelativeLayout mRlMyNote;
    @Bind(R.id.tv_my_schdule_desc)
    TextView mTvMySchduleDesc;
    @Bind(R.id.tv_my_schdule)
    TextView mTvMySchdule;
    @Bind(R.id.rl_myschdule)
    RelativeLayout mRlMyschdule;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Set only by getFirstPageData and read by onFirstPageLoaded, which uses it without a null
     * check.
     */
    TopicLibFgtBean bean;

    /**
     * 更新用户信息
     */
    void updateUserInfo(UserInfo
                                       userInfo) {
        // Only mTvAdText is tested because bind sets all the fields together and unbind clears
        // them together, so a call before binding or after onDestroyView returns here.
        if (mTvAdText == null) {
            return;
        }
        // A TextView scrolls marquee-ellipsized text only while it is selected or focused, so this
        // enables scrolling if the layout asks for it.
        mTvAdText.setSelected(true);
        if (TextUtils.isEmpty(userInfo.getQq())) {
            mTvQQ.setText(R.string.tip_qq);
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(getResources().getString(R.string.str_main_qq));
            ssb.append(StringUtils.colorText(userInfo.getQq(), getResources().getColor(R.color.color_f6432e)));
            mTvQQ.setText(ssb);
            // Fades between alpha 0.2 and 1 after a 200 ms start offset; with REVERSE mode and a
            // repeat count of 5 it plays six passes, alternating forward and backward.
            AlphaAnimation alphaAnimation = AnimationHelper.createAlphaAnimation(0.2f, 1, 1000);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setStartOffset(200);
            alphaAnimation.setRepeatCount(5);
            mTvQQ.startAnimation(alphaAnimation);
        }
        // Info that contains the character 群 is treated like empty info and replaced by the fixed
        // welcome text.
        if (TextUtils.isEmpty(userInfo.getInfo()) || userInfo.getInfo().contains("群")) {
            mTvAdText.setText("欢迎使用学习宝");
        } else {
            mTvAdText.setText(userInfo.getInfo());
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public TopicLibFragment() {
    }

    public static TopicLibFragment newInstance() {
        Bundle args = new Bundle();
        TopicLibFragment fragment = new TopicLibFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupToolbar() {
        mToolbar.setNavigationIcon(R.drawable.ic_navigation_back);
        mToolbar.setTitle(R.string.topic_lib_title);
        mToolbar.setNavigationOnClickListener(null);
        mToolbar.inflateMenu(R.menu.menu_topic_lib);

        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
    }


    private void setupViews() {

        // The schedule row shows fixed text and hides its second label. Its tap handler sits on
        // the description label, since the row's own onClick case does nothing.
        mTvMySchduleDesc.setText(R.string.unlimited_test);
        mTvMySchdule.setVisibility(View.GONE);
        mTvMySchduleDesc.setOnClickListener(new TopicLibTestPaperClick(this));

        //先把计数隐藏
        mTvTopiccountIdo.setVisibility(View.GONE);
        // These stay GONE until onFirstPageLoaded sets the counts and shows them.
        mTvMyCollectionCount.setVisibility(View.GONE);
        mTvMyNoteCount.setVisibility(View.GONE);
        mTvMyrankToday.setVisibility(View.GONE);
        mTvMyWrongCount.setVisibility(View.GONE);


        // A new listener is added to the shared user info each time the content view is created.
        EverStarApplication.userInfo.addListener(new TopicLibUserListener(this));
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_topic_lib, container, false);
        // Must precede setupViews, which dereferences the bound fields.
        ButterKnife.bind(this, root);
        setupViews();
        return root;
    }

    @Override
    public Object getFirstPageData() {
        // The data goes into the bean field; the returned string is only a non-null marker, not
        // the data itself.
        bean = TopicLibFgtBean.getDataFromDb(getActivity().getApplicationContext());
        return "data";
    }

    @Override
    public Object getRefreshData() {
        return null;
    }

    @Override
    protected void onFirstPageLoaded() {
        refreshLayout.setEnabled(false);
        updateUserInfo(EverStarApplication.userInfo);
        // Only a rank of 0 sets text here; for any other rank the label keeps the text it already
        // has.
        if (bean.getRankToday() == 0) {
            mTvMyrankToday.setText(R.string.click_to_join);
        }
        // Concatenating with an empty string turns each count into its decimal text, so 12 becomes
        // "12".
        mTvMyCollectionCount.setText("" + bean.getMyCollecionCounts());
        mTvMyWrongCount.setText("" + bean.getMyWrongTopicCounts());
        mTvMyNoteCount.setText("" + bean.getMyNotesCounts());
        mTvTopiccountIdo.setVisibility(View.VISIBLE);
        mTvMyCollectionCount.setVisibility(View.VISIBLE);
        mTvMyNoteCount.setVisibility(View.VISIBLE);
        mTvMyrankToday.setVisibility(View.VISIBLE);
        mTvMyWrongCount.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRefreshSuccess() {

    }

    @Override
    public CharSequence getEmptyHint() {
        return "哎呀网络不好";
    }

    @OnClick({R.id.tv_qq, R.id.tv_ad_text, R.id.rl_chapterpractice, R.id.rl_topicrank, R.id.rl_softcharge, R.id.rl_mockexam, R.id.rl_rank, R.id.rl_history_topic, R.id.rl_mycollection, R.id.rl_mywrong_topic, R.id.rl_my_note, R.id.rl_myschdule})
    public void onClick(View view) {
        // A detached fragment has no activity to start screens from, so the tap is dropped.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_qq:
            case R.id.tv_ad_text:
                // Both labels pass the user's key to QqGroupJoiner; a null or empty key does
                // nothing.
                String key = EverStarApplication.userInfo.getKey();
                if (!TextUtils.isEmpty(key))
                    QqGroupJoiner.joinGroup(activity, key);
                break;
            case R.id.rl_chapterpractice://章节练习
                PapersActivity.start(activity, PageSet.FreeTopic);
                break;
            case R.id.rl_topicrank://押题预测
                PapersActivity.start(activity,PageSet.ForecastTopic);
                break;
            case R.id.rl_softcharge://收费
                // For VIP users the break comes after the toast, so the purchase screen is
                // skipped.
                if (EverStarApplication.userInfo.isVip()) {
                    ToastUtil.show("您已经是题库VIP，无需再次购买", Toast.LENGTH_LONG);
                    break;
                }
                ActivityLauncher.start(activity, TopicPayActivity.class);
                break;
            case R.id.rl_mockexam://模拟考试
                PapersActivity.start(activity,PageSet.MockExam);
                break;
            case R.id.rl_rank://排行榜
                ActivityLauncher.start(activity, PapersRankActivity.class);
                break;
            case R.id.rl_history_topic://历年真题
                PapersActivity.start(activity,PageSet.HistoryTopic);
                break;
            case R.id.rl_mycollection://收藏
                // The three list rows open the same FavoriteShowList screen and differ only in the
                // PageSet value wrapped in FavoriteShow.
                FavoriteShowList.launch(activity,new FavoriteShow(PageSet.MyCollection.getValue()));
                break;
            case R.id.rl_mywrong_topic://错题
                FavoriteShowList.launch(activity,new FavoriteShow(PageSet.MyWrongTopic.getValue()));
                break;
            case R.id.rl_my_note://笔记
                FavoriteShowList.launch(activity,new FavoriteShow(PageSet.MyNote.getValue()));
                break;
            case R.id.rl_myschdule:
                break;
            case R.id.tv_upgrade:
                ActivityLauncher.start(activity, Login2Activity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding before the superclass call nulls every view field, so later updateUserInfo
        // calls return at the mTvAdText check.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
