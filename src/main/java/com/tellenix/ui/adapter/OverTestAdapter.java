/*
 * Adapter for the after-test item list. Each row receives the activity and its item, and the
 * adapter also stores a selected index that it passes on to every row when that index is positive.
 */
package com.tellenix.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;
import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.ui.viewholder.OverTestViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OverTestAdapter extends BaseRecyclerAdapter {
    List<DailyTrainingItemBean> items = new ArrayList<>();
    private Activity activity;
    /**
     * Starts at 0, and a value of 0 is never forwarded to the rows.
     */
    private int selectedIndex;

    public OverTestAdapter(Activity context, List<DailyTrainingItemBean> items) {
        // The default empty list is replaced by the caller's list itself, without a copy.
        this.items = items;
        this.activity = context;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OverTestViewHolder overTestViewHolder = (OverTestViewHolder) holder;
        overTestViewHolder.setData(activity, items.get(position));
        // Only a positive index is passed on, and every bound row gets the same index rather than
        // its own position.
        if (selectedIndex > 0) overTestViewHolder.setPosition(selectedIndex);
        // bind runs last, after the data and the optional index are set.
        overTestViewHolder.bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_over_test, parent, false);
        return new OverTestViewHolder(inflate);
    }
}
