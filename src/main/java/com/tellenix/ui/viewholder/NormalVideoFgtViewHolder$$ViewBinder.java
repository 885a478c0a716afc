/*
 * Connects NormalVideoFgtViewHolder's fields to the views of its course row. bind finds each
 * required view in source by id and casts it into the field of the same name. It then attaches a
 * NormalVideoFgtClickListener, built from this binder and the target, to the relative_layout
 * container, whose message names the holder's onClick. unbind sets all nine fields back to null.
 * Every lookup is required, so a layout missing one of these ids fails during binding with the
 * quoted field name instead of leaving a null field.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.tellenix.R;

public class NormalVideoFgtViewHolder$$ViewBinder<T extends NormalVideoFgtViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_audition, "field 'mTvAudition'");
    target.mTvAudition = finder.castView(view, R.id.tv_audition, "field 'mTvAudition'");
    view = finder.findRequiredView(source, R.id.tv_howmuchpeople_learn, "field 'mTvHowmuchpeopleLearn'");
    target.mTvHowmuchpeopleLearn = finder.castView(view, R.id.tv_howmuchpeople_learn, "field 'mTvHowmuchpeopleLearn'");
    view = finder.findRequiredView(source, R.id.tv_origin_price, "field 'mTvOriginPrice'");
    target.mTvOriginPrice = finder.castView(view, R.id.tv_origin_price, "field 'mTvOriginPrice'");
    view = finder.findRequiredView(source, R.id.tv_current_price, "field 'mTvCurrentPrice'");
    target.mTvCurrentPrice = finder.castView(view, R.id.tv_current_price, "field 'mTvCurrentPrice'");
    view = finder.findRequiredView(source, R.id.iv_send_toplic, "field 'mIvSendToplic'");
    target.mIvSendToplic = finder.castView(view, R.id.iv_send_toplic, "field 'mIvSendToplic'");
    view = finder.findRequiredView(source, R.id.ib_is_hot, "field 'mIbIsHot'");
    target.mIbIsHot = finder.castView(view, R.id.ib_is_hot, "field 'mIbIsHot'");
    // This last lookup both fills mRelativeLayout and makes the container the tap target for the
    // whole row.
    view = finder.findRequiredView(source, R.id.relative_layout, "field 'mRelativeLayout' and method 'onClick'");
    target.mRelativeLayout = finder.castView(view, R.id.relative_layout, "field 'mRelativeLayout'");
    view.setOnClickListener(
      new NormalVideoFgtClickListener(this, target)
    );
  }

  /**
   * Nulls exactly the fields assigned in bind, so the holder stops referencing the row's views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvAudition = null;
    target.mTvHowmuchpeopleLearn = null;
    target.mTvOriginPrice = null;
    target.mTvCurrentPrice = null;
    target.mIvSendToplic = null;
    target.mIbIsHot = null;
    target.mRelativeLayout = null;
  }
}
