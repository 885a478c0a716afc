/*
 * Switches the host activity between a landscape full-screen layout and a portrait layout with a
 * 16:9 player. setFullScreen does every step in one call: it requests the orientation, toggles the
 * window's full-screen flag and the support ActionBar, resizes videoView through its layout
 * params, and marks the optional button. The helper keeps no mode of its own, so calling it twice
 * with the same flag simply repeats the same work.
 */
package com.oblelio.mediaplayer;

import android.content.pm.ActivityInfo;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.oblelio.mediaplayer.callback.PlayerCallback;
import com.oblelio.mediaplayer.util.TimeFormatter;

/**
 * 进入、退出全屏：切换横竖屏、状态栏和ActionBar，并调整播放视图的大小
 */
public class FullscreenHelper {
    private final View videoView;
    private final ImageButton fullscreenButton;
    private final AppCompatActivity activity;

    /**
     * The callback is the view itself; it learns of the new size through its own onSizeChanged.
     */
    public FullscreenHelper(View videoView, PlayerCallback callback, ImageButton fullscreenButton, AppCompatActivity activity) {
        this.videoView = videoView;
        this.fullscreenButton = fullscreenButton;
        this.activity = activity;
    }

    public void setFullScreen(boolean fullScreen) {
        // Sensor landscape lets the device use either landscape direction, while leaving full
        // screen locks the activity to portrait.
        activity.setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            if (fullScreen) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        // A view with no layout params yet gets new RelativeLayout params, and their width and
        // height are overwritten just below in every case.
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (fullScreen) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // The rotation may not have happened yet, so the portrait width is the shorter side.
            DisplayMetrics displayMetrics = TimeFormatter.getDisplayMetrics(activity);
            int width = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            // This is the height for a 16:9 frame: a 720 px short side gives Math.round(720 /
            // 1.7777778) = 405.
            layoutParams.height = Math.round(width / 1.7777778F);
        }
        // Setting the params again is what makes the view re-measure with the new height.
        videoView.setLayoutParams(layoutParams);
        if (fullscreenButton != null) {
            fullscreenButton.setSelected(fullScreen);
        }
    }
}
