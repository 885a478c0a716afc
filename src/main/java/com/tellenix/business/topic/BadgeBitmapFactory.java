/*
 * Draws a square badge bitmap around short text. It paints a filled circle or rounded rectangle in
 * the background colour, centres the text on it, then draws an outline in the border colour. Sizes
 * are converted once in the constructor and shared by both drawing methods, and each call creates
 * a new bitmap.
 */
package com.tellenix.business.topic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.tellenix.util.tools.ActivityLauncher;

public class BadgeBitmapFactory {

	/**
	 * 默认的大小
	 */
	public int size = 29;
	public int strokeWidth = 1;
	public int textSize = 16;
	public BadgeBitmapFactory(Context context) {
		// Each default is passed through ActivityLauncher.dpToPx and replaced by the result, so
		// after construction the fields hold the converted sizes rather than 29, 1 and 16.
		this.size = ActivityLauncher.dpToPx(context, size);
		this.strokeWidth = ActivityLauncher.dpToPx(context, strokeWidth);
		this.textSize = ActivityLauncher.dpToPx(context, textSize);
	}

    public Bitmap createCircleBitmap(String badgeText, int textColor, int bgColor, int borderColor) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paintCircle = new Paint();
        paintCircle.setAntiAlias(true);
        paintCircle.setColor(bgColor);
        paintCircle.setStrokeWidth(strokeWidth);

        canvas.drawCircle(size / 2, size / 2, size / 2, paintCircle);// 圆心的横坐标为位图宽度的 1 / 2；圆心的纵坐标为位图
        // 高度的 1 / 2 ；半径为位图宽度的 1 / 2。
        paintCircle.setTextSize(textSize);
        paintCircle.setColor(textColor);
        paintCircle.setTextAlign(Paint.Align.CENTER);
        // SRC_ATOP paints only where the bitmap already has alpha, so the text shows only over the
        // filled shape; the paint keeps this mode for the border drawn afterwards.
        paintCircle.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        Rect textBounds = new Rect();
        paintCircle.getTextBounds(badgeText, 0, badgeText.length(), textBounds);
        Paint.FontMetricsInt fontMetrics = paintCircle.getFontMetricsInt();
        // Centres the font's top-to-bottom box vertically. For height 58, top -30 and bottom 8:
        // (58 - 8 - 30) / 2 = 10, and minus top gives baseline 40, which leaves 10 px above and
        // below the box.
        int baseline = (bitmap.getHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        canvas.drawText(badgeText, bitmap.getWidth() / 2, baseline, paintCircle);
        paintCircle.setColor(borderColor);
        // The border reuses the same paint in stroke style, with the strokeWidth set at the start.
        paintCircle.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(size / 2, size / 2, size / 2, paintCircle);
        return bitmap;
    }

    public Bitmap createRoundRectBitmap(String badgeText, int textColor, int bgColor, int borderColor) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        Paint paintCircle = new Paint();
        paintCircle.setAntiAlias(true);
        paintCircle.setColor(bgColor);
        paintCircle.setStrokeWidth(strokeWidth);
        RectF targetRect = new RectF(0, 0, size, size);
        // The corner radius 2 is in pixels and is not passed through dpToPx like the other sizes.
        canvas.drawRoundRect(targetRect, 2, 2, paintCircle);

        paintCircle.setTextSize(textSize);
        paintCircle.setColor(textColor);
        paintCircle.setTextAlign(Paint.Align.CENTER);
        paintCircle.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        Rect textBounds = new Rect();
        paintCircle.getTextBounds(badgeText, 0, badgeText.length(), textBounds);

        Paint.FontMetricsInt fontMetrics = paintCircle.getFontMetricsInt();
        int baseline = (bitmap.getHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        canvas.drawText(badgeText, bitmap.getWidth() / 2, baseline, paintCircle);
        paintCircle.setColor(borderColor);
        paintCircle.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(targetRect, 2, 2, paintCircle);
        return bitmap;
    }
}
