/*
 * LoadingLayout for the topic screen built around a LoadingAdapter; its one change to the base
 * layout is the fixed text shown while topics are loading.
 */
package com.tellenix.mvp.presenter.activity;

import android.content.Context;

import com.tellenix.ui.view.LoadingAdapter;
import com.tellenix.ui.view.LoadingLayout;

class TopicLoadingDialog extends LoadingLayout {
    final Topic3Activity activity;

    TopicLoadingDialog(Topic3Activity topic3Activity, Context context, LoadingAdapter loadingAdapter) {
        super(context, loadingAdapter);
        activity = topic3Activity;
    }

    @Override
    public CharSequence getLoadingText() {
        return "题目加载中...";
    }
}
