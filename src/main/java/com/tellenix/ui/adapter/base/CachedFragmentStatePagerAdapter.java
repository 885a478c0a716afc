/*
 * Adds to FragmentStatePagerAdapter a SparseArray that maps each instantiated position to its
 * fragment. instantiateItem fills it, and destroyItem empties it after the base class saves the
 * fragment's state and removes it. getCachedFragment therefore finds only the pages the pager
 * currently holds and returns null for the others.
 */
package com.tellenix.ui.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.tellenix.util.LogUtil2;

import javax.annotation.Nullable;

public abstract class CachedFragmentStatePagerAdapter extends FragmentStatePagerAdapter {


    private SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public CachedFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Nullable
    public Fragment getCachedFragment(int position) {
        return fragmentCache.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragmentCache.remove(position);
        LogUtil2.log(CachedFragmentStatePagerAdapter.class, "SparesArray size" + fragmentCache.size());
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base returns either a fragment it already holds or a new one from getItem with any
        // saved state restored; either one is cached under the position.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, fragment);
        return fragment;
    }


}
