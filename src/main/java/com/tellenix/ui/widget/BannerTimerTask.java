/*
 * TimerTask that, when the Banner has autoplay on, has a pager and is visible, posts a
 * BannerScrollRunnable through banner.post instead of changing the pager from the timer thread.
 */
package com.tellenix.ui.widget;

import java.util.TimerTask;

class BannerTimerTask extends TimerTask{
        final Banner banner;

        BannerTimerTask(Banner banner) {
            this.banner = banner;
        }

        @Override
        public void run() {
            if(banner.autoPlay &&banner.viewPager!=null&&banner.isVisibleOnScreen()){
                banner.post(new BannerScrollRunnable(this));
            }
        }
}
