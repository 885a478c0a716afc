/*
 * Connects MedalRewardDialog to its inflated layout: bind looks up four views by id, stores them
 * in the dialog's fields and sends clicks on the share and close views to the dialog's onClick,
 * while unbind clears those fields.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tellenix.R;

public class MedalRewardDialog$$ViewBinder<T extends MedalRewardDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the given description when the id is absent,
        // so the layout must contain each of these ids.
        view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onClick'");
        target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'");
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ib_close_dialog, "field 'mIbCloseDialog' and method 'onClick'");
        target.mIbCloseDialog = finder.castView(view, R.id.ib_close_dialog, "field 'mIbCloseDialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_reward, "field 'mIvReward'");
        target.mIvReward = finder.castView(view, R.id.iv_reward, "field 'mIvReward'");
        view = finder.findRequiredView(source, R.id.tv_congratulate, "field 'mTvCongratulate'");
        target.mTvCongratulate = finder.castView(view, R.id.tv_congratulate, "field 'mTvCongratulate'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.mTvShare = null;
        target.mIbCloseDialog = null;
        target.mIvReward = null;
        target.mTvCongratulate = null;
    }
}
