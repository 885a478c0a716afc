/*
 * Pager of subject lists. Each page is a new ListView whose SubListAdapter shows the subs of one
 * ListBean, and each page is titled by getParentTitle. The ListView itself is the page key, so
 * isViewFromObject compares identity and destroyItem removes that view. context has package
 * visibility because SubListAdapter and SubItemClickListener read it to inflate rows and start
 * activities.
 */
package com.tellenix.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tellenix.bean.VideoBean.ListBean;

import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {


    Context context;
    private List<ListBean> subjects;

    public VideoPagerAdapter(Context context, List<ListBean> subjects) {
        this.context = context;
        this.subjects = subjects;

    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Assumes each page object is the ListView returned by instantiateItem; any other object
        // fails the cast.
        container.removeView((ListView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ListView listView = new ListView(context);
        SubListAdapter adapter = new SubListAdapter(this, subjects.get(position));
        listView.setAdapter(adapter);
        container.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return listView;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subjects.get(position).getParentTitle();
    }


}
