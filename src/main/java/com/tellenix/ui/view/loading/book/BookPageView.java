/*
 * Draws one book page in the right half of its bounds: a thin outline along the top, right and
 * bottom edges, open at the centre line, and a filled rectangle inside it. Width and height come
 * from onSizeChanged and stay 0 until the first layout. The same Paint is switched from stroke to
 * fill on every draw.
 */
package com.tellenix.ui.view.loading.book;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.tellenix.R;

/**
 * 书页View，在右半边绘制书页的边线并填充书页
 */

public class BookPageView extends View {

    private Paint paint;

    private float margin;

    /**
     * Whole-pixel page_stroke_width, the dimension FrameView strokes with; here it only insets the
     * outline and the fill.
     */
    private int strokeOffset;

    private int width, height;

    private Path path;

    public BookPageView(Context context) {
        super(context);
        initPaint();
    }

    public BookPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public BookPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){
        margin = getResources().getDimension(R.dimen.page_margins);
        strokeOffset = getResources().getDimensionPixelOffset(R.dimen.page_stroke_width);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.page_small_stroke_width));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colour and style are set again each frame because the fill at the end leaves the Paint
        // in FILL mode.
        paint.setColor(getResources().getColor(R.color.page_stroke_color));
        paint.setStyle(Paint.Style.STROKE);

        // Integer division runs before the float conversion: a strokeOffset of 6 gives 1, not 1.5.
        float pathOffset = strokeOffset / 4;
        path.reset();
        //第一次moveTo不画线
        path.moveTo(width / 2, margin + pathOffset);
        path.lineTo(width - margin - pathOffset, margin + pathOffset);
        path.lineTo(width - margin - pathOffset, height - margin - pathOffset);
        // The path is never closed, so no line is drawn down the centre where the page meets the
        // spine.
        path.lineTo(width / 2, height - margin - pathOffset);
        //结束画线
        canvas.drawPath(path, paint);

        paint.setColor(getResources().getColor(R.color.bg_page));
        paint.setStyle(Paint.Style.FILL);
        // Starts exactly at the centre line and is inset by strokeOffset / 2, again by integer
        // division; with margin 10 and strokeOffset 6 on a 200-wide view, the fill spans x 100 to
        // 187.
        canvas.drawRect(width / 2, margin + strokeOffset / 2, width - margin - strokeOffset / 2, height - margin - strokeOffset / 2, paint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
