package com.tellenix.ui.widget2;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades pages between 0.5 and 1 alpha as they shrink from 1 down to 0.85.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float ALPHA_FACTOR = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Example: page 1000×1600, position 0.2, scale 0.85. horzMargin is 75 and vertMargin
            // is 120, so translationX is -75 + 60 = -15.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {// 页面从右向左滚动中
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // 缩小比例。
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(ALPHA_FACTOR + ((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE))
                    * (1 - ALPHA_FACTOR));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
