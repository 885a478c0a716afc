/*
 * Connects UserInfoActivity fields to the views of its layout: fourteen views are looked up by id
 * and cast. The seven that act as buttons also get a listener object built from this binder and
 * the target. bind has to run before the activity touches any of these fields, and unbind sets all
 * fourteen back to null. A missing or wrongly typed view throws at that point, so the fields after
 * it are left unset.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements
        ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Shared by the clickable entries, so the same view is cast into its field and then given its
    // listener.
    View view;
    // Views without click handling are fetched and cast in a single expression. The quoted
    // description is what the error shows if the id is missing.
    target.mToolbarUserinfo = finder.castView(finder.findRequiredView(source, R.id.toolbar_userinfo, "field 'mToolbarUserinfo'"), R.id.toolbar_userinfo, "field 'mToolbarUserinfo'");
    view = finder.findRequiredView(source, R.id.rl_user_icon, "field 'mRlUserIcon' and method 'onClick'");
    target.mRlUserIcon = finder.castView(view, R.id.rl_user_icon, "field 'mRlUserIcon'");
    // Each clickable id gets its own listener class; these seven ids are the same ones listed on
    // the activity's @OnClick method.
    view.setOnClickListener(new UserInfoViewClick1(this,target));
    target.mTvAccount = finder.castView(finder.findRequiredView(source, R.id.tv_account, "field 'mTvAccount'"), R.id.tv_account, "field 'mTvAccount'");
    view = finder.findRequiredView(source, R.id.rl_account, "field 'mRlAccount' and method 'onClick'");
    target.mRlAccount = finder.castView(view, R.id.rl_account, "field 'mRlAccount'");
    view.setOnClickListener(new UserInfoViewClick2(this,target));
    target.mTvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'"), R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.rl_nickname, "field 'mRlNickname' and method 'onClick'");
    target.mRlNickname = finder.castView(view, R.id.rl_nickname, "field 'mRlNickname'");
    view.setOnClickListener(new UserInfoViewClick3(this,target));
    target.mTvGender = finder.castView(finder.findRequiredView(source, R.id.tv_gender, "field 'mTvGender'"), R.id.tv_gender, "field 'mTvGender'");
    view = finder.findRequiredView(source, R.id.rl_gender, "field 'mRlGender' and method 'onClick'");
    target.mRlGender = finder.castView(view, R.id.rl_gender, "field 'mRlGender'");
    view.setOnClickListener(new UserInfoViewClick4(this,target));
    view = finder.findRequiredView(source, R.id.rl_update_password, "field 'mRlUpdatePassword' and method 'onClick'");
    target.mRlUpdatePassword = finder.castView(view, R.id.rl_update_password, "field 'mRlUpdatePassword'");
    view.setOnClickListener(new UserInfoViewClick5(this,target));
    // Cast to the custom UserIcon type, so a layout view of any other type fails here.
    target.mUserIcon = finder.castView(finder.findRequiredView(source, R.id.user_icon, "field 'mUserIcon'"), R.id.user_icon, "field 'mUserIcon'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'"), R.id.scrollview, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view.setOnClickListener(new UserInfoViewClick6(this,target));
    target.mLlMain = finder.castView(finder.findRequiredView(source, R.id.ll_main, "field 'mLlMain'"), R.id.ll_main, "field 'mLlMain'");
    view = finder.findRequiredView(source, R.id.loginOutLayout, "field 'mLoginOutLayout' and method 'onClick'");
    target.mLoginOutLayout = finder.castView(view, R.id.loginOutLayout, "field 'mLoginOutLayout'");
    view.setOnClickListener(new UserInfoViewClick7(this,target));
  }

  @Override
  public void unbind(T target) {
    // Clears field references only; the click listeners stay on the views.
    target.mToolbarUserinfo = null;
    target.mRlUserIcon = null;
    target.mTvAccount = null;
    target.mRlAccount = null;
    target.mTvUserName = null;
    target.mRlNickname = null;
    target.mTvGender = null;
    target.mRlGender = null;
    target.mRlUpdatePassword = null;
    target.mUserIcon = null;
    target.mScrollView = null;
    target.mBtnSubmit = null;
    target.mLlMain = null;
    target.mLoginOutLayout = null;
  }
}
