/*
 * Lets the video player's buy callback reuse the buy button's own click handling by simulating a
 * tap on that button.
 */
package com.tellenix.mvp.viewcontroler.aty;

import com.oblelio.mediaplayer.callback.VideoListListener;

class BuyClickListener implements VideoListListener {
    final MediaPlayPage page;

    BuyClickListener(MediaPlayPage page) {
        this.page = page;
    }

    @Override
    public boolean onBuyClick() {
        if (page.viewController.mLlBuy != null) {
            page.viewController.mLlBuy.performClick();
        }
        // Reports the event as handled whether or not the button exists.
        return true;
    }
}
