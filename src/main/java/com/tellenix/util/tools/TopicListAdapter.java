/*
 * Shows a list of maps as rows built in code. Each row is a vertical LinearLayout with one
 * TextView per entry of to, and each TextView's id is that entry. getView copies item.get(from[i])
 * into the view whose id is to[i]. from must be at least as long as to; any extra keys in from are
 * ignored.
 */
package com.tellenix.util.tools;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 题目列表: 每行把 map 中 from[i] 的值显示在 id 为 to[i] 的文本中
 */
public class TopicListAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<? extends Map<String, ?>> data;
    private final String[] from;
    private final int[] to;

    public TopicListAdapter(Activity activity, List<? extends Map<String, ?>> data, String[] from, int[] to) {
        this.activity = activity;
        this.data = data;
        this.from = from;
        this.to = to;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks for rows and data.get is never
        // reached.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Each row is built once and then recycled, so later calls overwrite every text
            // instead of relying on earlier contents.
            convertView = createRow();
        }
        Map<String, ?> item = data.get(position);
        for (int i = 0; i < to.length; i++) {
            // A missing key or a null value clears the text instead of leaving the recycled row's
            // old value.
            Object value = item.get(from[i]);
            ((TextView) convertView.findViewById(to[i])).setText(value == null ? "" : value.toString());
        }
        return convertView;
    }

    // 一行: 竖排的文本, 第一个为标题
    private View createRow() {
        // Uses 10 dp of padding on every side, converted to pixels for this activity's screen
        // density.
        int padding = ActivityLauncher.dpToPx(activity, 10);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < to.length; i++) {
            TextView text = new TextView(activity);
            // Using the caller's ids lets findViewById in getView find each text. The ids in to
            // should be distinct, because findViewById returns only the first match.
            text.setId(to[i]);
            // The first text is the title at 16 sp, and the rest use 14 sp.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 16 : 14);
            row.addView(text);
        }
        return row;
    }
}
