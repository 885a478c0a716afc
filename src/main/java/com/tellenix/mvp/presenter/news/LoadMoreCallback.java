/*
 * Handles the reply to a load-more request from NewsListFragment: it appends the parsed page to
 * the fragment's shared item list, or shows a toast when the reply holds no items.
 */
package com.tellenix.mvp.presenter.news;

import com.tellenix.bean.NewsListFgtBean;
import com.tellenix.util.RequestCallback;
import com.tellenix.util.ToastUtil;

class LoadMoreCallback implements RequestCallback {
    final NewsListFragment fragment;

    LoadMoreCallback(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int resultCode) {
        // The page fetchMoreData advanced to never came, so the next load-more asks for it again.
        fragment.page--;
    }

    @Override
    public void onSuccess(String content) {
        NewsListFgtBean bean = NewsListFgtBean.objectFromData(content);

        if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
            fragment.items.addAll(bean.getList());
        } else {
            // A null bean, a null list and an empty list all end up here; unlike a failure, page
            // keeps its advanced value.
            ToastUtil.show(fragment.getString(2131231071));
        }

    }
}
