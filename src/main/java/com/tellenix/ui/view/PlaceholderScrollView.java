/*
 * Scroll view whose single child is a placeholder frame: the subclass's createPlaceholderView
 * result, or the shared placeholder layout when that result is null. Each constructor runs the
 * same init, which also turns off both scroll bars.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.tellenix.R;

public abstract class PlaceholderScrollView extends ScrollView {

    public PlaceholderScrollView(Context context) {
        super(context);
        init(context);
    }

    public PlaceholderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlaceholderScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Called from the superclass constructor, so the subclass's field initialisers have not
        // yet run when createPlaceholderView executes.
        FrameLayout layout = createPlaceholderView();
        if (layout == null) {
            layout = (FrameLayout) View.inflate(context, R.layout
                    .view_place_holder0, null);
        }
        addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //禁止显示滚动条
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    public abstract FrameLayout createPlaceholderView();
}
