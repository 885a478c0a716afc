/*
 * Fills PreviousViewHolder's four public fields. bind finds each required view in source by id and
 * casts it into the field of the same name, failing with the quoted field name if an id is
 * missing. unbind sets all four fields back to null. No click listeners are attached.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.tellenix.R;

public class PreviousViewHolder$$ViewBinder<T extends PreviousViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paper_name, "field 'paperName'");
    target.paperName = finder.castView(view, R.id.paper_name, "field 'paperName'");
    view = finder.findRequiredView(source, R.id.fenshu, "field 'fenshu'");
    target.fenshu = finder.castView(view, R.id.fenshu, "field 'fenshu'");
    view = finder.findRequiredView(source, R.id.question_feature, "field 'questionFeature'");
    target.questionFeature = finder.castView(view, R.id.question_feature, "field 'questionFeature'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
  }

  @Override public void unbind(T target) {
    target.paperName = null;
    target.fenshu = null;
    target.questionFeature = null;
    target.ratingBar = null;
  }
}
