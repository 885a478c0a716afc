/*
 * Handles the reply to a pull-down refresh. It stores the parsed list on the fragment and replaces
 * the items only when the reply's first entry differs from the one already shown.
 */
package com.tellenix.mvp.presenter.news;

import com.tellenix.bean.NewsListFgtBean;
import com.tellenix.util.RequestCallback;
import com.tellenix.util.ToastUtil;

class RefreshCallback implements RequestCallback {
    final NewsListFragment fragment;

    RefreshCallback(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int resultCode) {

    }

    @Override
    public void onSuccess(String content) {
        fragment.newsList = NewsListFgtBean.objectFromData(content);

        if (fragment.newsList != null && fragment.newsList.getList() != null) {
            // 首条资讯未变化时视为没有更新
            if (fragment.newsList.getList().isEmpty() || (!fragment.items.isEmpty()
                    && fragment.items.get(0).getId() == fragment.newsList.getList().get(0).getId())) {
                // Reached when the reply is empty or its first id matches the first shown id;
                // items and page stay as they were.
                ToastUtil.show(fragment.getActivity().getApplicationContext().getString(2131231033));
            } else {
                // A refresh that replaces the items restarts paging, so the next load-more asks
                // for page 2.
                fragment.page = 1;
                fragment.items.clear();
                fragment.items.addAll(fragment.newsList.getList());
            }
        }
    }
}
