/*
 * Connects OverTestViewHolder's fields to the views of its exam-record row. bind looks up six
 * required views by id and casts each into its field. It then attaches an OverTestClickListener,
 * built from this binder and the target, to the tv_topic_exam view. unbind nulls those six fields
 * again.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.tellenix.R;

public class OverTestViewHolder$$ViewBinder<T extends OverTestViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_date, "field 'mTvTitleDate'");
    target.mTvTitleDate = finder.castView(view, R.id.tv_title_date, "field 'mTvTitleDate'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_rate, "field 'mTvRightRate'");
    target.mTvRightRate = finder.castView(view, R.id.tv_right_rate, "field 'mTvRightRate'");
    view = finder.findRequiredView(source, R.id.tv_join_rank, "field 'mTvJoinRank'");
    target.mTvJoinRank = finder.castView(view, R.id.tv_join_rank, "field 'mTvJoinRank'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'mTvUseTime'");
    target.mTvUseTime = finder.castView(view, R.id.tv_use_time, "field 'mTvUseTime'");
    view = finder.findRequiredView(source, R.id.small_medal, "field 'mSmallMedal'");
    target.mSmallMedal = finder.castView(view, R.id.small_medal, "field 'mSmallMedal'");
    // This view has no field in the holder. It is looked up only to receive the click listener,
    // and the message names the holder's onClick.
    view = finder.findRequiredView(source, R.id.tv_topic_exam, "method 'onClick'");
    view.setOnClickListener(
      new OverTestClickListener(this, target)
    );
  }

  /**
   * Clears the six fields set in bind. The tv_topic_exam view was never stored, so there is
   * nothing to clear for it.
   */
  @Override public void unbind(T target) {
    target.mTvTitleDate = null;
    target.mTvTitle = null;
    target.mTvRightRate = null;
    target.mTvJoinRank = null;
    target.mTvUseTime = null;
    target.mSmallMedal = null;
  }
}
