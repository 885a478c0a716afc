/*
 * Closes the order screen when run, so closing can be posted or scheduled as a Runnable; the
 * controller's activity must be an OrderActivity.
 */
package com.tellenix.mvp.viewcontroler.aty;

import com.tellenix.mvp.presenter.activity.OrderActivity;

class FinishOrderRunnable implements Runnable {
    final OrderViewControler controller;

    FinishOrderRunnable(OrderViewControler controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ((OrderActivity) controller.activity).finish();
    }
}
