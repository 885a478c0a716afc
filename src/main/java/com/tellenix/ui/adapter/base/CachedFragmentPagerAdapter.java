/*
 * Extends FragmentPagerAdapter with a SparseArray from each position to the fragment currently
 * instantiated there, so callers can fetch a live page's fragment through getCachedFragment.
 * instantiateItem adds or replaces the entry, and destroyItem removes it after the base class
 * detaches the page.
 */
package com.tellenix.ui.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.tellenix.util.LogUtil2;

import javax.annotation.Nullable;

/**
 * 主要提供SparseArray记录Item的功能
 */
public abstract class CachedFragmentPagerAdapter extends FragmentPagerAdapter {

    private SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public CachedFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * Returns null for any position that was never instantiated or has since been destroyed.
     */
    @Nullable
    public Fragment getCachedFragment(int position) {
        return fragmentCache.get(position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal follows the base call, and each removal logs the remaining cache size.
        super.destroyItem(container, position, object);
        fragmentCache.remove(position);
        LogUtil2.log(CachedFragmentPagerAdapter.class, "SparesArray size" + fragmentCache.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, fragment);
        return fragment;
    }

}
