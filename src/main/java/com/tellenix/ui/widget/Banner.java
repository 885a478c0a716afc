/*
 * Shows a ViewPager of banner images with a row of page dots and advances it on a timer.
 * Construction inflates the layout and swaps in a slower scroller by reflection. It then starts a
 * Timer that runs a BannerTimerTask every intervalMillis. setData later attaches a BannerAdapter
 * and rebuilds the dots. A press turns the shared autoPlay flag off and a release turns it back
 * on; while a finger is down, ancestor views, including any SwipyRefreshLayout, are kept from
 * taking the gesture.
 */
package com.tellenix.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.tellenix.bean.AdsBean;
import com.tellenix.bean.BannerItemBean;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.tools.ActivityLauncher;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Banner extends RelativeLayout {

    ViewPager viewPager;
    ArrayList<ImageView> indicatorViews = new ArrayList<>();

    /**
     * Number of dots updateIndicators creates; this class reads it but never assigns it.
     */
    int pageCount;
    /**
     * Starts true, so the timer in init is always created. setAutoPlay after construction only
     * changes the flag, and touch handling overwrites it on every press and release.
     */
    boolean autoPlay = true;

    private boolean loopEnabled = true;
    private RelativeLayout container;
    private LinearLayout indicatorLayout;
    private Timer timer;
    /**
     * Used both as the first delay and as the period of the auto-play timer, in milliseconds.
     */
    private long intervalMillis = 5000;

    private TimerTask autoPlayTask = new BannerTimerTask(this);

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        container = (RelativeLayout) inflate(getContext(), R.layout.layout_banner, null);
        viewPager = (ViewPager) container.findViewById(R.id.view_pager);

        indicatorLayout = (LinearLayout) container.findViewById(R.id.ll_indicator);
        addView(container);
        setupScroller();
        if (autoPlay) {
            timer = new Timer();
            timer.schedule(autoPlayTask, intervalMillis, intervalMillis);
        }
        viewPager.setOnPageChangeListener(new BannerPageListener(this));
    }

    /**
     * 用自定义 Scroller 替换 ViewPager 的 mScroller
     */
    private void setupScroller() {
        try {
            // mScroller is a private ViewPager field; replacing it makes page changes animate over
            // 800 ms on an accelerate-decelerate curve. If the field is missing or inaccessible,
            // the exception is dropped and the default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            BannerScroller scroller = new BannerScroller(this, getContext(), new AccelerateDecelerateInterpolator());
            scroller.setDuration(800);
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    /**
     * 刷新页面指示器
     */
    private void updateIndicators() {
        indicatorLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ImageView v = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The horizontal margin is 6 dp converted to pixels, while the 7 and 5 vertical
            // margins are raw pixels.
            int padding = ActivityLauncher.dpToPx(getContext(), 6.0F);
            params.setMargins(padding, 7, padding, 5);
            v.setLayoutParams(params);
            v.setTag(i);
            indicatorLayout.addView(v);
            indicatorViews.add(v);
            v.setImageResource(i == 0 ? R.drawable.ic_page_indicator_focused : R.drawable.ic_page_indicator);
        }
    }

    /**
     * 是否可见
     */
    final boolean isVisibleOnScreen() {
        try {
            Rect find = new Rect();
            // Every check must pass: the view is VISIBLE, all its ancestors are shown, and both
            // the on-screen and the view-local visible rectangles have a non-zero area. A banner
            // scrolled fully off screen or with zero size returns false.
            return getVisibility() == VISIBLE && isShown()
                    && getGlobalVisibleRect(find)
                    && find.width() * find.height() > 0
                    && getLocalVisibleRect(find)
                    && find.width() * find.height() > 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The three items below are built only inside the layout editor; at runtime the method
        // returns right after the super call.
        if (!isInEditMode()) {
            return;
        }
        AdsBean adsBean = new AdsBean();
        adsBean.setBasepath("http://www.quizapp.example");
        ArrayList<BannerItemBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            BannerItemBean b = new BannerItemBean();
            b.setId(0);
            b.setImgBaseUrl("dfjsldk");
            b.setAdpic("dfjadsl");
            b.setLink("http://www.quizapp.example");
            list.add(b);
        }
        adsBean.setList(list);
        setData(adsBean);
    }

    /**
     * 是否自动轮播
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setData(AdsBean data) {
        // A null bean or an empty item list leaves the current adapter and dots untouched.
        if (data != null
                && !CollectionUtils.isEmpty(data.getList())) {
            BannerAdapter adapter = new BannerAdapter(this, data);
            viewPager.setAdapter(adapter);
            updateIndicators();
            // Jumps without animation to item 5000. ViewPager clamps this to the adapter's count,
            // so the page reached depends on how many items BannerAdapter reports.
            viewPager.setCurrentItem(5000, false);
        }
    }


    /**
     * 设置指示器显示和隐藏
     */
    public void setShowIndicatorb(boolean visibility) {
        indicatorLayout.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * Recurses up the parent chain until getParent returns null. It asks every ancestor not to
     * intercept touches and disables each SwipyRefreshLayout it finds, so a sideways swipe on the
     * pager is not taken as a pull-to-refresh.
     */
    public void requestDisallowParentIntercept(ViewParent vp) {
        if (vp != null && vp instanceof ViewParent) {
            vp.requestDisallowInterceptTouchEvent(true);
            requestDisallowParentIntercept(vp.getParent());
            if (vp instanceof SwipyRefreshLayout) {
                ((SwipyRefreshLayout) vp).setEnabled(false);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared while a finger is down and exposed through isAutoPlay.
                autoPlay = false;
                requestDisallowParentIntercept(getParent());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 开始上次的自动播放
                autoPlay = true;
                allowParentIntercept(getParent());
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Stops at the nearest SwipyRefreshLayout ancestor and re-enables only that one. Any farther
     * up that requestDisallowParentIntercept disabled stay disabled.
     */
    public void allowParentIntercept(ViewParent vp) {
        if (vp != null && vp instanceof SwipyRefreshLayout) {
            ((SwipyRefreshLayout) vp).setEnabled(true);
        } else if (vp != null) {
            allowParentIntercept(vp.getParent());
        }
    }

}
