/*
 * Binds the one view MedalRewardViewHolder uses. bind looks up the required view by id and casts
 * it into tvSubs, and unbind sets tvSubs back to null.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MedalRewardViewHolder$$ViewBinder<T extends MedalRewardViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690094, "field 'tvSubs'");
    target.tvSubs = finder.castView(view, 2131690094, "field 'tvSubs'");
  }

  @Override public void unbind(T target) {
    target.tvSubs = null;
  }
}
