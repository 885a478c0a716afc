/*
 * Serves the download screen's pages from a fragment list that the caller builds. The adapter
 * keeps that same list, so the list's order fixes each page's position and its size gives the page
 * count.
 */
package com.tellenix.video.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 下载列表页的两个分页：已下载、下载中
 */
public class DownloadPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public DownloadPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
