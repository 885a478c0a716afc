/*
 * Fragments built on RefreshFragment: automatic loading is turned off in onCreate, and the first
 * page is loaded from onFirstVisible instead. Every data and callback hook has an empty default,
 * and the data hooks return null, so subclasses override only what they need. createToolbar builds
 * the main toolbar with a login menu item whose visibility follows the user's login state.
 */
package com.tellenix.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;
import com.tellenix.global.EverStarApplication;
import com.tellenix.mvp.presenter.refresh.RefreshFragment;
import com.tellenix.net.listener.EmptyUserInfoListener;

/**
 * 可以懒加载、下拉刷新的Fragment
 */
public abstract class ToolbarFragment extends RefreshFragment {

    @Override
    public Object getRefreshData() {
        return null;
    }

    @Override
    public Object getLoadMoreData() {
        return null;
    }

    @Override
    protected void onRefreshSuccess() {

    }

    @Override
    protected void onLoadMoreSuccess() {

    }

    @Override
    public Object getFirstPageData() {
        return null;
    }

    @Override
    protected void onFirstPageLoaded() {

    }

    @Override
    public CharSequence getEmptyHint() {
        return null;
    }

    @Override
    protected void onFirstVisible() {
        loadFirstPage();
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add items to the options menu.
        setHasOptionsMenu(true);
        // Turned off before the view is created, so the first page is loaded from onFirstVisible.
        autoLoad = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Builds the main toolbar, where clicking any menu item opens the login screen. A listener
     * added to the global user info updates the login item whenever the user changes, and calling
     * it once with null sets the initial state. Each call adds a new listener that holds its own
     * toolbar.
     */
    public static Toolbar createToolbar(final Context context) {
        Toolbar toolbar = (Toolbar) View.inflate(context, R.layout.toolbar_main, null);

        toolbar.setNavigationIcon(R.drawable.header_logo);
        toolbar.setTitle(R.string.action_bar_case_title);

        // Null leaves the navigation icon without a click handler.
        toolbar.setNavigationOnClickListener(null);
        toolbar.inflateMenu(R.menu.menu_main_login);
        toolbar.setOnMenuItemClickListener(new LoginMenuItemListener(context));
        EmptyUserInfoListener userInfoListener = new ToolbarUserListener(toolbar);
        userInfoListener.onUserUpdated(null);
        EverStarApplication.userInfo.addListener(userInfoListener);
        return toolbar;
    }

}
