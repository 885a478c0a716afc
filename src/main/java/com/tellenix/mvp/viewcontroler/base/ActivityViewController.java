/*
 * Lets any view controller reach its activity's content frame. Controllers that are not
 * BaseViewController instances, or whose activity is null, get null.
 */
package com.tellenix.mvp.viewcontroler.base;

import android.app.Activity;
import android.view.View;

/**
 * Base of the activity view controllers.
 */
public abstract class ActivityViewController {

    /**
     * The activity's content frame, or null when the controller has no activity yet.
     */
    public View getContentView() {
        if (!(this instanceof BaseViewController)) {
            return null;
        }
        Activity activity = ((BaseViewController) this).activity;
        return activity == null ? null : activity.findViewById(android.R.id.content);
    }
}
