/*
 * RecyclerView adapter for a fixed list of daily training items that all share one trainingDate.
 * Each holder is inflated from one layout. On bind it receives its item and the date and is then
 * told to bind.
 */
package com.tellenix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.ui.viewholder.DailyTrainingViewHolder;

import java.util.List;

public class DailyTrainingAdapter extends BaseRecyclerAdapter {

    private List<DailyTrainingItemBean> subjects;

    private final long trainingDate;
    public DailyTrainingAdapter(List<DailyTrainingItemBean> subjects, long trainingDate) {
        this.subjects = subjects;
        this.trainingDate = trainingDate;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyTrainingViewHolder dailyTrainingViewHolder = (DailyTrainingViewHolder) holder;
        dailyTrainingViewHolder.setItem(subjects.get(position));
        // The trainingDate value is handed to the holder through setUserId.
        dailyTrainingViewHolder.setUserId(trainingDate);
        dailyTrainingViewHolder.bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null root means the layout root's LayoutParams are not resolved against
        // parent.
        View view = View.inflate(parent.getContext(), 2130903180,null);
        return new DailyTrainingViewHolder(view);
    }
}
