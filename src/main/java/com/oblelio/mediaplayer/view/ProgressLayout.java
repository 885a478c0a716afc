/*
 * A RelativeLayout that shows a progress value as a number followed by a smaller percent sign.
 * Every constructor inflates both child layouts and looks up the percentage text view from them.
 * show, showReset and updateProgress all write through setProgress, which clamps the value before
 * displaying it, while hide sets the view to GONE.
 */
package com.oblelio.mediaplayer.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelio.ccvideo.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ProgressLayout extends RelativeLayout {
    private TextView progressText;

    public ProgressLayout(Context context) {
        super(context);
        initViews();
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Both layouts are inflated directly into this view; cc_tv_progress has to exist in one of
     * them, or progressText stays null and setProgress fails on setText.
     */
    private void initViews() {
        inflate(getContext(), R.layout.layout_progress, this);
        inflate(getContext(), R.layout.textview_progress, this);
        progressText = (TextView) findViewById(R.id.cc_tv_progress);
    }


    private void resetProgress() {
        setProgress(0);
    }


    /**
     * 传入值不会修改，只是做0-100取值
     *
     * @param progress 0-100数字
     */
    private void setProgress(int progress) {
        // Clamps to 0..100: 150 shows as "100%" and -5 as "0%".
        int value = Math.max(0, Math.min(100, progress));
        SpannableString progressChar = new SpannableString("%");
        // The true flag makes 12 a dip size, so the "%" scales with screen density and stays
        // smaller than the number.
        progressChar.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(value + "").append(progressChar);
        progressText.setText(spannableStringBuilder);
    }

    private void setSpeed(int speedKbps) {
        String speedString;
        if (speedKbps > 1000) {
            speedString = new BigDecimal(speedKbps * 1F / 1000).setScale(2, RoundingMode.HALF_UP).floatValue() + "M/s";
        } else {
            speedString = speedKbps + "Kb/s";
        }
    }

    /**
     * 重置状态
     */
    public void show() {
        // Makes the layout visible and restarts the display at 0%.
        setVisibility(VISIBLE);
        updateProgress(0, 0);
    }

    /**
     * @param speedKbps 下载速度 单位kb/s
     * @param percent   ：[0,100]
     */
    public void updateProgress(final int percent, final int speedKbps) {
        setProgress(percent);
    }

    /**
     * 显示重置进度条
     */
    public void showReset(String videoid) {
        setProgress(0);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void release() {

    }
}
