/*
 * Centered popup showing the volume percent as a progress bar. showProgress keeps it up, and hide
 * closes it one second later.
 */
package com.oblelio.mediaplayer.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.oblelio.ccvideo.R;

public class VolumePopup extends CenteredPopup {
    private ImageView icon;
    private ProgressBar progressBar;

    public VolumePopup(Context context) {
        super(context);
    }


    /**
     * Cancels a pending dismissal so quick updates keep the popup on screen.
     */
    public void showProgress(View anchor, int percent) {
        cancelDismiss();
        progressBar.setProgress(percent);
        showCentered(anchor);
    }

    @Override
    protected View createContentView() {
        View popupView = View.inflate(getContext(), R.layout.layout_center_dialog, null);

        //duration_image_tip
        icon = (ImageView) popupView.findViewById(R.id.duration_image_tip);
        icon.setImageResource(R.drawable.cc_ic_volume);
        //duration_progressbar
        progressBar = (ProgressBar) popupView.findViewById(R.id.duration_progressbar);
        // Overrides the 500 ms default; this runs during the base constructor, after that default
        // is assigned.
        setDismissDelay(1000);
        return popupView;
    }

    /**
     * Restarts the one-second timer; a showProgress before the timer fires keeps the popup open.
     */
    public void hide() {
        cancelDismiss();
        scheduleDismiss();
    }
}
