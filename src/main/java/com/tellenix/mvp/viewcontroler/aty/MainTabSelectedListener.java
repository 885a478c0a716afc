/*
 * Handles a tab selection on the main screen by moving the pager without animation and telling the
 * activity which tab is now current.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.tellenix.mvp.presenter.activity.Main2Activity;

class MainTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
    final Main2Viewcontroler controller;

    MainTabSelectedListener(Main2Viewcontroler controller, ViewPager pager) {
        super(pager);
        // The base class keeps its own pager reference, but onTabSelected below does not call
        // super and moves the controller's pager itself.
        this.controller = controller;
    }

    /**
     * After the activity records the selected tab, the options menu is invalidated so that it is
     * rebuilt for that tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //点击导航栏某个子tab时，不需要viewpager切换时的动画效果
        controller.mViewpager.setCurrentItem(tab.getPosition(), false);
        ((Main2Activity) controller.activity).selectTab(tab.getPosition());
        ((Main2Activity) controller.activity).supportInvalidateOptionsMenu();
    }
}
