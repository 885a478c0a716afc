/*
 * Centered popup shown during a seek. It shows an indicator for direction, the current time
 * highlighted over the total duration, and a progress bar.
 */
package com.oblelio.mediaplayer.popup;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblelio.ccvideo.R;
import com.oblelio.mediaplayer.util.TimeFormatter;

public class SeekPopup extends CenteredPopup {
    private ImageView indicatorView;
    private TextView timeView;
    private ProgressBar progressBar;

    public SeekPopup(Context context) {
        super(context);
    }

    /**
     * The indicator is selected only when newTime is later than oldTime, that is, seeking forward.
     */
    public void showSeek(View anchor, long duration, long oldTime, long newTime) {
        if (oldTime > newTime || oldTime == newTime) {
            indicatorView.setSelected(false);
        } else {
            indicatorView.setSelected(true);
        }
        // The time text and the progress bar both come from oldTime; newTime only affects the
        // indicator.
        String newStr = TimeFormatter.formatTime(oldTime);
        String allStr = TimeFormatter.formatTime(duration);
        SpannableStringBuilder timeText = new SpannableStringBuilder(newStr);
        ForegroundColorSpan fcs = new ForegroundColorSpan(getContext().getResources().getColor(R.color.textColorHight));
        // Only the first time string is coloured. The separator and total are appended after the
        // span, and SPAN_EXCLUSIVE_EXCLUSIVE does not grow to cover them.
        timeText.setSpan(fcs, 0, timeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeText.append("/").append(allStr);
        timeView.setText(timeText);
        // Percent of duration, for example 30000 of 120000 ms gives 25. With a zero duration the
        // quotient is NaN or infinity, which Math.round turns into 0 or Integer.MAX_VALUE.
        progressBar.setProgress(Math.round(100f * oldTime / duration));

        if (!isShowing()) {
            showCentered(anchor);
        }
    }

    @Override
    protected View createContentView() {
        View popupView = View.inflate(getContext(), R.layout.popwindow_seek, null);

        indicatorView = (ImageView) popupView.findViewById(R.id.cc_iv_indicater);
        timeView = (TextView) popupView.findViewById(R.id.cc_tv_time);
        progressBar = (ProgressBar) popupView.findViewById(R.id.duration_progressbar);


        return popupView;
    }


}
