// Plain stand-in for the outside pie chart widget library, which can't be had; it draws the slices from the values set and moves the selected one out.
package com.zgy.piechartview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PieChartView extends View {
    private static final long BASE_ANIM_DURATION = 600L;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float[] sizes = new float[0];
    private int[] colors = new int[0];
    private float radius;
    private float separateDistance;
    private float animSpeed = 1f;
    private int selected = -1;
    private float selectedOffset;
    private ValueAnimator animator;
    private a_2 listener;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        radius = 100 * getResources().getDisplayMetrics().density;
    }

    public void setItemsSizes(float[] sizes) {
        this.sizes = sizes == null ? new float[0] : sizes.clone();
        selected = -1;
        requestLayout();
        invalidate();
    }

    public void setItemsColors(String[] colors) {
        this.colors = new int[colors == null ? 0 : colors.length];
        for (int i = 0; i < this.colors.length; i++) {
            this.colors[i] = Color.parseColor(colors[i]);
        }
        invalidate();
    }

    /**
     * radius in dp
     */
    public void setRaduis(int radius) {
        this.radius = radius * getResources().getDisplayMetrics().density;
        requestLayout();
        invalidate();
    }

    public void setStrokeWidth(int width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setStrokeColor(String color) {
        strokePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setSeparateDistence(float distance) {
        separateDistance = distance * getResources().getDisplayMetrics().density;
        requestLayout();
        invalidate();
    }

    /**
     * Higher is faster: the slice moves out in 600 ms divided by the speed.
     */
    public void setAnimSpeed(float speed) {
        animSpeed = speed > 0 ? speed : 1f;
    }

    public void setOnItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Selects slice index and moves it out from the centre, animated or at once; notify reports the
     * selection to the listener once the slice is out.
     */
    public void a(final int index, boolean animate, final boolean notify) {
        if (index < 0 || index >= sizes.length) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        selected = index;
        final float duration = BASE_ANIM_DURATION / animSpeed;
        if (!animate) {
            selectedOffset = separateDistance;
            invalidate();
            if (notify) {
                notifySelected(index, 0f);
            }
            return;
        }
        animator = ValueAnimator.ofFloat(0f, separateDistance);
        animator.setDuration((long) duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                selectedOffset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (notify && !cancelled) {
                    notifySelected(index, duration);
                }
            }
        });
        animator.start();
    }

    private void notifySelected(int index, float animationTime) {
        if (listener == null) {
            return;
        }
        float total = total();
        float value = sizes[index];
        listener.a(this, index, String.valueOf(index), value, total > 0 ? value / total : 0f, false, animationTime);
    }

    private float total() {
        float total = 0f;
        for (float size : sizes) {
            total += size;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (2 * (radius + separateDistance + strokePaint.getStrokeWidth()));
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = total();
        if (total <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = -90f;
        for (int i = 0; i < sizes.length; i++) {
            float sweep = 360f * sizes[i] / total;
            float dx = 0f;
            float dy = 0f;
            if (i == selected) {
                double middle = Math.toRadians(start + sweep / 2);
                dx = (float) (selectedOffset * Math.cos(middle));
                dy = (float) (selectedOffset * Math.sin(middle));
            }
            oval.set(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy);
            fillPaint.setColor(colors.length == 0 ? Color.GRAY : colors[i % colors.length]);
            canvas.drawArc(oval, start, sweep, true, fillPaint);
            if (strokePaint.getStrokeWidth() > 0) {
                canvas.drawArc(oval, start, sweep, true, strokePaint);
            }
            start += sweep;
        }
    }

    /**
     * A tap on a slice selects it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float total = total();
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        if (total <= 0 || Math.hypot(dx, dy) > radius + separateDistance) {
            return true;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) + 90f;
        if (angle < 0) {
            angle += 360f;
        }
        float end = 0f;
        for (int i = 0; i < sizes.length; i++) {
            end += 360f * sizes[i] / total;
            if (angle < end) {
                a(i, true, true);
                break;
            }
        }
        return true;
    }
}
