/*
 * Replaces the presenter's news with a freshly fetched first page and resets its page counter to
 * 1. A null or empty response leaves both the list and the page untouched, and parse errors are
 * only logged.
 */
package com.tellenix.mvp.model;

import com.tellenix.bean.NewsFgtBean;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.RequestCallback;

import java.util.List;

class NewsRefreshCallback implements RequestCallback {

    final NewsPresenter presenter;

    NewsRefreshCallback(NewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code) {

    }

    @Override
    public void onSuccess(String result) {
        try {
            NewsFgtBean fgtBean = NewsFgtBean.objectFromData(result);
            if (fgtBean == null) return;

            List<NewsFgtBean.NewsItemBean> list = fgtBean.getList();
            if (CollectionUtils.isEmpty(list)) {// 没有更多数据
                return;
            }

            // With page reset to 1, the next loadNextPage requests page 2.
            presenter.page = 1;
            presenter.news.getList().clear();
            presenter.news.getList().addAll(list);
        } catch (Exception e) {
            LogUtil2.e(NewsPresenter.class, e);
        }
    }
}
