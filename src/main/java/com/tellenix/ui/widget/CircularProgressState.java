/*
 * Keeps the trim, rotation, color and arrow settings of a spinning progress ring and paints them
 * onto a canvas. Setters for trim, rotation, stroke width, color filter, arrow visibility and
 * arrow scale ask the Drawable.Callback to redraw. setColor, setAlpha, setRingRadius,
 * setCircleBackgroundColor, setArrowDimensions and updateRingRadius only store values, and the
 * next redraw uses them. setColorSchemeColors must run before any color method, because those
 * methods index the colors array.
 */
package com.tellenix.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

 /**
 * Holds the state of a circular progress ring and draws it.
 */
class CircularProgressState {

    /**
     * One RectF reused by every draw call, so no new one is made per frame.
     */
    private final RectF arcBounds = new RectF();

    private final Paint strokePaint = new Paint();
    private final Paint fillPaint = new Paint();
    private float startTrim = 0.0f;
    private float endTrim = 0.0f;
    private float rotation = 0.0f;
    private float strokeWidth = 5.0f;
    /**
     * The default inset is half the default stroke width of 5, so a stroke centered on the inset
     * rectangle stays inside the bounds.
     */
    private float strokeInset = 2.5f;
    private int[] colors;
    // color is the current color, taken from colors at colorIndex
    private int color;
    private int colorIndex;
    /**
     * Whole pixels, cut down from the floats given to setArrowDimensions.
     */
    private int arrowWidth, arrowHeight;
    private float arrowScale;
    /**
     * Places the arrow, and when positive it also sets strokeInset in updateRingRadius.
     */
    private double ringRadius;
    private boolean showArrow;
    /**
     * At 255 no inner circle is drawn; any lower value draws it with opacity 255 - alpha.
     */
    private int alpha;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleBackgroundColor;
    private Path arrowPath;
    private final Drawable.Callback callback;
    /**
     * Snapshot values that storeOriginals fills and resetOriginals zeroes; this class only reads
     * them back through getters.
     */
    private float startTrimStart;
    private float startTrimEnd;
    private float rotationStart;

    public CircularProgressState(Drawable.Callback callback) {
        this.callback = callback;
        // The stroke paint draws the arc with square caps, and the fill paint draws the arrow
        // triangle.
        strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
    }

    /**
     * @param canvas the canvas to draw on
     * @param bounds the bounds to draw the indicator ring within
     */
    public void draw(Canvas canvas, Rect bounds) {
        final RectF arcBounds = this.arcBounds;
        arcBounds.set(bounds);
        // Shrinking the rectangle by strokeInset keeps the stroke, which is centered on the arc,
        // inside the bounds.
        arcBounds.inset(strokeInset, strokeInset);

        // Trims and rotation are fractions of a full turn: startTrim 0.1 and rotation 0.25 give
        // 126 degrees, and endTrim 0.6 gives 306.
        final float startAngle = (startTrim + rotation)* 360.0F;
        final float endAngle = (endTrim + rotation) * 360.0F;
        // Rotation cancels out of the sweep, which is (endTrim - startTrim) * 360, so the example
        // above sweeps 180 degrees.
        float sweepAngle = endAngle - startAngle;

        strokePaint.setColor(color);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, strokePaint);

        drawArrow(canvas, startAngle, sweepAngle, bounds);

        // Draw the inner circle
        if(alpha < 255){
            circlePaint.setColor(circleBackgroundColor);
            circlePaint.setAlpha(255 - alpha);
            // The circle is centered on the pivot drawArrow rotates around, so the rotation left
            // on the canvas does not move it.
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2,
                    circlePaint);
        }
    }

    private void drawArrow(Canvas canvas, float startAngle, float sweepAngle, Rect bounds) {
        if (!showArrow) {
            return;
        }

        // The path is made once and cleared on later draws.
        if (arrowPath == null) {
            arrowPath = new Path();
            arrowPath.setFillType(Path.FillType.EVEN_ODD);
        } else {
            arrowPath.reset();
        }

        // Horizontal offset of the arrow, scaled with the arrow.
        float inset = (int) strokeInset / 2 * arrowScale;

        // cos(0) is 1 and sin(0) is 0, so this is the ring's 0-degree point (centerX + ringRadius,
        // centerY); the canvas rotation below moves it to the arc's end.
        float x = (float) (ringRadius * Math.cos(0) + bounds.exactCenterX());
        float y = (float) (ringRadius * Math.sin(0) + bounds.exactCenterY());

        arrowPath.moveTo(0, 0);
        arrowPath.lineTo(arrowWidth * arrowScale, 0);
        // Triangle with a flat top of width arrowWidth * arrowScale and its tip arrowHeight *
        // arrowScale below the top's middle.
        arrowPath.lineTo((arrowWidth * arrowScale / 2), (arrowHeight * arrowScale));
        arrowPath.offset(x - inset, y);
        arrowPath.close();

        fillPaint.setColor(color);
        // Turns the arrow to 5 degrees short of the arc's end, so start 126 and sweep 180 give 301
        // degrees; the rotation is not undone here.
        canvas.rotate(startAngle + sweepAngle - 5.0F,
                bounds.exactCenterX(), bounds.exactCenterY());
        canvas.drawPath(arrowPath, fillPaint);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        strokePaint.setStrokeWidth(strokeWidth);
        invalidateCallback();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStartTrim(float startTrim) {
        this.startTrim = startTrim;
        invalidateCallback();
    }

    public float getStartTrim() {
        return startTrim;
    }

    public float getEndTrim() {
        return endTrim;
    }

    public void setEndTrim(float endTrim) {
        this.endTrim = endTrim;
        invalidateCallback();
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        invalidateCallback();
    }

    public void setColorSchemeColors(@NonNull int[] colors) {
        this.colors = colors;
        // Set the color index to the first color in the color table.
        setColorIndex(0);
    }

    public int getCurrentColor() {
        return colors[colorIndex];
    }

    public int getNextColor() {
        return colors[getNextColorIndex()];
    }

    private int getNextColorIndex() {
        // With three colors, index 2 wraps to 0.
        return (colorIndex +1)%(colors.length);
    }

    public void goToNextColor() {
        setColorIndex(getNextColorIndex());
    }

    public void setColorIndex(int index) {
        colorIndex = index;
        // The index is not checked, so it must lie within colors.
        color = colors[colorIndex];
    }

    public void setArrowDimensions(float width, float height) {
        // Truncates, so 10.7 becomes 10.
        this.arrowWidth = (int) width;
        this.arrowHeight = (int) height;
    }

    public float getStrokeInset() {
        return strokeInset;
    }

    public void updateRingRadius(int width, int height) {
        final float minSize = Math.min(width, height);
        // Without a positive radius the inset is half the stroke width rounded up (5 gives 3);
        // otherwise 100x80 bounds with radius 30 give 40 - 30 = 10.
        if (ringRadius <= 0 || minSize < 0) {
            strokeInset = (float) Math.ceil(strokeWidth / 2.0f);
        } else {
            strokeInset = (float) ((minSize / 2.0f) - ringRadius);
        }
    }

    public void setRingRadius(double ringRadius) {
        this.ringRadius = ringRadius;
    }

    public double getRingRadius() {
        return ringRadius;
    }

    public void setColorFilter(ColorFilter colorFilter) {
        strokePaint.setColorFilter(colorFilter);
        invalidateCallback();
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setColor(int color) {
        // Replaces the drawn color without moving colorIndex, so getCurrentColor can then differ
        // from what draw paints.
        this.color = color;
    }

    public void setCircleBackgroundColor(int color) {
        circleBackgroundColor = color;
    }

    public void setArrowShown(boolean show) {
        // Asks for a redraw only when the value really changes.
        if (showArrow != show){
            showArrow = show;
            invalidateCallback();
        }
    }

    public void setArrowScale(float scale) {
        // Asks for a redraw only when the value really changes.
        if (scale != arrowScale) {
            arrowScale = scale;
            invalidateCallback();
        }
    }

    public float getStartTrimStart() {
        return startTrimStart;
    }

    public float getStartTrimEnd() {
        return startTrimEnd;
    }

    public float getRotationStart() {
        return rotationStart;
    }

    public void storeOriginals() {
        startTrimStart = startTrim;
        startTrimEnd = endTrim;
        rotationStart = rotation;
    }

    public void resetOriginals() {
        startTrimStart = 0f;
        startTrimEnd = 0f;
        rotationStart = 0f;
        // Each of these three setters asks for its own redraw.
        setStartTrim(0f);
        setEndTrim(0f);
        setRotation(0f);
    }

    /**
     * Asks the owning drawable to redraw.
     */
    private void invalidateCallback() {
        // Passes null as the drawable; DrawableCallbackAdapter ignores that argument and
        // invalidates its widget.
        callback.invalidateDrawable(null);
    }

}
