/*
 * Base for presenters tied to an activity of type A.
 */
package com.tellenix.mvp.model.base;

import android.app.Activity;

/**
 * Presenter owned by an activity of type A.
 */
public abstract class BaseActivityPresenter<A extends Activity> extends BasePresenter {

    /**
     * Fixed at construction; subclasses use it to read the intent and call back into the screen.
     */
    public final A activity;

    public BaseActivityPresenter(A activity) {
        this.activity = activity;
    }
}
