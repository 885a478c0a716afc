/*
 * Binds the dialog's three TextView fields. bind looks up each view by its numeric id in the given
 * source, casts it and stores it on the target. unbind clears the same three fields.
 */
package com.tellenix.ui.dialog;

import android.view.View;

public  class  DailyTraningRemindRuleDialog$$ViewBinder<T extends com.tellenix.ui.dialog.DailyTraningRemindRuleDialog> implements
        butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131689857, "field 'mTvRemindruleTop'");
        target.mTvRemindruleTop = finder.castView(view, 2131689857, "field 'mTvRemindruleTop'");
        view = finder.findRequiredView(source, 2131689859, "field 'mTvRemindruleBottom'");
        target.mTvRemindruleBottom = finder.castView(view, 2131689859, "field 'mTvRemindruleBottom'");
        view = finder.findRequiredView(source, 2131689860, "field 'mChecktvRemindAlways'");
        target.mChecktvRemindAlways = finder.castView(view, 2131689860, "field 'mChecktvRemindAlways'");
    }

    @Override
    public void unbind(T target) {
        // Dropping these references means the dialog no longer holds the views once it is unbound.
        target.mTvRemindruleTop = null;
        target.mTvRemindruleBottom = null;
        target.mChecktvRemindAlways = null;
    }
}
