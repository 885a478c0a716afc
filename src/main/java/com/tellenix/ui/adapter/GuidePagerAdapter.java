/*
 * A ViewPager adapter over a fixed list of guide page views. Pages are added to and removed from
 * the container directly, and only the last page gets a click listener that leaves the guide.
 */
package com.tellenix.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;

import java.util.List;

/**
 * 引导页的pager适配器
 *
 */
public class GuidePagerAdapter extends PagerAdapter {

    private List<View> views;
    private Activity activity;

    public GuidePagerAdapter(List<View> views, Activity activity) {
        super();
        this.views = views;
        this.activity = activity;

    }

    /**
     * Removes the view at this position, not the object passed in, which works because
     * instantiateItem returns that same view.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        View v = views.get(position);
        // Only the last page, at index count − 1, wires its beganBtn; with three pages that is
        // position 2.
        if (position == getCount() - 1) {
            views.get(position).findViewById(R.id.beganBtn)
                    .setOnClickListener(new GuideFinishClickListener(GuidePagerAdapter.this, container));
        }
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the page view itself, so a simple identity check matches
        // them.
        return view == (object);
    }

}
