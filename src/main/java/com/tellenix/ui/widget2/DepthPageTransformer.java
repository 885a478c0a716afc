/*
 * Parallax page transformer. Each direct child of a page is shifted horizontally by the page width
 * times translationFactor times position, and the factor is multiplied by decayFactor for each
 * later child. An optional listener is told every position first.
 */
package com.tellenix.ui.widget2;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    public final static float DEFAULT_TRANSLATION_FACTOR = 1.2f;
    public final static float DEFAULT_DECAY_FACTOR = .5f;   //decay 衰变 因素

    private float translationFactor;
    private float decayFactor;

    private OnPageOffsetListener listener;


    public DepthPageTransformer(float translationFactor, float decayFactor) {
        // A zero argument selects the default factor.
        this.translationFactor = translationFactor == 0 ? DEFAULT_TRANSLATION_FACTOR : translationFactor;
        this.decayFactor = decayFactor == 0 ? DEFAULT_DECAY_FACTOR : decayFactor;
    }

    public DepthPageTransformer setListener(OnPageOffsetListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void transformPage(View view, float position) {
        if (null != listener) {
            listener.onPageOffset(position);
        }


        float translationXValue = view.getWidth() * translationFactor;

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (null != child) {
                    child.setTranslationX(translationXValue*position);
                }
                // The factor decays even when a child is null, so a child's shift depends only on
                // its index. For example, width 1000, factors 1.2 and 0.5, and position 0.5 give
                // shifts of 600, 300 and 150.
                translationXValue *= decayFactor;
            }
        }
    }
}
