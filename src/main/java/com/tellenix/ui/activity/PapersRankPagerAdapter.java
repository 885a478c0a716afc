/*
 * Pages a fixed list of prepared views. Each page's key object is the view itself, added to the
 * container when instantiated and removed when destroyed.
 */
package com.tellenix.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class PapersRankPagerAdapter extends PagerAdapter {
    final PapersRankActivity activity;
    final List<View> views;

    PapersRankPagerAdapter(PapersRankActivity activity, List<View> views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // 列表是从布局里取出来的，先从原来的父布局中拿下来
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in the list, so instantiating the same page again adds the same view
        // back.
        container.removeView((View) object);
    }
}
