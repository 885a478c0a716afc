/*
 * Carries the arguments for opening a news detail screen: a base URL and the selected news item,
 * both set in the constructor and replaceable through setters.
 */
package com.tellenix.bean.doorbell;

import com.tellenix.bean.NewsFgtBean;

public class NewsDetailDoorBell extends BaseDoorBell {
	private String baseUrl;

	private NewsFgtBean.NewsItemBean mNewsItem;

	public NewsDetailDoorBell(String baseUrl, NewsFgtBean.NewsItemBean item) {
		this.baseUrl = baseUrl;
		mNewsItem = item;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public NewsFgtBean.NewsItemBean getNewsItem() {
		return mNewsItem;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void setNewsItem(NewsFgtBean.NewsItemBean item) {
		mNewsItem = item;
	}
}
