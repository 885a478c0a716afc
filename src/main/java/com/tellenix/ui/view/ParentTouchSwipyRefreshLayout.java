/*
 * SwipyRefreshLayout that hands disallow-intercept requests straight to its parent without
 * applying them to itself, so a child's request reaches outer containers while this layout keeps
 * intercepting touches as before.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ParentTouchSwipyRefreshLayout extends SwipyRefreshLayout {
    public ParentTouchSwipyRefreshLayout(Context context) {
        super(context);
    }

    public ParentTouchSwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        // 只转交给父布局，自身不处理
        ViewParent parent = this.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(b);
        }
    }
}
