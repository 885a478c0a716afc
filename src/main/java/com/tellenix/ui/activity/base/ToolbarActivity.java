/*
 * Gives every subclass a toolbar right after BaseActivity's onCreate. The toolbar layout is
 * inflated and added as an extra content view, its title view is filled once from getTitleText,
 * and it is installed as the support action bar with the built-in title hidden. A back icon is
 * also set, and clicking it finishes the activity.
 */
package com.tellenix.ui.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;
import com.tellenix.util.tools.ScrollingTextView;

/**
 * @description 所有使用Toolbar的Activity的基类，该基类会自动创建Toolbar，添加返回按钮，设置标题。
 */
public abstract class ToolbarActivity extends BaseActivity {
    private Toolbar toolbar;

    /**
     * 子类实现这个方法，返回toolbar的标题
     */
    public abstract CharSequence getTitleText();

    ScrollingTextView titleView;

    public void onStart2() {
         toolbar = (Toolbar) View.inflate(this, R.layout.toolbar, null);
        addContentView(toolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        titleView = (ScrollingTextView) toolbar.findViewById(R.id.title);
        titleView.setText(getTitleText());
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_newactionbar_return);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        toolbar.setNavigationContentDescription("返回");
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has already called handleIntent, so getToolbar still returns
        // null inside handleIntent at creation time.
        onStart2();
    }
}
