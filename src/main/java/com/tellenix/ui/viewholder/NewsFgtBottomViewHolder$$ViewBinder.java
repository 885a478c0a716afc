/*
 * Connects NewsFgtBottomViewHolder's fields to the views of its row. bind finds each required view
 * in source by id, casts it into the matching holder field, and attaches a click listener to the
 * row container. unbind drops those field references again. Every lookup is required, so a layout
 * that lacks one of these ids fails during binding, and the error names the quoted field.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.tellenix.R;

public class NewsFgtBottomViewHolder$$ViewBinder<T extends NewsFgtBottomViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'mIvType'");
    target.mIvType = finder.castView(view, R.id.iv_type, "field 'mIvType'");
    // The row container is stored in a field and also gets the click listener. The listener is
    // built from this binder and the target holder, and the message names the holder's onClick
    // method for this id.
    view = finder.findRequiredView(source, R.id.rl_item_news_fgt, "field 'mRlItemNewsFgt' and method 'onClick'");
    target.mRlItemNewsFgt = finder.castView(view, R.id.rl_item_news_fgt, "field 'mRlItemNewsFgt'");
    view.setOnClickListener(
      new NewsFgtBottomClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_comments, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.tv_comments, "field 'mTvComments'");
  }

  /**
   * Clears every field assigned in bind, so the holder no longer references this row's views.
   */
  @Override public void unbind(T target) {
    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvDate = null;
    target.mIvType = null;
    target.mRlItemNewsFgt = null;
    target.mTvComments = null;
  }
}
