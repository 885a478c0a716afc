/*
 * GridView whose vertical scroll offset is passed, every time the framework computes it, to a
 * GridScrollListener created in each constructor; that listener updates atTop, which isAtTop
 * returns. initView also makes the cache colour hint transparent and swaps in an empty selector so
 * pressed items show no highlight.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid view that notifies of scroll changes
 */
public class ObservableGridView extends GridView implements ScrollSource {
    private com.tellenix.ui.view.OnScrollListener scrollListener;
    boolean atTop;

    public ObservableGridView(Context context) {
        super(context);
        initView(context);
    }

    public ObservableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ObservableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.setCacheColorHint(0);
        this.setSelector(new ColorDrawable());
        scrollListener = new GridScrollListener(this);
    }

    //call when a scroll change occurs
    @Override
    protected int computeVerticalScrollOffset() {
        int scrollY = super.computeVerticalScrollOffset();
        if (scrollListener != null) {
            // Old coordinates are always 0 here, so atTop reduces to scrollY <= 0.
            scrollListener.onScrollChanged(this, 0, scrollY, 0, 0);
        }
        return scrollY;
    }

    public boolean isAtTop() {
        return atTop;
    }

}
