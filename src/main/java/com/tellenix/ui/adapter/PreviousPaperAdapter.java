/*
 * BaseAdapter for the list of past papers. Each row shows a category's title, score, description
 * and star rating through a holder kept in the view tag. Each getView call attaches a new click
 * listener holding that row's position, and the listener forwards clicks to the callback supplied
 * at construction.
 */
package com.tellenix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tellenix.bean.CategoryEntity;
import com.tellenix.ui.viewholder.PreviousViewHolder;
import com.tellenix.util.LogUtil2;

import java.util.List;

public class PreviousPaperAdapter extends BaseAdapter {

    private Context context;
    private List<CategoryEntity> categories;
    /**
     * Package-visible so that PreviousItemClickListener can read it at click time.
     */
    ItemClickCallback callback;

    public PreviousPaperAdapter(Context context, List<CategoryEntity> categories, ItemClickCallback callbadk) {
        this.context = context;
        this.categories = categories;
        this.callback = callbadk;
    }

    private void bindData(PreviousViewHolder holder, int position) {
        CategoryEntity data = (CategoryEntity) getItem(position);
        // Any failure while filling the views is caught and logged together with the entry's
        // fields, so a bad entry leaves its row partly filled and does not crash the list.
        try {

            holder.paperName.setText(data.title);
            holder.fenshu.setText(String.valueOf(data.score));
            holder.questionFeature.setText(data.describe);
            // The star value is cast to float because RatingBar takes a float rating.
            holder.ratingBar.setRating((float) data.star);
        } catch (Exception e) {
            LogUtil2.warn("CategoryEntity", "title:" + data.title + "score:" + data.score + "describe:" + data.describe + "star:" + data.star);
            LogUtil2.error("bindData", e.getMessage());
        }
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is simply the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PreviousViewHolder holder = null;
        if (null == convertView) {
            holder = new PreviousViewHolder(context);
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            holder = (PreviousViewHolder) convertView.getTag();
        }
        bindData(holder, position);
        // A new listener is attached on every call, so a recycled view reports its current
        // position and not the one it was first created for.
        convertView.setOnClickListener(new PreviousItemClickListener(PreviousPaperAdapter.this, position));
        return convertView;
    }
}
