/*
 * Makes a Toolbar the activity's action bar with a back-arrow navigation icon whose click finishes
 * the activity. The pages here call setUp once in onCreate, after setContentView.
 */
package com.tellenix.ui.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * 带返回箭头的 Toolbar：设为 ActionBar，点返回关闭页面
 */
final class BackToolbar {

    private BackToolbar() {
    }

    /**
     * The activity parameter is final so the anonymous listener can capture it. The listener keeps
     * that activity for as long as the toolbar holds it.
     */
    static void setUp(final AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // The content description gives the icon a spoken label for accessibility services.
        toolbar.setNavigationContentDescription("返回");
    }
}
