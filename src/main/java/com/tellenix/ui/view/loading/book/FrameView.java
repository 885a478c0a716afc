/*
 * Strokes a rectangle along the full bounds of the view in the page stroke colour at
 * page_stroke_width, forming the border around the content.
 */
package com.tellenix.ui.view.loading.book;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tellenix.R;

/**
 * 内容外围边框绘制
 */

public class FrameView extends View {

    private Paint paint;
    private int width, height;

    public FrameView(Context context) {
        super(context);
        initPaint();
    }

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    private void initPaint(){
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.page_stroke_color));
        paint.setStrokeWidth(getResources().getDimension(R.dimen.page_stroke_width));
        paint.setAntiAlias(true);
        // Configured once here; onDraw never changes the Paint.
        paint.setStyle(Paint.Style.STROKE);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the bounds, so only the inner half of its width lies inside the
        // view.
        canvas.drawRect(0, 0, width, height, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
