/*
 * Binds OrderMailInfoDialog's three text fields and submit button by id and forwards debounced
 * submit clicks to the dialog's onClick; unbind nulls the four fields.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tellenix.R;

public class OrderMailInfoDialog$$ViewBinder<T extends OrderMailInfoDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes the lookup fail with an error that quotes the description.
        target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
        target.mEtNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
        target.mEtAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'"), R.id.et_address, "field 'mEtAddress'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        // Debouncing drops a repeated click that arrives before the previous one is handled, which
        // keeps a double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEtName = null;
        target.mEtNumber = null;
        target.mEtAddress = null;
        target.mBtnSubmit = null;
    }
}
