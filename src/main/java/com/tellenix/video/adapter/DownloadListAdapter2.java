/*
 * Lists downloaded videos as plain TextViews built in code, each showing a title with an icon on
 * its left. items is kept by reference and must not be null. In each Pair, first is the text and
 * second is a drawable resource id.
 */
package com.tellenix.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 已下载视频列表，每项为 (标题, 图标)
 */
public class DownloadListAdapter2 extends BaseAdapter {
    private final Context context;
    private final List<Pair<String, Integer>> items;

    public DownloadListAdapter2(Context context, List<Pair<String, Integer>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView itemView;
        // A recycled view that is not a TextView is discarded and replaced, so styling is applied
        // only when a new view is created.
        if (convertView instanceof TextView) {
            itemView = (TextView) convertView;
        } else {
            itemView = new TextView(context);
            // 12 dp is converted to pixels using the display density and serves both as padding
            // and as the gap between icon and text.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            itemView.setPadding(padding, padding, padding, padding);
            itemView.setCompoundDrawablePadding(padding);
            itemView.setGravity(Gravity.CENTER_VERTICAL);
            itemView.setTextColor(Color.BLACK);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        Pair<String, Integer> item = items.get(position);
        itemView.setText(item.first);
        // The icon goes in the left slot and the other three slots get 0. A resource id of 0 in
        // second shows no icon.
        itemView.setCompoundDrawablesWithIntrinsicBounds(item.second, 0, 0, 0);
        return itemView;
    }
}
