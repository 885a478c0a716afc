/*
 * Builds Main2Activity for a guest user and checks that the pager adapter and the tab bar each
 * hold one entry per MainTab constant, and that the first constant's label is the topic tab
 * string.
 */
package com.tellenix.mvp.presenter.activity;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.tellenix.R;
import com.tellenix.enumerate.MainTab;
import com.tellenix.global.EverStarApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Test
    public void showsTheFiveTabs() {
        EverStarApplication.userInfo.resetUserInfo(RuntimeEnvironment.getApplication()); // a guest, as on a first start
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // The raw ids are cast to ViewPager and TabLayout. If they stop naming those views, the
        // test fails with a cast or null error.
        ViewPager pager = (ViewPager) activity.findViewById(0x7f0f00d8);
        TabLayout tabs = (TabLayout) activity.findViewById(0x7f0f00d9);
        // Both counts are tied to MainTab.values(), so adding a constant requires a matching page
        // and tab.
        assertEquals(MainTab.values().length, pager.getAdapter().getCount());
        assertEquals(MainTab.values().length, tabs.getTabCount());
        // Compares resolved strings, so the first constant can name any resource that has the same
        // text as tab_topic.
        assertEquals(activity.getString(R.string.tab_topic), activity.getString(MainTab.values()[0].getResName()));
    }
}
