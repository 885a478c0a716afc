/*
 * A RecyclerView subclass with no behaviour of its own; every constructor forwards unchanged to
 * the parent, supporting both code construction and XML inflation.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 视频首页的课程列表
 */
public class CcRecyclerView extends RecyclerView {

    public CcRecyclerView(Context context) {
        // For creation in code, with no XML attributes.
        super(context);
    }

    public CcRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CcRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
