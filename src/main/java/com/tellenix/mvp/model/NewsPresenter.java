/*
 * Pages through news items for a fragment. loadFirstPage and loadNextPage request a page with
 * NetFirst, and NewsLoadCallback or NewsLoadMoreCallback replaces or extends news.
 * refreshFromCache requests page 1 again with NetOnly through NewsRefreshCallback. Each method
 * returns the list that news holds when it returns, or null if news is null.
 */
package com.tellenix.mvp.model;

import android.os.Bundle;

import com.tellenix.bean.NewsFgtBean;
import com.tellenix.global.EverStarApplication;
import com.tellenix.mvp.model.base.BaseFragmentPresenter;
import com.tellenix.mvp.presenter.refresh.BaseFragment2;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.CacheManager;
import com.tellenix.util.constants.ApiUrls;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class NewsPresenter<News2Fragment> extends BaseFragmentPresenter {


    NewsFgtBean news;
    /**
     * One-based number of the page last requested; loadNextPage increments it and
     * NewsRefreshCallback sets it back to 1.
     */
    int page = 1;

    public NewsPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void initialize(Bundle bundle) {

    }

    public NewsFgtBean getNews() {
        return news;
    }

    public void setNews(NewsFgtBean news) {
        this.news = news;
    }

    private boolean loaded;

    public Object loadFirstPage() {
        // Uses the current page value, which is 1 unless a later page has been requested.
        String url = ApiUrls.qinfomationUrl("SANJIGGYINGYANGSHI", EverStarApplication.userInfo.getPhoneNum(), page);
        CacheManager.getInstance(view.getContext().getApplicationContext()).request(CachePolicy.NetFirst, url, new NewsLoadCallback(this));

        List<NewsFgtBean.NewsItemBean> list = news == null ? null : news.getList();
        // loaded records whether the bundled asset exists, not whether the request succeeded.
        loaded = hasOfflineData();
        return list;
    }

    public Object loadNextPage() {
        page += 1;
        String url = ApiUrls.qinfomationUrl("SANJIGGYINGYANGSHI", EverStarApplication.userInfo.getPhoneNum(), page);
        CacheManager.getInstance(view.getContext().getApplicationContext()).request(CachePolicy.NetFirst, url, new NewsLoadMoreCallback(this));

        return news == null ? null : news.getList();
    }

    public Object refreshFromCache() {
        // With nothing stored yet, a full first-page load runs instead; otherwise page 1 is
        // fetched again and NewsRefreshCallback replaces the list.
        if (news == null || news.getList() == null || news.getList().isEmpty()) {
            return loadFirstPage();
        }
        String url = ApiUrls.qinfomationUrl("SANJIGGYINGYANGSHI", EverStarApplication.userInfo.getPhoneNum(), 1);
        CacheManager.getInstance(view.getContext().getApplicationContext()).requestInBackground(CachePolicy.NetOnly, url, new NewsRefreshCallback(this));

        return news == null ? null : news.getList();
    }

    /**
     * Reports whether the app's assets contain kaoshidagang/00.html by trying to open it; an
     * IOException gives false.
     */
    public static boolean hasOfflineData() {
        boolean result = false;
        try {
            EverStarApplication.getApp().getAssets().open("kaoshidagang" + File.separator + "00.html");
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
