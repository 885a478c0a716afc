/*
 * Connects MineFragment to its layout. bind looks up sixteen views by id inside source through the
 * Finder, casts each to its field's type and stores it on target, and on nine of them installs a
 * click listener that forwards to target.onClick. unbind sets the same sixteen fields back to
 * null, so it belongs after bind and before the views are discarded. Once unbind has run, the
 * fragment's own null checks treat the views as gone.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class MineFragment$$ViewBinder<T extends com.tellenix.ui.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is absent from source, and its description string
   * names the field and method in that failure, so every view listed here must exist in the
   * inflated layout. The local view is reused, and each listener is attached to the view found
   * just before it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689782, "field 'userIcon' and method 'onClick'");
    target.userIcon = finder.castView(view, 2131689782, "field 'userIcon'");
    // DebouncingOnClickListener lets one tap through and blocks further taps until a task it posts
    // to the main thread runs, so a quick double tap reaches target.onClick once. target is final
    // so this anonymous class can capture it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // ivVipIcon gets no listener, matching its absence from the fragment's @OnClick id list; the
    // same holds for tvProfession, tvCoinsCount, homeUpdateProduct, ivUpdateTips, tvVersion and
    // tvQqGroupNum.
    view = finder.findRequiredView(source, 2131689956, "field 'ivVipIcon'");
    target.ivVipIcon = finder.castView(view, 2131689956, "field 'ivVipIcon'");
    view = finder.findRequiredView(source, 2131689784, "field 'tvAccount' and method 'onClick'");
    target.tvAccount = finder.castView(view, 2131689784, "field 'tvAccount'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131689957, "field 'tvProfession'");
    target.tvProfession = finder.castView(view, 2131689957, "field 'tvProfession'");
    view = finder.findRequiredView(source, 2131689959, "field 'tvCoinsCount'");
    target.tvCoinsCount = finder.castView(view, 2131689959, "field 'tvCoinsCount'");
    view = finder.findRequiredView(source, 2131689958, "field 'rlCoins' and method 'onClick'");
    target.rlCoins = finder.castView(view, 2131689958, "field 'rlCoins'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131689960, "field 'rlReport' and method 'onClick'");
    target.rlReport = finder.castView(view, 2131689960, "field 'rlReport'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131689961, "field 'rlShare' and method 'onClick'");
    target.rlShare = finder.castView(view, 2131689961, "field 'rlShare'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131689963, "field 'homeUpdateProduct'");
    target.homeUpdateProduct = finder.castView(view, 2131689963, "field 'homeUpdateProduct'");
    view = finder.findRequiredView(source, 2131689964, "field 'ivUpdateTips'");
    target.ivUpdateTips = finder.castView(view, 2131689964, "field 'ivUpdateTips'");
    view = finder.findRequiredView(source, 2131689965, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, 2131689965, "field 'tvVersion'");
    // The update row is found after its child text and tip views; each lookup is independent, so
    // this order has no effect on the result.
    view = finder.findRequiredView(source, 2131689962, "field 'rlProductUpdate' and method 'onClick'");
    target.rlProductUpdate = finder.castView(view, 2131689962, "field 'rlProductUpdate'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131689969, "field 'rlMoreProduct' and method 'onClick'");
    target.rlMoreProduct = finder.castView(view, 2131689969, "field 'rlMoreProduct'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131689970, "field 'rlAgent' and method 'onClick'");
    target.rlAgent = finder.castView(view, 2131689970, "field 'rlAgent'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131689966, "field 'rlJoinQqGroup' and method 'onClick'");
    target.rlJoinQqGroup = finder.castView(view, 2131689966, "field 'rlJoinQqGroup'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131689968, "field 'tvQqGroupNum'");
    target.tvQqGroupNum = finder.castView(view, 2131689968, "field 'tvQqGroupNum'");
  }

  /**
   * Only the fragment's references are cleared; the listeners set in bind are not removed from the
   * views here.
   */
  @Override public void unbind(T target) {
    target.userIcon = null;
    target.ivVipIcon = null;
    target.tvAccount = null;
    target.tvProfession = null;
    target.tvCoinsCount = null;
    target.rlCoins = null;
    target.rlReport = null;
    target.rlShare = null;
    target.homeUpdateProduct = null;
    target.ivUpdateTips = null;
    target.tvVersion = null;
    target.rlProductUpdate = null;
    target.rlMoreProduct = null;
    target.rlAgent = null;
    target.rlJoinQqGroup = null;
    target.tvQqGroupNum = null;
  }
}
