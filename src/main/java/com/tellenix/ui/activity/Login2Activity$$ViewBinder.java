/*
 * Connects Login2Activity's annotated fields and click handler to the views of its layout. bind
 * looks up each required view by id from the source, casts it into the matching field, and gives
 * the three clickable views a Login2DebouncingClickListener built from this binder and the target.
 * unbind clears the fields again. Login2Activity calls bind in onCreate and unbind in onDestroy.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class Login2Activity$$ViewBinder<T extends Login2Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that includes the description string when the id is
        // absent from the layout.
        target.mCloseIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_login_close, "field 'mCloseIv'"), R.id.iv_login_close, "field 'mCloseIv'");
        target.mUserNameAcet = finder.castView((View) finder.findRequiredView(source, R.id.acet_login_user, "field 'mUserNameAcet'"), R.id.acet_login_user, "field 'mUserNameAcet'");
        target.mAccountsIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_login_accounts, "field 'mAccountsIv'"), R.id.iv_login_accounts, "field 'mAccountsIv'");
        target.mPasswordAcet = finder.castView((View) finder.findRequiredView(source, R.id.acet_login_pwd, "field 'mPasswordAcet'"), R.id.acet_login_pwd, "field 'mPasswordAcet'");
        target.mLoading = finder.castView((View) finder.findRequiredView(source, R.id.mv_login_loading, "field 'mLoading'"), R.id.mv_login_loading, "field 'mLoading'");
        // The login button is both a field and a click target, so its view is looked up once and
        // reused for both.
        view = finder.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'onClick'");
        target.mLoginBtn = finder.castView(view, R.id.btn_login, "field 'mLoginBtn'");
        view.setOnClickListener(new Login2DebouncingClickListener(this, target));
        // The register and forgot-password links have no field, so only their listeners are set.
        view = finder.findRequiredView(source, R.id.tv_login_register, "method 'onClick'");
        view.setOnClickListener(new Login2DebouncingClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_login_forget_pwd, "method 'onClick'");
        view.setOnClickListener(new Login2DebouncingClickListener(this, target));
    }

    /**
     * Only the six fields are cleared. The click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mCloseIv = null;
        target.mUserNameAcet = null;
        target.mAccountsIv = null;
        target.mPasswordAcet = null;
        target.mLoginBtn = null;
        target.mLoading = null;
    }
}
