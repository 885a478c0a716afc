/*
 * Shows a list of video price entries from page data, along with shortcut rows for the user's
 * courses, downloads, the answer board and a toast placeholder. getFirstPageData fetches the page
 * JSON through CacheManager with a network-first policy and parses it into videoHomePage.
 * onFirstPageLoaded then renders that bean with updateList and turns off pull-to-refresh. A
 * successful OrderMessage refreshes the cached per-user page entry, and tapping the error text
 * runs the first-page load again.
 */
package com.tellenix.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.bean.doorbell.Broswer2DoorBell;
import com.tellenix.bean.eventbusmsg.OrderMessage;
import com.tellenix.global.EverStarApplication;
import com.tellenix.mvp.presenter.activity.MyCourseActivity;
import com.tellenix.ui.activity.Browser2Activity;
import com.tellenix.ui.adapter.VideoHomeAdapter;
import com.tellenix.ui.fragment.base.ToolbarFragment;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.util.tools.ActivityLauncher;
import com.tellenix.video.download.DownloadListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

@Deprecated
public class VideoFragment extends ToolbarFragment {


    /**
     * The view fields are set by the binder in createContentView and cleared in onDestroyView.
     */
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_myvideos)
    LinearLayout mLlMyvideos;
    @Bind(R.id.ll_download)
    LinearLayout mLlDownload;
    @Bind(R.id.ll_video_answer)
    LinearLayout mLlVideoAnswer;
    @Bind(R.id.ll_ppt)
    LinearLayout mLlPpt;
    @Bind(R.id.tv_error)
    TextView mTvError;
    @Bind(R.id.fl_empty)
    RelativeLayout mFlEmpty;
    private VideoHomeAdapter adapter;
    /**
     * Written by getFirstPageData and read by updateList. It stays null until a non-empty page
     * string has been parsed.
     */
    private VideoHomePageBean videoHomePage;


    public static VideoFragment newInstance() {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Shows the empty layout when the page bean is null or has no prices. Otherwise it attaches a
     * fresh vertical LinearLayoutManager and an adapter over the prices on every call.
     */
    private void updateList() {
        if (null == videoHomePage || CollectionUtils.isEmpty(videoHomePage.getPrices())) {
            mRecyclerView.setVisibility(View.GONE);
            mFlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The prices are copied into a new ArrayList, so later changes to the bean's list do not
        // reach the adapter.
        adapter = new VideoHomeAdapter(new ArrayList<VideoHomePageBean.BaseVideoHomeItemBeanDef>(videoHomePage.getPrices()), videoHomePage.getBasepath());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setVisibility(View.VISIBLE);
        mFlEmpty.setVisibility(View.GONE);
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent and bound at once, so the fields are set before the view is
        // returned.
        View view = inflater.inflate(R.layout.fragment_video_normal, null);
        ButterKnife.bind(this, view);
        return view;
    }



    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onOrderMessage(OrderMessage msg) {
        // Refreshes the cache entry keyed by the per-user video home URL for the current phone
        // number. This handler does not redraw the list itself.
        if (null != msg && msg.getStatus() == OrderMessage.Status.Success) {
            String key = ApiUrls.getUserVideoHomeUrl(EverStarApplication.userInfo.getPhoneNum(), "SANJIGGYINGYANGSHI");
            CacheManager.getInstance(getContext().getApplicationContext()).refresh(CachePolicy.NetFirst,key);
        }
    }

    @Override
    public Object getFirstPageData() {
        LogUtil2.debug(getClass(), "loadData Start" + System.currentTimeMillis());
        String videoHomePageStr = CacheManager.getInstance(getActivity().getApplicationContext())
                .load(CachePolicy.NetFirst, ApiUrls.getVideoHomeUrl("SANJIGGYINGYANGSHI"));
        // TextUtils.isEmpty covers both null and empty strings. Either case leaves videoHomePage
        // as it was, so an earlier parsed page stays in place.
        if (!TextUtils.isEmpty(videoHomePageStr)) {
            videoHomePage = VideoHomePageBean.objectFromData(videoHomePageStr);
        }
        LogUtil2.debug(getClass(), "loadData stop" + System.currentTimeMillis());
        // The returned string carries no page content. The parsed bean is kept in videoHomePage.
        return "data";
    }

    @Override
    protected void onFirstPageLoaded() {
        updateList();
        // With pull-to-refresh disabled, the only place this class starts a further load is the
        // error-text click.
        mRefreshLayout.setEnabled(false);
    }


    @Override
    public CharSequence getEmptyHint() {
        return null;
    }


    @OnClick({R.id.ll_video_answer, R.id.ll_ppt, R.id.ll_myvideos, R.id.ll_download, R.id.tv_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_myvideos:
                // Both activity-starting rows check getActivity first, so a click that arrives
                // while the fragment has no activity does nothing.
                if (null != getActivity()) {
                    MyCourseActivity.start(getActivity());
                }

                break;
            case R.id.ll_download:
                if (null != getActivity())
                    ActivityLauncher.start(getActivity(), DownloadListActivity.class);
                break;
            // The answer board always uses the login URL built from the current phone number and
            // device value, with no login check here.
            case R.id.ll_video_answer:
                //答疑
                String path = ApiUrls.getLoginUrl(EverStarApplication.userInfo.getPhoneNum(),
                        EverStarApplication.userInfo.getTmDevice(), "SANJIGGYINGYANGSHI", ApiUrls.getAnswerBoardPath("SANJIGGYINGYANGSHI"));
                Broswer2DoorBell broswer2DoorBell = new Broswer2DoorBell("答疑板", path);
                Browser2Activity.start(getContext(), broswer2DoorBell);
                break;
            case R.id.ll_ppt:
                ToastUtil.show("敬请期待..", Toast.LENGTH_SHORT);

                break;

            // Tapping the error text retries the first-page load.
            case R.id.tv_error:
                loadFirstPage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
