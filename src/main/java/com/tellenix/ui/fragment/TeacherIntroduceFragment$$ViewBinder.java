/*
 * Finds the required RecyclerView by id in source and stores it in target.mRcvBottom. bind fails
 * if the layout lacks that view, and unbind nulls the field again.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class TeacherIntroduceFragment$$ViewBinder<T extends com.tellenix.ui.fragment.TeacherIntroduceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689980, "field 'mRcvBottom'");
    target.mRcvBottom = finder.castView(view, 2131689980, "field 'mRcvBottom'");
  }

  @Override public void unbind(T target) {
    target.mRcvBottom = null;
  }
}
