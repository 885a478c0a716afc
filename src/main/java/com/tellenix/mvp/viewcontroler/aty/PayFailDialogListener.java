/*
 * Runnable that finishes the controller's activity; the activity is read from the controller when
 * run, not when the listener is built.
 */
package com.tellenix.mvp.viewcontroler.aty;

/**
 * 支付失败对话框确认后关闭订单页
 */
class PayFailDialogListener implements Runnable {
    final OrderViewControler controller;

    PayFailDialogListener(OrderViewControler controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.activity.finish();
    }
}
