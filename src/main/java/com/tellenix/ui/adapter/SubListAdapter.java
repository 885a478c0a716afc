/*
 * ListView adapter over the subs of one ListBean, used for one page of VideoPagerAdapter. A row is
 * inflated only when no recycled view is given. Each row shows its sub's title and gets a new
 * SubItemClickListener for its position.
 */
package com.tellenix.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellenix.bean.VideoBean.ListBean;
import com.tellenix.bean.VideoBean.ListBean.SubsBean;

import java.util.List;

class SubListAdapter extends BaseAdapter {
    final VideoPagerAdapter outer;

    private List<SubsBean> subs;

    public SubListAdapter(VideoPagerAdapter outer, ListBean list) {
        super();
        this.outer = outer;
        // The list reference is read once here, so if the ListBean later points at another list,
        // this adapter keeps the old one.
        this.subs = list.getSubs();

    }

    @Override
    public int getCount() {
        return subs.size();
    }

    @Override
    public Object getItem(int position) {
        return subs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(outer.context, 2130903242, null);
        }

        TextView tv_title = (TextView) convertView.findViewById(2131690236);

        tv_title.setText(((SubsBean) getItem(position)).getSubTitle());

        // The listener is replaced on every bind; otherwise a recycled row would open the item at
        // its old position.
        convertView.setOnClickListener(new SubItemClickListener(this, position));

        return convertView;
    }
}
