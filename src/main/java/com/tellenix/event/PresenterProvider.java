/*
 * Exposes a presenter of type T, which must be a BasePresenter subclass.
 */
package com.tellenix.event;

import com.tellenix.mvp.model.base.BasePresenter;

public interface PresenterProvider<T extends BasePresenter> {
    T getPresenter();
}
