/*
 * Shows the video tab and keeps it in step with the view lifecycle. onCreateView inflates and
 * binds the layout, wires the refresh, app bar and login-state listeners, and registers for
 * EventBus events, and onDestroyView undoes each of those steps. The first load runs in
 * onFirstVisible through a VideoLoader. Later reloads go through loadData, which a successful
 * OrderMessage or any VideoPlayInfoMessage triggers after a one-second pause. Three header rows
 * show a toast, open the answer board in a browser page, or open the download list.
 */
package com.tellenix.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.bean.doorbell.Broswer2DoorBell;
import com.tellenix.bean.eventbusmsg.OrderMessage;
import com.tellenix.bean.eventbusmsg.VideoPlayInfoMessage;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.activity.Browser2Activity;
import com.tellenix.ui.fragment.base.LazyLoadFragment;
import com.tellenix.ui.fragment.base.ToolbarFragment;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.tellenix.ui.view.CcRecyclerView;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.util.tools.ActivityLauncher;
import com.tellenix.video.download.DownloadListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Video tab page. Loading starts in onFirstVisible, which the LazyLoadFragment base calls.
 * Successful orders and play-info events trigger a reload.
 */
public class Video2Fragment extends LazyLoadFragment {
    /**
     * The fields below are set by the view binder in onCreateView and cleared in onDestroyView, so
     * they are only usable between those two calls.
     */
    @Bind(R.id.ll_videofgt_top)
    FrameLayout mLlVideofgtTop;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @Bind(R.id.refreshLayout_video)
    BaseSwipeRefreshLayout mRefreshLayoutVideo;
    @Bind(R.id.rl_toolbar_container)
    LinearLayout mRlToolbarContainer;
    @Bind(R.id.ll_video_courseware)
    LinearLayout mLlVideoCourseware;
    @Bind(R.id.ll_video_answerboard)
    LinearLayout mLlVideoAnswerboard;
    @Bind(R.id.ll_video_download)
    LinearLayout mLlVideoDownload;
    @Bind(R.id.appbar)
    AppBarLayout mAppbar;
    @Bind(R.id.recyclerview_video)
    CcRecyclerView mRecyclerviewVideo;
    public static final String TAG = "Video2Fragment";

    VideoHomePageBean videoHomePage;
    /**
     * Kept so that onDestroyView removes the same listener instance that setupViews added to the
     * shared userInfo.
     */
    private VideoUserStateListener userStateListener;

    public static Video2Fragment newInstance() {
        Bundle args = new Bundle();
        Video2Fragment fragment = new Video2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews() {
        // Must run after ButterKnife.bind, because every view field used here is null until then.
        mRefreshLayoutVideo.setOnRefreshListener(new VideoRefreshListener(this));
        Toolbar toolbar = ToolbarFragment.createToolbar(getContext());
        mRlToolbarContainer.addView(toolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAppbar.addOnOffsetChangedListener(new VideoAppBarOffsetListener(this));
        EverStarApplication.userInfo.addListener(userStateListener = new VideoUserStateListener(this));
    }

    final void loadData() {
        // Loading is wrapped in a StartLoaderRunnable and posted through ThreadUtil. The event
        // handlers below call this from their delivery thread.
        ThreadUtil.post(new StartLoaderRunnable(this));

    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onOrderMessage(OrderMessage msg) {
        // Only orders with status Success cause a reload. Null messages and any other status are
        // ignored.
        if (null != msg && msg.getStatus() == OrderMessage.Status.Success) {
            // BACKGROUND delivery keeps this handler off the main thread, so the one-second sleep
            // delays the reload without stalling the UI.
            SystemClock.sleep(1000);
            loadData();
        }

    }

    @Override
    protected void onFirstVisible() {

        // The refresh indicator is posted 100 ms later, and only when the view is bound. The
        // loader starts either way.
        if (mRefreshLayoutVideo != null) {
            mRefreshLayoutVideo.postDelayed(new ShowVideoRefreshRunnable(this), 100);
        }
        VideoLoader videoLoader = new VideoLoader(this, this.getContext(), false);
        videoLoader.forceLoad();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onVideoPlayInfoMessage(VideoPlayInfoMessage msg) {
        // Any non-null play-info message triggers the same delayed reload as a successful order.
        if (null != msg) {
            SystemClock.sleep(1000);
            loadData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video, null);
        ButterKnife.bind(this, rootView);
        setupViews();
        EventBus.getDefault().register(this);
        return rootView;
    }


    @OnClick({R.id.ll_video_courseware, R.id.ll_video_answerboard, R.id.ll_video_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_video_courseware:
                ToastUtil.show("敬请期待..", Toast.LENGTH_SHORT);
                break;
            // A logged-in user gets a login URL built from their phone number, device value and
            // the answer-board path. Anyone else gets the answer-board path appended to a fixed
            // host. Either way, the browser activity opens that path.
            case R.id.ll_video_answerboard:
                //答疑
                String path = EverStarApplication.userInfo.hasLogin() ?
                        ApiUrls.getLoginUrl(EverStarApplication.userInfo.getPhoneNum(),
                                EverStarApplication.userInfo.getTmDevice(), "SANJIGGYINGYANGSHI", ApiUrls.getAnswerBoardPath("SANJIGGYINGYANGSHI")) :
                        "http://www.portal.example" + ApiUrls.getAnswerBoardPath("SANJIGGYINGYANGSHI");
                Broswer2DoorBell broswer2DoorBell = new Broswer2DoorBell("答疑板", path);
                Browser2Activity.start(mContext, broswer2DoorBell);
                break;
            case R.id.ll_video_download:
                //下载
                ActivityLauncher.start(mContext, DownloadListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // After super, unbinding nulls the view fields. Then the EventBus registration and the
        // userInfo listener added in onCreateView are released, so events and login changes no
        // longer reach a fragment without views.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // 视图销毁后不再响应登录状态变化
        EverStarApplication.userInfo.removeListener(userStateListener);
    }
}
