/*
 * Page-flip loading indicator. Five BookPageView children are stacked over the whole frame. Each
 * flip is a 1000 ms linear ObjectAnimator that turns one page's rotationY from 0 to -180 degrees.
 * start() marks the view running and posts a message to LoadingHandler, which calls turnPages and
 * reposts itself every 5000 ms; stop() clears the flag and drops pending messages. Pages are added
 * once: in onFinishInflate when the view is inflated from XML, otherwise on the first turnPages.
 * Each animator carries a FrontAnimatorListener that raises its page halfway through the flip,
 * plus a PageAnimatorListener.
 */
package com.tellenix.ui.view.loading.book;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * 翻书加载进度View
 */

public class BookLoading extends FrameLayout {

    private static final int PAGE_COUNT = 5;
    private static final long ANIMATION_DURATION = 1000L;
    //错开的时间
    private static final int STAGGER_DELAY = 200;

    /**
     * Keeps creation order even after bringToFront reorders the children, so turnPages addresses
     * pages by creation index.
     */
    private ArrayList<BookPageView> pages;

    private LoadingHandler handler;

    /**
     * Set only by start and stop; the handler loop never reads it.
     */
    private boolean running;

    public BookLoading(Context context) {
        super(context);
        init(context);
    }

    public BookLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        pages = new ArrayList<>();
        handler = new LoadingHandler(this);
    }
    private void flipPage(View v, long delay){
        // The default pivot is the view's centre, so turning to -180 swings the right-half page
        // drawn by BookPageView over onto the left half.
        ObjectAnimator pageFlipAnimator = ObjectAnimator.ofFloat(v, "rotationY", 0f, -180f);
        pageFlipAnimator.setDuration(ANIMATION_DURATION);
        pageFlipAnimator.setStartDelay(delay);
        pageFlipAnimator.setInterpolator(new LinearInterpolator());
        // A fresh listener per animator, so FrontAnimatorListener's once-only flag applies to a
        // single flip.
        pageFlipAnimator.addUpdateListener(new FrontAnimatorListener(this, v));
        pageFlipAnimator.addListener(new PageAnimatorListener(this, v));
        pageFlipAnimator.start();
    }


    private void addPages(){
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        for (int i = 0; i < PAGE_COUNT; i++) {
            BookPageView view = new BookPageView(getContext());
            addView(view, params);
            //以页序号作为tag
            view.setTag(2131230949, i);
            pages.add(view);
        }
    }

    /**
     * Adds the pages through addPages if inflation has not done so already. Start delays are 200, 1200
     * and 1400 ms, then pages 4 to 0 at 3000, 3100, 3200, 3300 and 3400 ms. The last flip ends at
     * 4400 ms, before the 5000 ms repeat.
     */
    final void turnPages(){
        // Covers a BookLoading built in code, where onFinishInflate never runs.
        if (pages.isEmpty()) {
            addPages();
        }
        flipPage(pages.get(4), STAGGER_DELAY);
        flipPage(pages.get(4), STAGGER_DELAY + ANIMATION_DURATION);
        flipPage(pages.get(3), STAGGER_DELAY * 2 + ANIMATION_DURATION);
        for (int i = PAGE_COUNT - 1; i >= 0; i--) {
            flipPage(pages.get(i), ANIMATION_DURATION * 3 + (PAGE_COUNT - 1 - i) * STAGGER_DELAY / 2);
        }

    }

    public void start(){
        running = true;
        // Each call posts another message, so calling start twice without stop runs two 5000 ms
        // loops side by side.
        handler.obtainMessage().sendToTarget();
    }

    public void stop(){
        this.running = false;
        handler.removeCallbacks(null);
        // A null token removes every pending message and ends the loop; flips already started
        // still run out their 1000 ms.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isRunning(){
        return this.running;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // After this the list is non-empty, so turnPages never adds a second set.
        addPages();
    }
}
