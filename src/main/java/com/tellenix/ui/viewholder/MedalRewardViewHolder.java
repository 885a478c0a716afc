/*
 * Fills a recycler row that describes one prize. setData stores the rank, the prize and a date
 * text. bind formats the prize's requirement into a string resource, appends the prize description
 * in a highlight colour, and sets the result on tvSubs.
 */
package com.tellenix.ui.viewholder;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.util.StringUtils;

public class MedalRewardViewHolder extends BaseRecyclerViewHolder {

    private int rank;
    private DailyTrainingBean.PrizesBean prize;
    private String dateText;
    @Bind(2131690094) TextView tvSubs;

    public MedalRewardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind() {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(context
                .getString(2131231016, prize.getRequire()));
        builder.append(StringUtils.colorText(prize.getPrizeDesc(), context.getResources().getColor(2131624122)));

        // Only rank 0 gets the prefix with dateText. Inserting at index 0 shifts the existing
        // spans, so the coloured description stays on its own text.
        if (rank == 0) {
            builder.insert(0, "每日竞赛结束当天," + dateText);
        }
        tvSubs.setText(builder);
    }

    public void setData(int rank, DailyTrainingBean.PrizesBean prize, String dateText) {
        this.dateText = dateText;
        this.rank = rank;
        this.prize = prize;
    }
}
