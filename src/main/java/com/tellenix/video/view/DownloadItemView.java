/*
 * Builds one download row in code: a vertical layout with a single-line title, a horizontal
 * progress bar, and a row holding state and progress text. The state view, bar and progress text
 * are kept as fields so the list can update them in place through the setters. The title is fixed
 * at construction and can only be read back.
 */
package com.tellenix.video.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下载列表的一行：标题、进度条、状态和进度文字
 */
public class DownloadItemView extends LinearLayout {
    private final String title;
    private final TextView stateView;
    private final TextView progressTextView;
    private final ProgressBar progressBar;

    public DownloadItemView(Context context, String title, String state, String progressText, int progress) {
        super(context);
        this.title = title;
        setOrientation(VERTICAL);
        // Ten dp converted to pixels for this screen, for example 20 px at a density of 2.0. The
        // progress bar's top and bottom margins use half of this value.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With a maximum of 100, the progress argument here and in setProgress reads as a
        // percentage, and ProgressBar keeps values within 0 to 100.
        progressBar.setMax(100);
        progressBar.setProgress(progress);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.topMargin = padding / 2;
        barParams.bottomMargin = padding / 2;
        addView(progressBar, barParams);

        LinearLayout infoRow = new LinearLayout(context);
        infoRow.setOrientation(HORIZONTAL);
        stateView = new TextView(context);
        stateView.setText(state);
        stateView.setTextColor(Color.GRAY);
        // Zero width with weight 1 lets the state text take all the spare space, which pushes the
        // progress text to the right edge.
        infoRow.addView(stateView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        progressTextView = new TextView(context);
        progressTextView.setText(progressText);
        progressTextView.setTextColor(Color.GRAY);
        infoRow.addView(progressTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(infoRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getTitle() {
        return title;
    }

    public void setState(String state) {
        stateView.setText(state);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setProgressText(String progressText) {
        progressTextView.setText(progressText);
    }
}
