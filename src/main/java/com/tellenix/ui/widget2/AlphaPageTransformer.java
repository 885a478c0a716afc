/*
 * Page transformer that hides pages more than one width to the left and shows pages within one
 * width fully opaque. For pages further right it passes the position itself as alpha.
 */
package com.tellenix.ui.widget2;

import android.support.v4.view.ViewPager;
import android.view.View;

public class AlphaPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // 远远在左侧，隐藏
            view.setAlpha(0F);

        } else if (position <= 1) { // [-1,1]

            // 页面滚动中
            view.setAlpha(1F);

        } else { // (1,+Infinity]
            // 在右侧的不可见屏幕外的页
            view.setAlpha(position);
        }
    }
}
