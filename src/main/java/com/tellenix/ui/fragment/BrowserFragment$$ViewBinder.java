/*
 * Connects the views in a BrowserFragment's layout to its fields and clears them again. bind looks
 * up each required view by id in the source and casts it to the field's type. unbind sets the same
 * seven fields back to null.
 */
package com.tellenix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.tellenix.R;

public class BrowserFragment$$ViewBinder<T extends BrowserFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local reference is reused for every lookup, and each lookup is then cast into its own
    // field.
    View view;
    // findRequiredView fails when no view with this id exists in the source, and the quoted field
    // description is used in that error.
    view = finder.findRequiredView(source, R.id.docpreview_wvr_content, "field 'mWebView'");
    // castView converts the found view to the declared type of the target field, so the layout's
    // widget types must match the fields.
    target.mWebView = finder.castView(view, R.id.docpreview_wvr_content, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.docpreview_img_left_arrow, "field 'mImgBack'");
    target.mImgBack = finder.castView(view, R.id.docpreview_img_left_arrow, "field 'mImgBack'");
    view = finder.findRequiredView(source, R.id.docpreview_img_right_arrow, "field 'mImgForward'");
    target.mImgForward = finder.castView(view, R.id.docpreview_img_right_arrow, "field 'mImgForward'");
    view = finder.findRequiredView(source, R.id.docpreview_img_reload, "field 'mImgRefresh'");
    target.mImgRefresh = finder.castView(view, R.id.docpreview_img_reload, "field 'mImgRefresh'");
    view = finder.findRequiredView(source, R.id.docpreview_img_browser, "field 'mImgSystemBrowser'");
    target.mImgSystemBrowser = finder.castView(view, R.id.docpreview_img_browser, "field 'mImgSystemBrowser'");
    view = finder.findRequiredView(source, R.id.docpreview_footer_layout, "field 'mLayoutBottom'");
    target.mLayoutBottom = finder.castView(view, R.id.docpreview_footer_layout, "field 'mLayoutBottom'");
    view = finder.findRequiredView(source, R.id.progressBarTitle, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progressBarTitle, "field 'mProgress'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, code in the fragment that touches these fields must check them for null.
    target.mWebView = null;
    target.mImgBack = null;
    target.mImgForward = null;
    target.mImgRefresh = null;
    target.mImgSystemBrowser = null;
    target.mLayoutBottom = null;
    target.mProgress = null;
  }
}
