/*
 * Deprecated video course screen. onCreate binds the views, points StoragePaths at the app storage
 * path, sets HTTP logging to DETAIL, then inflates the tab layout and adds a VideoTabsView that
 * fills the frame. loadVideoList fetches the course catalog and stores either the list or an error
 * text. On Wi-Fi it also counts downloads in state 100 and posts a handler message if any exist.
 * Views, list, adapter and counter live in package-visible static fields, which onDestroy clears
 * for the instance that created them.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.util.HttpUtil;
import com.tellenix.R;
import com.tellenix.bean.VideoBean;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.adapter.VideoPagerAdapter;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.StorageUtil;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.download.DownloadListActivity;
import com.tellenix.video.model.DownloadInfo;
import com.tellenix.video.cache.NetworkHelper;
import com.tellenix.video.cache.StoragePaths;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class VideoActivity extends BaseActivity {

    @Bind(R.id.tv_video_line01)
    ImageButton tvVideoLine01;
    @Bind(R.id.tv_video_line02)
    TextView tvVideoLine02;
    @Bind(R.id.tv_video_line03)
    TextView tvVideoLine03;
    @Bind(R.id.fl_video)
    FrameLayout flVideo;

    /**
     * Static views outlive the activity; onDestroy nulls them only when this instance inflated
     * them.
     */
    static LinearLayout contentLayout;

    static TabLayout tabLayout;

    static ViewPager viewPager;

    /**
     * Incremented by loadVideoList for every stored download whose state is 100.
     */
    static int downloadingCount = 0;

    static VideoPagerAdapter videoListAdapter;

    /**
     * Replaced with a new list on each successful catalog load; it stays as it was when the
     * response is empty or reports an error.
     */
    static List<VideoBean.ListBean> videoList;

    private void initSdk() {
        //设置文件缓存目录
        StoragePaths.init(StorageUtil.getStoragePath());
        HttpUtil.LOG_LEVEL = HttpUtil.HttpLogLevel.DETAIL;
    }

    private void initViews() {
        tvVideoLine02.setText("视频课程");
        // Inflated without a parent; only tabLayout and viewPager are read from it here, while the
        // frame gets a VideoTabsView.
        contentLayout = (LinearLayout) View.inflate(this, R.layout.fragment_video, null);

        tabLayout = (TabLayout) contentLayout.findViewById(R.id.tlyt_video);
        viewPager = (ViewPager) contentLayout.findViewById(R.id.vp_video);
        // 布局与 Video2Fragment 共用，标签和页面默认隐藏
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        VideoTabsView videoTabsView = new VideoTabsView(VideoActivity.this,this);
        // -1, -1 is MATCH_PARENT for width and height, so the tabs view fills flVideo.
        flVideo.addView(videoTabsView,-1,-1);
    }

    /**
     * Set only when the catalog response reports failure; a later successful load does not clear
     * it.
     */
    String errorMessage;

    /**
     * Returns the static videoList, which may be null or may come from an earlier call if this
     * request yields nothing usable.
     */
    final Object loadVideoList() {
        final String url = ApiUrls.catalogUrl(10178, UserInfo.getInstance().username);
        final String entity = CacheManager.getInstance(this).getString(CachePolicy.NetFirst, url);

        if (!TextUtils.isEmpty(entity)) {
            try {
                VideoBean videoBean = VideoBean.objectFromData(entity);
                if (!videoBean.isSuccess()) {
                    String errorMessage = videoBean.getError();
                    // Example: error noRole maps to the same no-course-purchased text as noUser,
                    // while a null or unknown error gets the generic menu-load failure text.
                    if ("noUser".equals(errorMessage)) {
                        errorMessage = "您尚未购买任何课程!";
                    } else if ("noRole".equals(errorMessage)) {
                        errorMessage = "您尚未购买任何课程!";
                    } else if ("noCourse".equals(errorMessage)) {
                        errorMessage = "无对应课程!";
                    } else {
                        errorMessage = "加载菜单数据失败!";
                    }
                    this.errorMessage = errorMessage;

                } else {
                    videoList =new ArrayList<>();
                    videoList.addAll(videoBean.getList());
                }
            } catch (Exception e) {
                LogUtil2.logException(VideoActivity.class, e);
                //及时清除缓存数据
                CacheManager.getInstance(this).clear(CachePolicy.NetFirst, url);
            }
            // Runs whenever a non-empty response was received, even if parsing failed or the
            // server reported an error.
            boolean wifiConnected = NetworkHelper.isWifiConnected(this);
            if (wifiConnected) {
                List<DownloadInfo> allDownloadInfos = DownloadDatabase.getInstance(this).getAllDownloadInfos();
                if (allDownloadInfos != null) {
                    for (DownloadInfo info : allDownloadInfos) {
                        if (info.getState() == 100) {
                            downloadingCount++;
                        }
                    }
                }
                // Example: downloads in states 100, 100 and 200 add two, so message 0 is posted to
                // handler after 1000 ms.
                if (downloadingCount > 0) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }

        return videoList;
    }

    /**
     * onDestroy removes its pending messages, including the delayed one posted by loadVideoList.
     */
    public Handler handler = new VideoActivityHandler(this);


    @OnClick({R.id.tv_video_line01, R.id.tv_video_line03})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_video_line01: {
                this.finish();
                break;
            }
            case R.id.tv_video_line03: {
                Intent intent = new Intent();
                intent.setClass(this, DownloadListActivity.class);
                intent.putExtra("SELECT_DOWNLOAD", 0);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initViews,
        // which writes to tvVideoLine02 and flVideo.
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        initSdk();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // The context check stops an older instance's destroy from clearing static views that a
        // newer instance inflated.
        if (contentLayout != null && contentLayout.getContext() == this) {
            contentLayout = null;
            tabLayout = null;
            viewPager = null;
        }
    }
}
