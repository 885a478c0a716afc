/*
 * A RecyclerView adapter for medal prize entries. At construction it folds every stage-1 prize
 * into a single summary string and drops those entries from its list. Each remaining entry becomes
 * a row, and every row is given the same summary text.
 */
package com.tellenix.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;
import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.ui.viewholder.MedalRewardViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MedalRewardAdapter extends BaseRecyclerAdapter {

    /**
     * The adapter's own copy of the prizes; buildPrizeText removes entries from it and not from
     * the caller's list.
     */
    private List<DailyTrainingBean.PrizesBean> prizes = new ArrayList<>();
    private String prizeText;
    private final Context context;
    public MedalRewardAdapter(List<DailyTrainingBean.PrizesBean> prizes, Context context) {
        this.prizes.addAll(prizes);
        this.context = context;
        buildPrizeText();
    }

    /**
     * For example, if the stages are [1, 2, 3], the stage-1 entry is formatted into prizeText and
     * removed, which leaves two rows.
     */
    private void buildPrizeText() {
        prizeText = "";
        if (prizes.isEmpty() || prizes == null)
            return;
        Iterator<DailyTrainingBean.PrizesBean> iterator = prizes.iterator();
        while (iterator.hasNext()) {
            DailyTrainingBean.PrizesBean prizesBean = iterator.next();
            if (prizesBean.getStage() == 1) {
                String standardPrize = context.getString(R.string.after_daily_test_prize_template);
                // The template is filled with the requirement and the prize amount, and several
                // stage-1 entries are joined end to end with no separator.
                prizeText += String.format(standardPrize, prizesBean.getRequire(), prizesBean
                        .getPrizeNum());
                // Removing through the iterator is what lets the list change during the loop
                // without a ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyTrainingBean.PrizesBean prizesBean = prizes.get(position);
        MedalRewardViewHolder medalRewardViewHolder = (MedalRewardViewHolder) holder;
        medalRewardViewHolder.setData(position, prizesBean, prizeText);
        medalRewardViewHolder.bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .medal_reward_item, parent, false);
        return new MedalRewardViewHolder(inflate);
    }

}
