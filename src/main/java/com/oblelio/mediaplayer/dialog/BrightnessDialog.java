/*
 * Shows the brightness level as a progress bar in a centered dialog. setProgress opens the dialog
 * when it is hidden, and dismissDelayed closes it one second later through BrightnessDismissTask.
 */
package com.oblelio.mediaplayer.dialog;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.oblelio.ccvideo.R;

/**
 * 展示提示亮度的布局
 *
 */
public class BrightnessDialog extends CenterDialog {
    private ImageView tipImage;
    private ProgressBar progressBar;

    public BrightnessDialog(Context context) {
        super(context);
    }

    @Override

    protected void initView() {
        setContentView(R.layout.layout_center_dialog);
        tipImage = (ImageView) findViewById(R.id.duration_image_tip);
        tipImage.setImageResource(R.drawable.cc_ic_brightness);
        progressBar = (ProgressBar) findViewById(R.id.duration_progressbar);
    }

    public void setProgress(int current) {
        // show() comes first because the first show runs initView, which assigns progressBar.
        if (!isShowing()) show();
        progressBar.setProgress(current);
    }

    public void dismissDelayed() {
        if (isShowing()) {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one; earlier posted tasks are never removed.
            Handler handler = new Handler();
            handler.postDelayed(new BrightnessDismissTask(this),DEFAULT_DELAY);
        }
    }

}
