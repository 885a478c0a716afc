/*
 * Fills the exam controller's toolbar and container fields from a view source, and clears them
 * again on unbind.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.view.View;

import butterknife.ButterKnife;

import com.tellenix.R;

public class TopicViewControler$$ViewBinder<T extends TopicViewControler> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the id is missing
        // from the source, so both views must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.toolbar_exam, "field 'mToolbarExam'");
        target.mToolbarExam = finder.castView(view, R.id.toolbar_exam, "field 'mToolbarExam'");
        view = finder.findRequiredView(source, R.id.fl_main_container, "field 'mFrameLayout'");
        target.mFrameLayout = finder.castView(view, R.id.fl_main_container, "field 'mFrameLayout'");
    }

    /**
     * Unbinding only nulls the two fields; it does not detach or remove the views.
     */
    @Override public void unbind(T target) {
        target.mToolbarExam = null;
        target.mFrameLayout = null;
    }
}
