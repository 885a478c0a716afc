/*
 * Drives the main screen's tabbed pager. The constructor sets the layout and binds the views, and
 * bindData fills the pager with the presenter's fragments and links the tab strip to it. A back
 * press returns to the first page and reports true only when that page was already showing.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.mvp.model.MainPresenter;
import com.tellenix.mvp.presenter.activity.Main2Activity;
import com.tellenix.mvp.viewcontroler.base.BaseViewController;
import com.tellenix.ui.adapter.MainTabPagerAdapter;
import com.tellenix.util.ToastUtil;

public class Main2Viewcontroler extends BaseViewController<Main2Activity, MainPresenter> {


    @Bind(2131689688)
    ViewPager mViewpager;
    @Bind(2131689689)
    TabLayout mTabLayout;

    public Main2Viewcontroler(@NonNull Main2Activity activity, @LayoutRes int layoutRes) {
        super(activity, layoutRes);
        activity.setContentView(layoutRes);
        // Binding has to follow setContentView, because the views are looked up in the activity's
        // content that was just set.
        ButterKnife.bind(this, activity);
    }

    @Override
    public void bindData(MainPresenter presenter) {
        MainTabPagerAdapter pagerAdapter = new MainTabPagerAdapter(activity.getSupportFragmentManager(),
                presenter.getFragments(), activity);
        mViewpager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every page stays alive when tabs are switched.
        mViewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        mTabLayout.setupWithViewPager(mViewpager);
        MainTabSelectedListener mOnTabSelectedListener = new MainTabSelectedListener(this, mViewpager);

        mTabLayout.setOnTabSelectedListener(mOnTabSelectedListener);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.createTabView(i));
            }
        }

        // setCurrentItem clamps an index past the end to the last page, so this visits the last
        // page and then returns to 0 without animation.
        mViewpager.setCurrentItem(mTabLayout.getTabCount(), false);
        mViewpager.setCurrentItem(0, false);
    }

    public boolean handleBackPress() {
        // True when page 0 is already showing; from any other page the press only switches to page
        // 0 and returns false.
        boolean isSecondPress = mViewpager.getCurrentItem() == 0;
        mViewpager.setCurrentItem(0, false);
        if (isSecondPress) {
            ToastUtil.show("再按一次退出", Toast.LENGTH_SHORT);
        }
        return isSecondPress;
    }

    public View getViewPager() {
        return mViewpager;
    }
    
}
