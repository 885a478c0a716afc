/*
 * ViewPager adapter built from a list of title and fragment pairs. The page at each position takes
 * its fragment and its tab title from the same pair, and every lookup is logged.
 */
package com.tellenix.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;

import com.tellenix.ui.adapter.base.CachedFragmentStatePagerAdapter;
import com.tellenix.util.LogUtil2;

import java.util.ArrayList;

public class TitledFragmentPagerAdapter extends CachedFragmentStatePagerAdapter {
    private ArrayList<Pair<String, Fragment>> pages;

    public TitledFragmentPagerAdapter(FragmentManager fm, ArrayList<Pair<String, Fragment>>
            pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The pair's second element is the page fragment and the first element is its title.
        Fragment page = pages.get(position).second;
        LogUtil2.debug(getClass(), "position:" + position + " Fragment" + page);
        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = pages.get(position).first;
        LogUtil2.debug(getClass(), "position:" + position + " title" + title);
        return title;
    }
}
