/*
 * Forwards each click that Butter Knife's debouncing base lets through to the fragment's onClick,
 * along with the clicked view.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListenerTwo extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder viewBinder;
  final MineFragment fragment;

  MineFragmentClickListenerTwo(MineFragment$$ViewBinder mineFragment$$ViewBinder, MineFragment mineFragment) {
    viewBinder = mineFragment$$ViewBinder;
    fragment = mineFragment;
  }

  @Override
  public void doClick(View view) {
    // The base class decides whether doClick runs at all.
    fragment.onClick(view);
  }
}
