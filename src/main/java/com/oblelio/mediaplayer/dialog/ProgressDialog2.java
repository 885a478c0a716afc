/*
 * Centered dialog with a progress bar plus current-time and duration text views. setProgress opens
 * it when it is hidden, and dismissDelayed closes it a second later through ProgressDismissTask.
 * Of these views, only the bar is ever updated; the two text views are only looked up.
 */
package com.oblelio.mediaplayer.dialog;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblelio.ccvideo.R;

/**
 * 展示提示进度的布局
 *
 */
public class ProgressDialog2 extends CenterDialog {
    private TextView currentTimeView;
    private TextView durationView;
    private ImageView tipImage;
    private ProgressBar progressBar;

    public ProgressDialog2(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.layout_progress_dialog);
        tipImage = (ImageView) findViewById(R.id.duration_image_tip);
        tipImage.setImageResource(R.drawable.cc_ic_volume);
        progressBar = (ProgressBar) findViewById(R.id.duration_progressbar);
        currentTimeView = (TextView) findViewById(R.id.tv_current);
        durationView = (TextView) findViewById(R.id.tv_duration);
    }

    public void setProgress(int current) {
        // The show must come first, because the first show runs initView, which assigns
        // progressBar.
        if (!isShowing()) show();
        progressBar.setProgress(current);
    }

    public void dismissDelayed() {
        if (isShowing()) {
            // Each call posts its own task and none is cancelled, so the earliest one closes the
            // dialog.
            Handler handler = new Handler();
            handler.postDelayed(new ProgressDismissTask(this),DEFAULT_DELAY);
        }
    }

}
