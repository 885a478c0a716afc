/*
 * Builds the full-screen video page on StatefulLayout. Its success view is a full-size
 * RelativeLayout holding a new CCVideoView, stored on activity.videoView. loadData loads play info
 * through the activity, onSuccess sets up the player, and the error text is fixed.
 */
package com.tellenix.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.oblelio.mediaplayer.play.CCVideoView;
import com.tellenix.ui.view.StatefulLayout;

class FullScreenVideoStateView extends StatefulLayout {
    final FullScreenVideoActivity activity;

    FullScreenVideoStateView(FullScreenVideoActivity fullScreenVideoActivity, Context context) {
        super(context);
        activity = fullScreenVideoActivity;
        // activity is assigned before initViews(), so any overridden hook it reaches sees the
        // field set.
        initViews();
    }

    @Override
    public View createSuccessView3() {
        activity.videoView = new CCVideoView(activity.activity);
        RelativeLayout layout = new RelativeLayout(activity.activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(activity.videoView, layoutParams);
        return layout;
    }

    @Override
    public Object loadData() {
        activity.loadPlayInfo();
        // The returned string carries no data; the loaded play info stays on the activity.
        return "data";
    }

    @Override
    public void onSuccess() {
        activity.setupPlayer();

    }

    @Override
    public CharSequence getErrorMessage() {
        return "视频找不到了";
    }
}
