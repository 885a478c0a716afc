/*
 * Connects Register2Activity's annotated fields and its click handler to views. bind looks up
 * every view by id in the given source, casts it to the field's type and stores it in the target,
 * and unbind clears those same fields. Four views, register_btn, identify, voiceIdentify and
 * readBtn, send their clicks to target.onClick, which tells them apart by view id.
 */
package com.tellenix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Register2Activity$$ViewBinder<T extends Register2Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is missing from the
        // source, so every bound view must exist in the layout set before binding.
        target.mAcetRegisterUser = finder.castView((View) finder.findRequiredView(source, R.id.acet_register_user, "field 'mAcetRegisterUser'"), R.id.acet_register_user, "field 'mAcetRegisterUser'");
        target.mTilRegisterUser = finder.castView((View) finder.findRequiredView(source, R.id.til_register_user, "field 'mTilRegisterUser'"), R.id.til_register_user, "field 'mTilRegisterUser'");
        target.mAcetRegisterIdentify = finder.castView((View) finder.findRequiredView(source, R.id.acet_register_identify, "field 'mAcetRegisterIdentify'"), R.id.acet_register_identify, "field 'mAcetRegisterIdentify'");
        target.mTilRegisterIdentify = finder.castView((View) finder.findRequiredView(source, R.id.til_register_identify, "field 'mTilRegisterIdentify'"), R.id.til_register_identify, "field 'mTilRegisterIdentify'");
        target.mAcetRegisterPwd = finder.castView((View) finder.findRequiredView(source, R.id.acet_register_pwd, "field 'mAcetRegisterPwd'"), R.id.acet_register_pwd, "field 'mAcetRegisterPwd'");
        target.mTilRegisterPwd = finder.castView((View) finder.findRequiredView(source, R.id.til_register_pwd, "field 'mTilRegisterPwd'"), R.id.til_register_pwd, "field 'mTilRegisterPwd'");
        target.mAcetRegisterPwdVerification = finder.castView((View) finder.findRequiredView(source, R.id.acet_register_pwd_verification, "field 'mAcetRegisterPwdVerification'"), R.id.acet_register_pwd_verification, "field 'mAcetRegisterPwdVerification'");
        target.mTilRegisterPwdVerification = finder.castView((View) finder.findRequiredView(source, R.id.til_register_pwd_verification, "field 'mTilRegisterPwdVerification'"), R.id.til_register_pwd_verification, "field 'mTilRegisterPwdVerification'");
        View view;
        // One lookup serves both the field and the click handler, and the description names both
        // uses, so a missing view reports each of them.
        view = finder.findRequiredView(source, R.id.register_btn, "field 'mRegisterBtn' and method 'onClick'");
        target.mRegisterBtn = finder.castView(view, R.id.register_btn, "field 'mRegisterBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.identify, "field 'mIdentify' and method 'onClick'");
        target.mIdentify = finder.castView(view, R.id.identify, "field 'mIdentify'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mAgreeProtocol = finder.castView((View) finder.findRequiredView(source, R.id.agree_protocol, "field 'mAgreeProtocol'"), R.id.agree_protocol, "field 'mAgreeProtocol'");
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        // voiceIdentify and readBtn have no field; they are looked up only to attach the click
        // handler.
        view = finder.findRequiredView(source, R.id.voiceIdentify, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.readBtn, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Clears only the view fields; the click listeners set in bind stay on the views and still
     * hold the target.
     */
    @Override
    public void unbind(T target) {
        target.mAcetRegisterUser = null;
        target.mTilRegisterUser = null;
        target.mAcetRegisterIdentify = null;
        target.mTilRegisterIdentify = null;
        target.mAcetRegisterPwd = null;
        target.mTilRegisterPwd = null;
        target.mAcetRegisterPwdVerification = null;
        target.mTilRegisterPwdVerification = null;
        target.mRegisterBtn = null;
        target.mIdentify = null;
        target.mAgreeProtocol = null;
        target.mToolbar = null;
    }
}
