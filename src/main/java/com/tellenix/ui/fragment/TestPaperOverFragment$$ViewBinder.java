/*
 * Binds TestPaperOverFragment's RecyclerView and refresh layout by id. It also attaches a
 * debounced listener that forwards to target.onClick on a third view, which has no field.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class TestPaperOverFragment$$ViewBinder<T extends com.tellenix.ui.fragment.TestPaperOverFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689973, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131689973, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131689972, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, 2131689972, "field 'mSwipeRefreshLayout'");
    // Only a listener is set for this view, so unbind below has just two fields to clear and
    // leaves the listener on the view.
    view = finder.findRequiredView(source, 2131689974, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
