/*
 * Connects the tv_user_name view to TopicCommentViewHolder.name and gives it a click listener;
 * unbind clears the field again.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.tellenix.R;

/**
 * Wires TopicCommentViewHolder's name field and its click handler to the item layout.
 */
public class TopicCommentViewHolder$$ViewBinder<T extends TopicCommentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id. The same
    // view is then cast into the field and given the click handler.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'name' and method 'onClick'");
    target.name = finder.castView(view, R.id.tv_user_name, "field 'name'");
    view.setOnClickListener(new TopicCommentClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
