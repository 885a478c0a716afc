/*
 * Loads the video home page in the background and shows it on delivery. loadInBackground fetches
 * and parses the page into the fragment's videoHomePage field. It then attaches each VIP entry's
 * latest play record and sorts the entries by it. deliverResult schedules the refresh spinner to
 * stop and then either binds the list or shows a retry snackbar. The fragment field carries the
 * page between the two phases, and the returned object is that same value.
 */
package com.tellenix.ui.fragment;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.tellenix.R;
import com.tellenix.bean.ProductBean;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.bean.VideoHomePageBean.VipsBean;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.adapter.VideoHomeAdapter;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.video.database.DownloadDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoLoader extends AsyncTaskLoader {

    final Video2Fragment fragment;
    /**
     * Set only in the constructor; StartLoaderRunnable passes true.
     */
    private boolean useCache = false;

    public VideoLoader(Video2Fragment video2Fragment, Context context, boolean canUseCache) {
        super(context);
        fragment = video2Fragment;
        useCache = canUseCache;
    }

    /**
     * Each VIP's play record is looked up by its price id as a string. The sort runs in place on
     * the page's own list, so bindAdapter later sees the sorted order. A null page or an empty VIP
     * list leaves everything untouched.
     */
    private void loadVipPlayInfo() {
        if (fragment.videoHomePage != null) {
            List<VipsBean> vipsBeanList = fragment.videoHomePage.getVips();
            if (!CollectionUtils.isEmpty(vipsBeanList)) {
                DownloadDatabase db = DownloadDatabase.getInstance(getContext().getApplicationContext());
                for (VipsBean vipBean : vipsBeanList) {
                    vipBean.setLastVideoPlayInfoBean(db.getLatestVideoPlayInfoByPriceId(vipBean.getPrice().getId() + ""));
                }
                Collections.sort(vipsBeanList, new UpdateTimeComparator(this));
            }
        }

    }

    /**
     * Builds one flat list of mixed rows. With VIPs, it holds a divider and then the VIPs. Without
     * them, it holds the free product, but only if that product has a free video. Prices follow
     * under their own divider when present, so 2 VIPs and 3 prices give 7 rows.
     */
    private void bindAdapter() {
        ArrayList videoItemBeanList = new ArrayList<>();
        ProductBean freeProductBean = fragment.videoHomePage.getProduct();
        List<VipsBean> vipsBeanList = fragment.videoHomePage.getVips();
        List<VideoHomePageBean.PricesBean> pricesBeanList = fragment.videoHomePage.getPrices();
        if (CollectionUtils.isEmpty(vipsBeanList)) {
            if (freeProductBean != null && !TextUtils.isEmpty(freeProductBean.getFreeVedio()))
                videoItemBeanList.add(0, freeProductBean);
        } else {
            VideoHomePageBean.VideoDividerBean dividerBean = new VideoHomePageBean.VideoDividerBean(R.string.coll_mc, R.drawable.video_mc);
            videoItemBeanList.add(dividerBean);
            videoItemBeanList.addAll(vipsBeanList);
        }
        if (!CollectionUtils.isEmpty(pricesBeanList)) {
            VideoHomePageBean.VideoDividerBean dividerBean = new VideoHomePageBean.VideoDividerBean(R.string.common_trending, R.drawable.video_goods);
            videoItemBeanList.add(dividerBean);
            videoItemBeanList.addAll(pricesBeanList);
        }
        // A new layout manager and adapter are set on every delivery, replacing whatever list was
        // shown before.
        fragment.mRecyclerviewVideo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        VideoHomeAdapter adapter = new VideoHomeAdapter(videoItemBeanList, fragment.videoHomePage.getBasepath());
        fragment.mRecyclerviewVideo.setAdapter(adapter);
    }

    /**
     * Shows a long snackbar on the app bar whose retry action calls the fragment's loadData
     * through RetryClickListener.
     */
    private void showNetworkError() {
        Snackbar.make(fragment.mAppbar, "网络错误", Snackbar.LENGTH_LONG).setAction("重试", new RetryClickListener(this)).show();
    }

    @Override
    public void deliverResult(Object data) {
        super.deliverResult(data);
        // If the refresh layout is gone, the result is not shown at all. Otherwise the spinner is
        // stopped after 500 ms.
        if (fragment.mRefreshLayoutVideo != null)
            fragment.mRefreshLayoutVideo.postDelayed(new HideRefreshRunnable(this), 500);
        else return;
        // A null page means nothing has been parsed yet, so the user gets the retry snackbar
        // instead of a list.
        if (fragment.videoHomePage == null) {
            showNetworkError();
        } else {
            bindAdapter();
        }
    }

    @Override
    public Object loadInBackground() {
        try {
            LogUtil2.log("Video2Fragment", "loadData Start" + System.currentTimeMillis());
            String url = ApiUrls.pricesAndAdsSourceUrl("SANJIGGYINGYANGSHI",
                    EverStarApplication.userInfo.getPhoneNum());
            if (useCache)
                CacheManager.getInstance(getContext().getApplicationContext())
                        .fetch(CachePolicy.CacheFirst, url);
            String result = CacheManager.getInstance(getContext().getApplicationContext())
                    .fetchString(CachePolicy.NetFirst, url);
            // An empty result keeps the previously parsed page, so a failed refresh still shows
            // the older data.
            if (!TextUtils.isEmpty(result)) {
                fragment.videoHomePage = VideoHomePageBean.objectFromData(result);
            }
            loadVipPlayInfo();

        } catch (Exception e) {
            LogUtil2.logException("Video2Fragment", e);
        }
        // Exceptions are only logged. The return value is whatever page the fragment holds, which
        // can be null.
        return fragment.videoHomePage;
    }
}
