/*
 * Shows the daily training screen: today's join state, the rank with an animated slide bar, counts
 * of right answers, time and rate, and a paged list of past items. fetchData starts
 * DailyTrainingLoadTask on a new thread, and refreshList merges a page into the shared items list
 * that the adapter draws from. onCreateView builds the view through DailyTrainingLoader, then
 * setupViews wires the slide, the shake animation and the two-way refresh layout. trainingBean
 * must be set before setupRecyclerView, buildJoinState or updateRank reads it. onDestroy detaches
 * the user-info listener before clearing the fields.
 */
package com.tellenix.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.R;
import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;
import com.tellenix.ui.adapter.DailyTrainingAdapter;
import com.tellenix.ui.fragment.base.ActivityAwareFragment;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.StringUtils;
import com.tellenix.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日一训主页面
 */

public class DailyTrainingFragment extends ActivityAwareFragment {
    /**
     * Log tag used by loadItems.
     */
    private final static String TAG  = "DailyTrainingFragment";

    View rootView;

    @Bind(R.id.tv_join_state)
    TextView mTvJoinState;
    @Bind(R.id.tv_test_rank)
    TextView mTvTestRank;

    @Bind(R.id.ll_line_view)
    LinearLayout mLlLineView;
    @Bind(R.id.iv_circle_top)
    ImageView mIvCircleTop;
    @Bind(R.id.iv_circle)
    ImageView mIvCircle;

    @Bind(R.id.tv_right_count)
    TextView mTvRightCount;
    @Bind(R.id.tv_test_time)
    TextView mTvTestTime;
    @Bind(R.id.tv_right_rate)
    TextView mTvRightRate;
    @Bind(R.id.iv_test_state)
    ImageView mIvTestState;
    @Bind(R.id.slide_view)
    LinearLayout mSlideView;
    @Bind(R.id.test_info)
    LinearLayout mTestInfoLayout;
    @Bind(R.id.recyclerview)
    SwipyRefreshLayout mSwipyRefreshLayout;
    @Bind(R.id.day_test_list)
    RecyclerView mDayTestList;
    @Bind(R.id.iv_dash_line)
    ImageView mIvDashLine;
    @Bind(R.id.local_layout)
    LinearLayout mLocalLayout;

    /**
     * Starts at 1 and goes up by one only when a bottom load adds a non-empty page; a top refresh
     * leaves it as is.
     */
    int pageIndex = 1;
    /**
     * Set to true in setupViews just before the simulated click on the slide.
     */
    boolean slideOpened;
    /**
     * Read by buildJoinState, updateRank and setupRecyclerView; setupRecyclerView dereferences it
     * without a null check.
     */
    DailyTrainingBean trainingBean ;
    DailyTrainingBean.LastrBean rankBean;
    /**
     * The same list instance is handed to DailyTrainingAdapter, so loadItems changes show once the
     * adapter is notified; onDestroy sets it to null.
     */
    List<DailyTrainingItemBean> items = new ArrayList<>();
    public static DailyTrainingFragment newInstance() {
        return new DailyTrainingFragment();
    }

    /**
     * 设置slide的progress
     * @param progress
     */
    private void setSlideProgress(float progress){
        if (mLlLineView == null){
            return;
        }
        // post queues the task on the view's UI-thread queue, so the progress is applied after any
        // pending layout, not inside this call.
        mLlLineView.post(new LineProgressAnimTask(this,progress));
    }

    /**
     * 展示统计信息
     * @param lastBean
     * @param totalBean
     */
    void showStatistics(DailyTrainingBean.LastBean lastBean, DailyTrainingBean.TotalBean totalBean) {
        //判空
        boolean nullData = false;
        // If either bean is missing, no text is changed and the views keep what they showed
        // before.
        if (lastBean == null || totalBean == null) {
            nullData = true;
        }

        if(!nullData)//如果不为空
        {
        	float localRightPercent = 0;
			float remoteRightPercent = 0;
            // Each percentage is rights divided by numbers times 100, for example 7 of 10 gives
            // 70. It stays 0 when total is 0.
            if (lastBean.getTotal() != 0) { //如果分母有数
            	localRightPercent = (float) lastBean.getRights() / lastBean.getNumbers() * 100;
            }
            if (totalBean.getTotal() != 0) {//如果分母有数
            	remoteRightPercent = (float) totalBean.getRights() / totalBean.getNumbers() * 100;
            }
            //计算参赛次数
            SpannableStringBuilder joinState = buildJoinState(lastBean, totalBean);

            //设置参赛状态
            if (null != joinState && mTvJoinState != null) mTvJoinState.setText(joinState);

            String testRight = String.format(getString(R.string.time_count), String.valueOf(lastBean.getRights()), String.valueOf(totalBean.getRights()));
            // The duration is multiplied by 1000 before TimeUtils.formatDuration, so 90 becomes 90000.
            String testTime = String.format(getString(R.string.time_count), TimeUtils.formatDuration(lastBean.getDuration() * 1000), TimeUtils.formatDuration(totalBean.getDuration() * 1000));
            // Math.round turns each float into an integer, so 66.67 is shown as 67.
            String rightRate = String.format(getString(R.string.onepart), Math.round(localRightPercent), Math.round(remoteRightPercent));

            mTvRightCount.setText(StringUtils.resizeBeforeSeparator(testRight, '/', 19,-1));
            mTvTestTime.setText(StringUtils.resizeBeforeSeparator(testTime, '/', 19,-1));
            mTvRightRate.setText( StringUtils.resizeBeforeSeparator(rightRate, '/', 19,-1));

        }
    }

    /**
     * 加载数据
     * @param bean
     */
    private void loadItems(DailyTrainingBean bean, boolean topRefresh) {
        // A null or empty page leaves items and pageIndex untouched.
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            return;
        }
        List<DailyTrainingItemBean> list = bean.getList();
        // A top refresh replaces the list with the new page; a bottom load appends it, so 20 items
        // plus a page of 10 gives 30.
        if (topRefresh){//如果下拉
            items.clear();
            items.addAll(list);
            LogUtil2.c(TAG,"上啦"+ items.size()+pageIndex);

        }else if (!topRefresh){//如果上拉
            pageIndex++;
            items.addAll(list);
            LogUtil2.c(TAG,"下拉"+ items.size()+pageIndex);
        }

    }

    /**
     * 滚动到顶部或底部
     * @param bottom
     */
    void scrollToEdge(boolean bottom) {
        // With bottom true the list goes to position 0; otherwise it goes to items.size(), one
        // past the last row index.
        if (bottom){
            mDayTestList.scrollToPosition(0);
        }else {
            mDayTestList.scrollToPosition(items.size());
        }
    }

    /**
     * 构建参赛信息
     * 今日参赛状态 今日未参赛共参赛 26次；今日已参赛共参赛27次
     * @param last
     * @param total
     * @return
     */
    private SpannableStringBuilder buildJoinState(DailyTrainingBean.LastBean last, DailyTrainingBean.TotalBean total) {
        SpannableStringBuilder stringBuilder = null;
        if (last != null && total != null) {
            stringBuilder = new SpannableStringBuilder();
            boolean today = false;

            // Counts as joined today when the begin time equals today's value, or otherwise when
            // the first list item has ustatus 1. With no begin time it stays not joined.
            if (!TextUtils.isEmpty(last.getBeginTime())) {//如果开始时间不为空
                // The first list item's ustatus is read only when the begin time differs from
                // TimeUtils.getToday(). That path needs trainingBean set; an empty list counts as not joined.
                today = last.getBeginTime().equals(String.valueOf(TimeUtils.getToday())) ||
                        (!CollectionUtils.isEmpty(trainingBean.getList()) && trainingBean.getList().get(0).getUstatus() == 1);
            }
            if (today) {//如有包含今天
                // Only the "已参赛" part is colored with device_red; the text around it stays plain.
                stringBuilder.append("今日").append(StringUtils.getColoredText("已参赛", ContextCompat.getColor(getActivity(), R.color.device_red))).append("共参赛");
            }else {
                stringBuilder.append("今日未参赛共参赛");
            }
            // A total of 27 ends the text with "共参赛27次". The builder is null only when either bean
            // is null.
            stringBuilder.append(String.valueOf(total.getTotal())).append("次");
        }
        return stringBuilder;
    }

    /**
     * 注册用户信息的监听器
     */
    EmptyUserInfoListener userInfoListener;
    /**
     * Shared UserInfo singleton; onDestroy removes userInfoListener from it before dropping this
     * reference.
     */
    UserInfo userInfo = UserInfo.getInstance();

    final void registerListener() {
        // The listener is given this fragment, so it must be removed in onDestroy to stop
        // callbacks reaching a destroyed fragment.
        userInfoListener = new DailyTrainingUserListener(this);
        userInfo.addListener(userInfoListener);
    }

    /***
     * 刷新列表数据
     */
    void refreshList(DailyTrainingBean promieDay, boolean topRefresh) {
        // The size is taken before loading so a bottom load can report just the new rows, for
        // example before 20 and a page of 10 gives notifyItemRangeInserted(20, 10).
        int before = items.size();
        loadItems(promieDay, topRefresh);
        if (mDayTestList != null && mDayTestList.getAdapter() != null) {
            // A top refresh reports a full change; a bottom load reports the appended rows.
            if (topRefresh) {
                mDayTestList.getAdapter().notifyDataSetChanged();
            } else if (items.size() > before) {
                mDayTestList.getAdapter().notifyItemRangeInserted(before, items.size() - before);
            }
        }
    }

    /**
     * 在子线程中获取数据
     */
    final void fetchData(final boolean topRefresh) {
        // Each call starts a separate thread, so overlapping refreshes can run at the same time.
        new Thread(new DailyTrainingLoadTask(this, topRefresh)).start();
    }


    /**
     * 更新排名信息
     */
    final void updateRank() {
        // All three parts are needed; with any of them missing, the rank text and slide keep their
        // previous state.
        if (trainingBean != null && trainingBean.getLast() != null && trainingBean.getLastr() != null) {
            int total = trainingBean.getLast().getTotal();
            int rank = trainingBean.getLastr().getRanking(); //名次
            // Rank 3 of 20 gives percent 15, so the text shows 85 and the slide moves to 85. A
            // total of 0 gives percent 0, the text shows 0 and the slide goes to 100.
            float percent = total != 0 ? (float) rank / total * 100 : 0;
            if (mTvTestRank != null) {
                mTvTestRank.setText(String.format(EverStarApplication.context.getResources().getString(R.string.User_move_to_fast_enter_exam_room_demo_luakpx70),rank,total,percent == 0 ? 0 : Math.round(100-percent)));
            }
            setSlideProgress(100-percent);
        }
    }

    /**
     * 初始化一些View属性
     */
    private void setupViews() {
        // The listener is set and slideOpened made true before performClick, so the simulated
        // click runs the listener's handling from that known state.
        mSlideView.setOnClickListener(new DailyTrainingTestStateListener(this));
        slideOpened = true;//模拟用户点击，进行状态初始化
        mSlideView.performClick();
        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_anim);
        mIvTestState.startAnimation(shake);
        // BOTH lets a pull from the top or the bottom fire DailyTrainingRefreshListener.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setDistanceToTriggerSync(100);
        mSwipyRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.refresh_progress_1,
                R.color.refresh_progress_3,
                R.color.refresh_progress_2,
                R.color.white);
        mSwipyRefreshLayout.setOnRefreshListener(new DailyTrainingRefreshListener(this));
    }

    /***
     *   初始化列表
     */
    final void setupRecyclerView() {
        // Appends to items without clearing them first, so calling it twice repeats the first
        // page.
        if (!CollectionUtils.isEmpty(trainingBean.getList())) {
            items.addAll(trainingBean.getList());
        }
        // The adapter receives the shared items list and the bean's now value.
        DailyTrainingAdapter adapter = new DailyTrainingAdapter(items, trainingBean.getNow());
        mDayTestList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mDayTestList.setLayoutManager(layoutManager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 returning RESULT_OK reloads from the top.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            //重新获取最新数据
            fetchData(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupViews runs right after and dereferences the bound views, so they must be bound by
        // the time the loader's constructor returns.
        DailyTrainingLoader loader = new DailyTrainingLoader(this, getContext(), inflater, container);
        setupViews();
        return loader;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listener removal has to come before userInfo is set to null, or the call would
        // dereference null.
        userInfo.removeListener(userInfoListener);
        userInfo = null;
        items = null;
        // Clears the activity reference held by ActivityAwareFragment.
        activity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls every bound view field; setSlideProgress, refreshList and updateRank check for
        // null views so late callbacks do nothing.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass.
        super.onResume();
    }
}
