/*
 * Closes NewsListActivity when the clicked view, such as a back button, is tapped.
 */
package com.tellenix.mvp.presenter.activity;

import android.view.View;

class NewsListBackListener implements View.OnClickListener {
    final NewsListActivity activity;

    NewsListBackListener(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
