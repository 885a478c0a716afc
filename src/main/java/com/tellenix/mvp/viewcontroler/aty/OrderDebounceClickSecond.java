/*
 * Passes a debounced click from a ButterKnife-bound order view to the order controller's onClick;
 * ButterKnife's DebouncingOnClickListener drops taps that arrive too close together before doClick
 * is reached.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDebounceClickSecond extends DebouncingOnClickListener {
    final OrderViewControler$$ViewBinder binder;
    final OrderViewControler controller;

    OrderDebounceClickSecond(OrderViewControler$$ViewBinder binder, OrderViewControler controller) {
        this.binder = binder;
        this.controller = controller;
    }

    @Override
    public void doClick(View view) {
        controller.onClick(view);
    }
}
