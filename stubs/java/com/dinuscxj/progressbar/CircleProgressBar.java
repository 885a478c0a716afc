// Plain stand-in for the outside circle-progress-bar widget library, which can't be had; it draws the progress as an arc with the percentage in the middle.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressBar extends ProgressBar {
    private static final int DEFAULT_SIZE_DP = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    /**
     * The attrs are passed only to ProgressBar, so colours, stroke width and text size are fixed
     * here. The library's widget reads its own custom attributes for these.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.DKGRAY);
        setIndeterminate(false);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : size,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : size);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float inset = progressPaint.getStrokeWidth() / 2;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height) - 2 * inset;
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - diameter) / 2;
        float top = getPaddingTop() + (height - diameter) / 2;
        arcBounds.set(left, top, left + diameter, top + diameter);
        canvas.drawOval(arcBounds, trackPaint);
        float fraction = getMax() > 0 ? (float) getProgress() / getMax() : 0f;
        canvas.drawArc(arcBounds, -90f, 360f * fraction, false, progressPaint);
        float baseline = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(Math.round(fraction * 100) + "%", arcBounds.centerX(), baseline, textPaint);
    }
}
