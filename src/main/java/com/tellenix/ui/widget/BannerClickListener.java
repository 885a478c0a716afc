/*
 * Passes a tap on a banner image to ThreadUtil as a BannerClickTask, which then calls the holder's
 * handleClick.
 */
package com.tellenix.ui.widget;

import android.view.View;

import com.tellenix.util.ThreadUtil;

class BannerClickListener implements View.OnClickListener {
    final BannerItemView holder;

    BannerClickListener(BannerItemView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ThreadUtil
                .execute("Banner", new BannerClickTask(this));
    }
}
