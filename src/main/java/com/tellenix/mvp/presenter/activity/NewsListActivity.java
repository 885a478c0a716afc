/*
 * Shows a news list for one channel under a toolbar. onCreate sets the layout, binds mToolbar
 * through ButterKnife and reads the channelId and title extras. onStart2 then configures the
 * toolbar and adds a NewsListFragment for that channel into content_frame.
 */
package com.tellenix.mvp.presenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.mvp.presenter.news.NewsListFragment;
import com.tellenix.mvp.presenter.refresh.BaseActivity;

public class NewsListActivity extends BaseActivity {

    public static void start(Activity context, String channelId, String title) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private String channelId;
    private String title;

    /**
     * Must run after ButterKnife.bind so that mToolbar is set, and after the extras are read. A
     * missing or empty title falls back to a fixed default, and the back arrow's clicks go to
     * NewsListBackListener.
     */
    private void onStart2() {

        mToolbar.setTitle(TextUtils.isEmpty(title) ? "详情" : title);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_back_arrow_normal);
        mToolbar.setNavigationOnClickListener(new NewsListBackListener(this));
        NewsListFragment fragment = NewsListFragment.newInstance(channelId);
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, NewsListFragment.class.getSimpleName()).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Without an intent both fields stay null, and the fragment is created with a null channel
        // id.
        if (null != intent) {
            channelId = intent.getStringExtra("channelId");
            title = intent.getStringExtra("title");
        }
        onStart2();
    }


    @Bind(R.id.toolbar)
    Toolbar mToolbar;
}
