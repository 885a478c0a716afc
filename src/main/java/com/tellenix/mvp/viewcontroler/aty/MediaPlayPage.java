/*
 * Builds the course video page as a stateful layout whose callbacks are driven by the base
 * StatefulLayout: loadData obtains its result from the activity's onStart2, createSuccessView3
 * inflates the tabbed content and binds it to the controller, and onSuccess wires the player, tabs
 * and buy bar from the presenter's data. getErrorMessage chooses the failure text by checking
 * network access. The controller, its activity and the presenter are shared with the listeners
 * created here, which read them later when the player or pager fires.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.View;

import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.mvp.model.MediaPlayPresenter;
import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.ui.adapter.TitledFragmentPagerAdapter;
import com.tellenix.ui.fragment.VideoListFragment;
import com.tellenix.ui.view.StatefulLayout;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ThreadUtil;
import com.tellenix.video.cache.NetworkHelper;

import java.util.ArrayList;

class MediaPlayPage extends StatefulLayout {
    final MediaPlayViewcontroler viewController;
    final MediaPlayPresenter pageSource;

    MediaPlayPage(MediaPlayViewcontroler viewController, Context context, MediaPlayPresenter pageSource) {
        super(context);
        this.viewController = viewController;
        this.pageSource = pageSource;
        // Both fields are assigned first so that they are already available while initViews runs.
        initViews();
    }

    @Override
    public View createSuccessView3() {
        // The top-right image stays hidden until onSuccess shows it again, so it cannot be tapped
        // before the data is ready.
        viewController.topRightImage.setVisibility(View.GONE);
        View view = View.inflate(viewController.activity, R.layout.view_video_negative_viewpager, null);
        // ButterKnife fills the controller's bound fields from this inflated view, and the
        // listener calls below depend on those fields being set.
        ButterKnife.bind(viewController, view);
        // The activity must implement View.OnClickListener, because each of the five views below
        // routes its taps to it.
        viewController.mLlQqConsult.setOnClickListener((View.OnClickListener) viewController.activity);
        viewController.mLlTelConsult.setOnClickListener((View.OnClickListener) viewController.activity);
        viewController.topRightImage.setOnClickListener((View.OnClickListener) viewController.activity);
        viewController.topLeftImage.setOnClickListener((View.OnClickListener) viewController.activity);
        viewController.mLlBuy.setOnClickListener((View.OnClickListener) viewController.activity);
        return view;
    }

    @Override
    public Object loadData() {
        // SystemClock.sleep blocks whichever thread calls loadData for 500 ms before the activity
        // is asked for the data.
        SystemClock.sleep(500);
        return ((MediaPlayActivity) viewController.activity).onStart2();
    }

    @Override
    public void onSuccess() {
        ((MediaPlayActivity) viewController.activity).initPlayer(viewController.videoView);
        // The player is shown only after the activity has initialised it.
        viewController.videoView.setVisibility(View.VISIBLE);
        // Buy taps inside the player are forwarded to mLlBuy through BuyClickListener, so they
        // share the bottom buy button's handling.
        viewController.videoView.setOnBuyClickListener(new BuyClickListener(this));
        viewController.topRightImage.setVisibility(View.VISIBLE);

        //VIP课程隐藏底部栏
        if (pageSource.getVideoDetail().isVip()) {
            viewController.mLlBottom.setVisibility(View.GONE);
        }
        // The old adapter reference is dropped and replaced with one built from the presenter's
        // current tab list.
        viewController.pagerAdapter = null;
        viewController.pagerAdapter = new TitledFragmentPagerAdapter(((MediaPlayActivity) viewController.activity).getSupportFragmentManager(), pageSource.getTabs());
        viewController.mViewpager.setAdapter(viewController.pagerAdapter);
        // Setting the offscreen limit to the tab count keeps every tab's page alive instead of
        // recreating it on swipe; with 4 tabs the limit is 4.
        viewController.mViewpager.setOffscreenPageLimit(pageSource.getTabs().size());
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to follow
        // setAdapter.
        viewController.mTablayout.setupWithViewPager(viewController.mViewpager);

        //VIP课程默认打开视频列表页，找不到时按原来的页面
        int primaryPage = pageSource.getDoorBell().getPrimaryPage();
        // For example, tabs [intro, videos, comments] with the video list second give index 1; if
        // no tab holds a VideoListFragment, the value from getDoorBell is kept.
        if (pageSource.getVideoDetail().isVip()) {
            ArrayList<Pair<String, Fragment>> tabs = pageSource.getTabs();
            if (!CollectionUtils.isEmpty(tabs)) {
                for (int i = 0; i < tabs.size(); i++) {
                    if (tabs.get(i).second instanceof VideoListFragment) {
                        primaryPage = i;
                        break;
                    }
                }
            }
        }
        // Jumps to the initial tab without a scroll animation.
        viewController.mViewpager.setCurrentItem(primaryPage, false);

        // For non-VIP courses this listener hides the bottom bar on the last tab and shows it on
        // the others.
        viewController.mViewpager.addOnPageChangeListener(new VipPageChangeListener(this));
        // When isGoumai is false, the buy bar is disabled, dimmed to 60% opacity and relabelled
        // with pay_text_finish.
        if (!pageSource.getVideoDetail().getDetail().isGoumai()) {
            viewController.mLlBuy.setEnabled(false);
            viewController.mTvBuyText.setText(R.string.pay_text_finish);
            viewController.mLlBuy.setAlpha(0.6f);
        }

        // TryListenLogger is handed to ThreadUtil under this tag; it logs only for courses that
        // are not VIP.
        ThreadUtil.execute("MediaPlayViewcontroler", new TryListenLogger(this));
    }

    @Override
    public CharSequence getErrorMessage() {
        // Shows a course-not-found message when the network is reachable and a no-connection
        // message otherwise.
        return NetworkHelper.isNetworkAvailable(((MediaPlayActivity) viewController.activity).getApplicationContext()) ? "课程找不到了" : "网络连不上了";
    }
}
