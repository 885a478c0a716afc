/*
 * Stores the parsed page as the presenter's news, replacing any earlier list; a failure is ignored
 * and leaves news unchanged.
 */
package com.tellenix.mvp.model;

import com.tellenix.bean.NewsFgtBean;
import com.tellenix.util.RequestCallback;

class NewsLoadCallback implements RequestCallback {

    final NewsPresenter presenter;

    NewsLoadCallback(NewsPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(int code) {

    }

    @Override
    public void onSuccess(String result) {
        presenter.news = NewsFgtBean.objectFromData(result);
    }
}
