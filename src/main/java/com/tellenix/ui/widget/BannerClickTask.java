/*
 * Runnable that goes back through its listener to call the banner item's handleClick.
 */
package com.tellenix.ui.widget;

class BannerClickTask implements Runnable {
    final BannerClickListener listener;

    BannerClickTask(BannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.holder.handleClick();
    }
}
