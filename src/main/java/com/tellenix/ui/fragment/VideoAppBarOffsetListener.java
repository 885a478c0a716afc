/*
 * Reacts to the app bar collapsing on the video page by switching pull-to-refresh on or off and
 * fading the top header.
 */
package com.tellenix.ui.fragment;

import android.support.design.widget.AppBarLayout;

class VideoAppBarOffsetListener implements android.support.design.widget.AppBarLayout.OnOffsetChangedListener {
    final Video2Fragment param;

    VideoAppBarOffsetListener(Video2Fragment video2Fragment) {
        param = video2Fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // pull-to-refresh only while the app bar is fully expanded
        boolean enable = 0 != verticalOffset;
        param.mRefreshLayoutVideo.setEnabled(!enable);
        // The ratio is 1 when fully expanded and 0 when fully collapsed. Squaring it makes the
        // fade faster: an offset of -100 in a range of 200 gives 0.5, so alpha is 0.25.
        float offsetRatio = 1 - Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
        param.mLlVideofgtTop.setAlpha(offsetRatio * offsetRatio);
    }
}
