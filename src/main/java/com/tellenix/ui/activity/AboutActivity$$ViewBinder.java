/*
 * Copies AboutActivity's eight view fields out of the inflated layout into the target when bind
 * runs, and sets them all back to null when unbind runs. For each field, bind first looks up the
 * id with findRequiredView, then castView converts the view to the field's declared type. The
 * fields are package-private in AboutActivity, so this class has to stay in the same package.
 */
package com.tellenix.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.tellenix.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in the error raised when the id is missing or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_about_icon, "field 'mIvAboutIcon'");
    target.mIvAboutIcon = finder.castView(view, R.id.iv_about_icon, "field 'mIvAboutIcon'");
    view = finder.findRequiredView(source, R.id.tv_about_version, "field 'mTvAboutVersion'");
    target.mTvAboutVersion = finder.castView(view, R.id.tv_about_version, "field 'mTvAboutVersion'");
    view = finder.findRequiredView(source, R.id.tv_about_line4, "field 'mTvAboutLine4'");
    target.mTvAboutLine4 = finder.castView(view, R.id.tv_about_line4, "field 'mTvAboutLine4'");
    view = finder.findRequiredView(source, R.id.txt_about_qq, "field 'mTxtAboutQQ'");
    target.mTxtAboutQQ = finder.castView(view, R.id.txt_about_qq, "field 'mTxtAboutQQ'");
    view = finder.findRequiredView(source, R.id.txt_about_mailbox, "field 'mTxtAboutMailbox'");
    target.mTxtAboutMailbox = finder.castView(view, R.id.txt_about_mailbox, "field 'mTxtAboutMailbox'");
    view = finder.findRequiredView(source, R.id.txt_about_www, "field 'mTxtAboutWww'");
    target.mTxtAboutWww = finder.castView(view, R.id.txt_about_www, "field 'mTxtAboutWww'");
    view = finder.findRequiredView(source, R.id.txt_about_coptright, "field 'mTxtAboutCoptright'");
    target.mTxtAboutCoptright = finder.castView(view, R.id.txt_about_coptright, "field 'mTxtAboutCoptright'");
  }

  /**
   * Clears every field that bind sets, so the target holds no view references afterwards; a field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mIvAboutIcon = null;
    target.mTvAboutVersion = null;
    target.mTvAboutLine4 = null;
    target.mTxtAboutQQ = null;
    target.mTxtAboutMailbox = null;
    target.mTxtAboutWww = null;
    target.mTxtAboutCoptright = null;
  }
}
