/*
 * Supplies pages for TopicPayActivity's ViewPager from the activity's pageViews list. Each page
 * object is the View itself, added to or removed from the container by position. The count follows
 * the list size, so the list must be filled before the pager asks for pages.
 */
package com.tellenix.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class TopicPayPagerAdapter extends PagerAdapter {
    final TopicPayActivity activity;

    TopicPayPagerAdapter(final TopicPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
        viewGroup.removeView((View) this.activity.pageViews.get(n));
    }

    @Override
    public int getCount() {
        return this.activity.pageViews.size();
    }

    /**
     * The inherited result is POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages in
     * place rather than rebuilding them.
     */
    @Override
    public int getItemPosition(final Object o) {
        return super.getItemPosition(o);
    }

    @Override
    public Object instantiateItem(final ViewGroup viewGroup, final int n) {
        if (((View) this.activity.pageViews.get(n)).getParent() != null) {
        }
        viewGroup.addView((View) this.activity.pageViews.get(n));
        return this.activity.pageViews.get(n);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object o) {
        // This identity test works because instantiateItem returns the same View object it adds to
        // the container.
        return view == o;
    }
}
