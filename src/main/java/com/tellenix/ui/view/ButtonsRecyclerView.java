/*
 * A RecyclerView subclass that adds no behaviour; its three constructors pass straight through to
 * the parent so it can be built in code or inflated from layout XML.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 资讯页顶部的频道按钮列表
 */
public class ButtonsRecyclerView extends RecyclerView {

    public ButtonsRecyclerView(Context context) {
        // For creation in code, with no XML attributes.
        super(context);
    }

    public ButtonsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
