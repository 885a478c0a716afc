/*
 * Every presenter is built by its view and then given the saved state through initialize.
 */
package com.tellenix.mvp.model.base;

import android.os.Bundle;

/**
 * Base of every presenter: it is created by its view and then initialized with the saved state.
 */
public abstract class BasePresenter {

    /**
     * The bundle may be null; ExamPresenter, for one, treats null as a first start.
     */
    public abstract void initialize(Bundle bundle);
}
