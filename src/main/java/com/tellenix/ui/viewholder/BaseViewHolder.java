/*
 * Provides a holder base for BaseAdapter-style lists: the constructor inflates the layout, and
 * fromView either tags that new root view with this holder or returns the holder already tagged on
 * a reused convertView.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.view.View;

/**
 * <p>Description:针对{@link android.widget.BaseAdapter}编写</p>
 */
public abstract class BaseViewHolder<T extends BaseViewHolder> {

    protected Context context;

    private View rootView;

    public BaseViewHolder(Context context) {
        this.context = context;
        // getLayoutId runs inside the base constructor, before subclass fields are assigned, so it
        // must return a fixed id.
        rootView = View.inflate(context, getLayoutId(), null);
    }

    /**
     * 建立与convertView的绑定
     */
    @SuppressWarnings("unchecked")
    public T fromView(View convertView) {
        BaseViewHolder vh = this;
        if (convertView == null) {
            // In this case the caller should hand back getRootView() as the row view so that a
            // later reuse finds this tag.
            getRootView().setTag(this);
        } else {
            // The reused view's tag must be a BaseViewHolder; this newly built instance and its
            // inflated view are then dropped.
            vh = (BaseViewHolder) convertView.getTag();
        }
        return (T) vh;
    }

    public abstract void setupViews();

    public abstract int getLayoutId();

    public View getRootView() {
        return rootView;
    }

}
