package com.tellenix.ui.widget2;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer{
    private static float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        // Example: width 1000, position 0.5. Alpha is 0.5, translationX is -500, scale is 0.875.
        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 0) { // [-1,0]
            // Use the default slide transition when
            // moving to the left page
            view.setAlpha(1);
            // Values are reset because a page that was on the right may still carry scale and
            // offset from the (0,1] branch.
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);

        } else if (position <= 1) { // (0,1]
            // 使第二个页面的时候 渐渐消失  逐渐缩小
            view.setAlpha(1 - position);

            // 减慢第二页的过渡
            view.setTranslationX(pageWidth * -position);

            // 缩小页面比例在25%之间(0.75~1)
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // 这页是右边的，屏幕外
            view.setAlpha(0);
        }
    }
}
