/*
 * Connects TcardViewholder's single text view and attaches a TcardClickListener to it, built from
 * this binder and the target, so the number cell is also the tap target. unbind only clears that
 * field.
 */
package com.tellenix.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.tellenix.R;

public class TcardViewholder$$ViewBinder<T extends TcardViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_position, "field 'mTextView' and method 'onClick'");
    target.mTextView = finder.castView(view, R.id.tv_position, "field 'mTextView'");
    view.setOnClickListener(
      new TcardClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mTextView = null;
  }
}
