/*
 * Handles the reply to the first-page load: when the parsed response has a list, that list
 * replaces the fragment's items wholesale, with no check for an unchanged first entry and no
 * change to page.
 */
package com.tellenix.mvp.presenter.news;

import com.tellenix.bean.NewsListFgtBean;
import com.tellenix.util.RequestCallback;

class ReloadCallback implements RequestCallback {
    final NewsListFragment fragment;

    ReloadCallback(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int resultCode) {

    }

    @Override
    public void onSuccess(String content) {
        fragment.newsList = NewsListFgtBean.objectFromData(content);

        if (fragment.newsList != null && fragment.newsList.getList() != null) {
            fragment.items.clear();
            fragment.items.addAll(fragment.newsList.getList());
        }
    }
}
