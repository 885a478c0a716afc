package com.tellenix.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * ProgressArc is a simple view that draws a progress arcs based on given parameters.
 */
public class ProgressArc extends View {

    /** Integer value for using an animated style */
    public static final int STYLE_ANIMATED = 0;

    /** Integer value for using a static style (without animation) */
    public static final int STYLE_STATIC = 1;

    /** Integer value for drawing no progress at all */
    public static final int STYLE_NONE = -1;

    /** The start angle for incomplete circle arcs */
    private static final int START_ANGLE = -90;

    /** The duration in milliseconds for the animation of the progress arcs */
    private static final int ANIMATION_DURATION = 1000;

    /** The number of degrees for full circle arcs */
    private static final float FULL_CIRCLE_DEGREES = 360.0f;

    /** The actual {@link android.graphics.Paint} object used for drawing */
    private Paint arcPaint;

    /** The color for the progress arc */
    private int progressColor;

    /** The bounds of the progress arc */
    private RectF arcBounds;

    /** The time when the animation between the old and the current progress has been started */
    private long animationStartTime;

    /**
     * The duration in milliseconds of the animation between the old and the
     * current progress
     */
    private long animationDuration;

    /** Where the progress was before changing to the current progress */
    private float previousProgress;

    /** How much progress has already been rendered */
    private float currentProgress;

    /** How much progress should be rendered eventually */
    private float targetProgress;

    /** The diameter of the progress arc */
    private int arcDiameter;

    /** The number of degrees used for drawing the current progress */
    private float sweepAngle;

    /** Whether to use the center or not when drawing arcs */
    private boolean useCenter = false;

    /** The progress listener for delegating progress events */
    private ProgressChangeListener progressListener;

    /** The foreground resource ID, if any */
    private int foregroundResId;

    /** An object holding the foreground, if any, or null for none */
    private Drawable foregroundDrawable;

    /** The style for progress drawing (none, static, animated) */
    private int style = STYLE_NONE;

    public ProgressArc(final Context context) {
        super(context);

        initPaint();
    }

    public ProgressArc(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    /**
     * Initializes the {@link android.graphics.Paint} object(s) for drawing
     */
    private void initPaint() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);

        // draw arcs as stroke
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width is in raw pixels and is not scaled by density; half of it extends outside
        // arcBounds.
        arcPaint.setStrokeWidth(6);
        // don't use the circle center
        useCenter = false;


        arcBounds = new RectF();
    }

    private void notifyProgressChanged(final float progress) {
        if (progressListener != null) {
            progressListener.onProgressChanged(progress);
        }
    }

    private void redraw() {
        invalidate();
    }

    /**
     * Sets the progress
     *
     * @param progress  the progress value
     * @param animate   whether to animate or not
     */
    public void setProgress(float progress, boolean animate) {
        // Progress is a fraction of a full circle, since the sweep is progress times 360 degrees.
        // For example, 0.25 gives a 90 degree arc drawn clockwise from the top (-90).
        targetProgress = progress;

        // A target of zero resets the rendered value, so the arc empties at once instead of
        // animating back down.
        if (targetProgress == 0) {
            currentProgress = 0;
        }

        // The animation starts from what was last drawn, so a new target set mid-animation
        // continues from the arc on screen.
        previousProgress = currentProgress;
        animationStartTime = System.currentTimeMillis();

        if (animate) {
            animationDuration = ANIMATION_DURATION;
        } else {
            // With a zero duration, a draw at least one millisecond later jumps straight to the
            // target.
            animationDuration = 0;
        }

        redraw();
    }

    /**
     * Draws the contents of this view
     *
     * @param canvas
     *            the canvas used for the drawing operations
     */
    protected void drawProgress(final Canvas canvas) {
        // STYLE_NONE is the default, so nothing is drawn until setStyle picks static or animated.
        switch (style) {
            case STYLE_ANIMATED:
            case STYLE_STATIC:
                // draws the progress circle
                final long t = System.currentTimeMillis();
                final float progressTransition;

                if (targetProgress == 100) {
                    progressTransition = 1.0f;
                } else if (t - animationStartTime < 0) {
                    progressTransition = 0.0f;
                } else if (t - animationStartTime > animationDuration) {
                    progressTransition = 1.0f;
                } else {
                    // Example: 250 ms into a 1000 ms animation from 0.2 to 0.6 gives 0.25, so
                    // current is 0.3 and the sweep is 108 degrees.
                    progressTransition = (float) (t - animationStartTime) / (float) animationDuration;
                }

                // draw the progress circle
                arcPaint.setColor(progressColor);
                currentProgress = previousProgress + ((targetProgress - previousProgress) * progressTransition);
                sweepAngle = (currentProgress * FULL_CIRCLE_DEGREES);

                canvas.drawArc(arcBounds, START_ANGLE, sweepAngle, useCenter, arcPaint);

                // Only the animated style schedules further frames; the static style advances only
                // when something else invalidates.
                if (progressTransition != 1.0f && style == STYLE_ANIMATED) {
                    invalidate();
                }

                // notify about the updated progress value
                if (currentProgress > 0) {
                    notifyProgressChanged(currentProgress);
                }

                break;

            default:
                // don't draw the progress circle
                break;
        }
    }
    @Override
    protected void onDraw(final Canvas canvas) {
        if (foregroundDrawable != null) {
            // The foreground is stretched to the measured size and drawn beneath the arc.
            foregroundDrawable.setBounds(0, 0, getMeasuredWidth(),
                    getMeasuredHeight());
            foregroundDrawable.draw(canvas);
        }
        // draw the progress
        drawProgress(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // retrieve the screen's density scale, reduced to 40 percent
        final float density = getContext().getResources().getDisplayMetrics().density * 0.4f;
        // retrieve the size constraints
        final int widthSpec = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSpec = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = widthSize;
        int measuredHeight = heightSize;

        // undefined width? then use the minimum size
        if (widthSpec != MeasureSpec.EXACTLY) {
            final int minWidth = foregroundDrawable == null ? 0 : Math
                    .round(foregroundDrawable.getIntrinsicWidth() * density);

                if (widthSpec == MeasureSpec.AT_MOST) {
                    measuredWidth = Math.min(minWidth, widthSize);
                } else {
                    measuredWidth = minWidth;
                }

        }

        // undefined height? then use the minimum size
        if (heightSpec != MeasureSpec.EXACTLY) {
            final int minHeight = foregroundDrawable == null ? 0 : Math
                    .round(foregroundDrawable.getIntrinsicHeight() * density);

                if (heightSpec == MeasureSpec.AT_MOST) {
                    measuredHeight = Math.min(minHeight, heightSize);
                } else {
                    measuredHeight = minHeight;
                }

        }
        // Centres a square of arcDiameter in the view. For example, width 200 and diameter 100
        // give left 50 and right 150.
        arcBounds.left = (measuredWidth - arcDiameter) * 0.5f;
        arcBounds.top = (measuredHeight - arcDiameter) * 0.5f;
        arcBounds.right = (measuredWidth + arcDiameter) * 0.5f;
        arcBounds.bottom = (measuredHeight + arcDiameter) * 0.5f;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Takes effect only at the next onMeasure, because the bounds are computed there and this does
     * not request layout.
     */
    public void setArcDiameter(int arcDiameter) {
        this.arcDiameter = arcDiameter;
    }
    /**
     * Sets the image to be used as the foreground item
     *
     * @param id
     *            the resource with the foreground image
     */
    public void setForegroundResource(final int id) {
        // Setting the same id again is skipped, so the drawable is not reloaded.
        if (foregroundResId != id) {
            foregroundResId = id;
            foregroundDrawable = getResources().getDrawable(foregroundResId);
            redraw();
        }
    }

    /**
     * Sets the listener for handling progress changes
     *
     * @param listener  the listener
     */
    public void setProgressChangeListener(final ProgressChangeListener listener) {
        progressListener = listener;
    }
        /**
     * Sets the color of the progress arc
     *
     * @param color
     *            the new color
     */
    public void setProgressColor(final int color) {
        progressColor = color;
        // drawProgress reapplies progressColor on every frame, so this call only matters for other
        // uses of the paint.
        arcPaint.setColor(progressColor);
    }

    /**
     * Sets the style for progress drawing
     *
     * @param style
     *            the style (none, static, animated)
     */
    public void setStyle(final int style) {
        this.style = style;
        // Only the static style redraws here. Animated and none wait for the next invalidation.
        if (this.style == STYLE_STATIC) {
            redraw();
        }
    }
}
