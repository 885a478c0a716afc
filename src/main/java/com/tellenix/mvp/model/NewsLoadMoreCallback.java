/*
 * Appends a further page of news items to the presenter's list. A missing or empty page shows the
 * no_more_data toast and leaves the list unchanged, and parse errors are only logged.
 */
package com.tellenix.mvp.model;

import com.tellenix.bean.NewsFgtBean;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.RequestCallback;
import com.tellenix.util.ToastUtil;

class NewsLoadMoreCallback implements RequestCallback {

    final NewsPresenter presenter;

    NewsLoadMoreCallback(NewsPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(int code) {

    }

    @Override
    public void onSuccess(String result) {
        try {
            NewsFgtBean fgtBean = NewsFgtBean.objectFromData(result);
            // A null bean, a null list and an empty list all count as no more data.
            if (fgtBean == null || fgtBean.getList() == null || fgtBean.getList().isEmpty()) {
                ToastUtil.show(presenter.view.getContext().getApplicationContext().getString(R.string.no_more_data));
                return;
            }
            presenter.news.getList().addAll(fgtBean.getList());
        } catch (Exception e) {
            LogUtil2.e(NewsPresenter.class, e);
        }
    }
}
