/*
 * A headline bar with a fixed red label and a two-line title and summary area. It holds a copy of
 * the headline list and a current index. With more than one item, a daemon Timer started only
 * while attached calls back every four seconds to advance the index, and each change slides the
 * new content up. The timer is stopped on detach, on empty data, and before every restart, so at
 * most one runs at a time.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.bean.NewsFgtBean.HeadlineBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 资讯头条：多条头条时每隔几秒自下而上切换一条，点击回调当前头条
 */
public class HeadLine extends LinearLayout {
    private static final long SWITCH_PERIOD = 4000L;
    private static final long SLIDE_DURATION = 500L;

    /**
     * The headline currently on screen, null when there are no items; the click listener reports
     * this one.
     */
    HeadlineBean headline;
    HeadlineSelectedListener headlineListener;
    LinearLayout contentView;
    TextView titleView;
    TextView descriptionView;

    private final List<HeadlineBean> headlines = new ArrayList<>();
    private int index;
    private Timer timer;

    public HeadLine(Context context) {
        this(context, null);
    }

    public HeadLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Eight density-independent pixels, e.g. 24 px at a density of 3.0.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView label = new TextView(context);
        label.setText("头条");
        label.setTextColor(Color.RED);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setPadding(0, 0, padding, 0);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        contentView = new LinearLayout(context);
        contentView.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(Color.BLACK);
        descriptionView = new TextView(context);
        descriptionView.setSingleLine();
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        descriptionView.setTextColor(Color.GRAY);
        contentView.addView(titleView);
        contentView.addView(descriptionView);
        // Zero width with weight 1 lets the text take the space left after the label, so long
        // titles are cut with an ellipsis.
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        setOnClickListener(new HeadLineClickListener(this));
    }

    /**
     * basePath 留给头条详情使用，这里只显示标题与摘要
     */
    public void setData(List<HeadlineBean> headlines, String basePath) {
        // The caller's list is copied, so later changes to it do not affect the rotation.
        this.headlines.clear();
        if (headlines != null) {
            this.headlines.addAll(headlines);
        }
        // Each new data set starts again from the first item.
        index = 0;
        if (this.headlines.isEmpty()) {
            headline = null;
            setVisibility(GONE);
            stopTimer();
            return;
        }
        setVisibility(VISIBLE);
        showHeadline(this.headlines.get(0));
        startTimer();
    }

    public void setOnHeadLineClickListener(HeadlineSelectedListener listener) {
        this.headlineListener = listener;
    }

    /**
     * Rotation only makes sense with more than one item and while the view is actually visible.
     */
    boolean shouldSwitch() {
        return headlines.size() > 1 && isShown();
    }

    void switchHeadline() {
        if (headlines.isEmpty()) {
            return;
        }
        // Wraps to the start: with 3 items, index 2 goes to 0.
        index = (index + 1) % headlines.size();
        showHeadline(headlines.get(index));
    }

    private void showHeadline(HeadlineBean bean) {
        headline = bean;
        // The Y offset starts at one full own height below the view and ends at zero, so the new
        // text slides up into place.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(SLIDE_DURATION);
        // The update is run synchronously on the calling thread.
        new HeadLineUpdateRunnable(this, animation).run();
    }

    private void startTimer() {
        stopTimer();
        // Without a window token the view is not attached, so onAttachedToWindow will start the
        // timer later.
        if (headlines.size() > 1 && getWindowToken() != null) {
            // A daemon thread, so an orphaned timer cannot keep the process alive.
            timer = new Timer("HeadLine", true);
            timer.schedule(new HeadLineTimerTask(this), SWITCH_PERIOD, SWITCH_PERIOD);
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is stopped first so no switch is scheduled for a detached view.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
