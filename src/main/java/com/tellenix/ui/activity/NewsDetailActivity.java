/*
 * Shows one news item in a BrowserFragment. start packs a NewsDetailDoorBell into the intent.
 * onCreate reads it back, sets the toolbar title and back arrow, and adds the fragment with the
 * URL from buildUrl.
 */
package com.tellenix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.tellenix.bean.NewsFgtBean;
import com.tellenix.bean.doorbell.NewsDetailDoorBell;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.fragment.BrowserFragment;

/**
 * 资讯详情：用 BrowserFragment 打开 baseUrl + 资讯的 url
 */
public class NewsDetailActivity extends BaseActivity {

    /**
     * The extra key is the door bell's class simple name, and onCreate reads it back with the same
     * key.
     */
    public static void start(Context context, NewsDetailDoorBell doorBell) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(NewsDetailDoorBell.class.getSimpleName(), doorBell);
        // NEW_TASK is added when the context is not an Activity, since starting an activity from
        // such a context requires it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 资讯的 url 是相对地址时拼上 baseUrl，已是完整地址时直接用
     */
    static String buildUrl(NewsDetailDoorBell doorBell) {
        // For example, base "B/" with url "/x" drops one slash to give "B/x". Url "x" gives "B/x".
        // Base "B" with url "x" gives "Bx", with no slash inserted.
        NewsFgtBean.NewsItemBean item = doorBell.getNewsItem();
        String url = item == null ? null : item.getUrl();
        // When there is no item or the url is empty, the baseUrl alone is returned, and it may be
        // null.
        if (TextUtils.isEmpty(url)) {
            return doorBell.getBaseUrl();
        }
        // Urls that are already complete are returned untouched, whatever the base.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            return url;
        }
        // A null baseUrl becomes an empty prefix, so a relative url is returned as it is.
        String base = doorBell.getBaseUrl() == null ? "" : doorBell.getBaseUrl();
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        return base + url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        NewsDetailDoorBell doorBell = (NewsDetailDoorBell) getIntent().getSerializableExtra(NewsDetailDoorBell.class.getSimpleName());
        // Without the extra there is nothing to show, so the page closes.
        if (doorBell == null) {
            finish();
            return;
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        NewsFgtBean.NewsItemBean item = doorBell.getNewsItem();
        // Falls back to a fixed title when the item or its title is missing.
        toolbar.setTitle(item == null || TextUtils.isEmpty(item.getTitle()) ? "资讯详情" : item.getTitle());
        BackToolbar.setUp(this, toolbar);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second copy.
        if (savedInstanceState == null) {
            BrowserFragment fragment = BrowserFragment.newInstance(buildUrl(doorBell), true);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_news_detail, fragment, BrowserFragment.class.getSimpleName()).commit();
        }
    }
}
