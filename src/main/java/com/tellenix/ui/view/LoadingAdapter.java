/*
 * Supplies LoadingLayout with its data, success view and error text; loadData runs on a
 * LoadingThread, and the hooks run from the layout's updateView.
 */
package com.tellenix.ui.view;

import android.view.View;

public interface LoadingAdapter {

    /**
     * 执行异步加载数据
     */
    public Object loadData();

    /**
     * 获取加载成功显示的布局
     */
    public View getSuccessView();

    /**
     * 获取失败显示的错误信息
     */
    public CharSequence getErrorMessage();

    /**
     * 加载成功
     */
    public void onSuccess();

    /**
     * 加载失败
     */
    public void onError();
}
