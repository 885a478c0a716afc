/*
 * A SwipeRefreshLayout that applies the app's accent and primary colors to the refresh spinner at
 * construction, so no caller has to set them.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.tellenix.R;

/**
 * 下拉刷新布局，统一刷新圈的颜色
 */
public class BaseSwipeRefreshLayout extends SwipeRefreshLayout {

    public BaseSwipeRefreshLayout(Context context) {
        // The one-argument form delegates with null attributes, so both paths get the color
        // scheme.
        this(context, null);
    }

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }
}
