/*
 * Draws a row of four fixed dots and one larger moving dot, with a curved bridge between the
 * moving dot and any fixed dot it comes close to. Positions are laid out in onSizeChanged and
 * shared through MetaballState objects. An endless linear animation that reverses on every repeat
 * runs only while the view is attached and visible. Each frame places the mover between the first
 * and last dot using interpolatedTime.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

/**
 * 加载动画：一个小球在一排圆点之间来回移动，靠近时与圆点粘连。
 */
public class MetaballView extends View {
    private static final int BALL_COUNT = 4;
    private static final int COLOR = 0xFF3F9FE0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final MetaballState[] balls = new MetaballState[BALL_COUNT];
    private final MetaballState mover = new MetaballState(this);
    private MetaballAnimation animation;
    /**
     * The current animation fraction that onDraw reads to place the mover.
     */
    float interpolatedTime;

    public MetaballView(Context context) {
        this(context, null);
    }

    public MetaballView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaballView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(COLOR);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < BALL_COUNT; i++) {
            balls[i] = new MetaballState(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Five equal gaps hold four dots; a 500 px width gives spacing 100 and dots at 100, 200,
        // 300 and 400.
        float spacing = w / (float) (BALL_COUNT + 1);
        // The radius is capped by both a quarter of the height and a quarter of the spacing, e.g.
        // min(h/4, 25) for that width.
        float radius = Math.min(h / 4f, spacing / 4f);
        for (int i = 0; i < BALL_COUNT; i++) {
            balls[i].points = new float[]{spacing * (i + 1), h / 2f};
            balls[i].radius = radius;
        }
        mover.points = new float[]{spacing, h / 2f};
        // The mover is 30% larger than the fixed dots, so it stays visible when it overlaps one.
        mover.radius = radius * 1.3f;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            // A view that is already hidden when attached does not animate until it becomes
            // visible.
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only changes to this view's own visibility count; changes to its ancestors are ignored.
        if (changedView != this) {
            return;
        }
        if (visibility == VISIBLE) {
            startLoop();
        } else {
            stopLoop();
        }
    }

    private void startLoop() {
        // The null check makes repeated starts harmless, so only one animation runs at a time.
        if (animation != null) {
            return;
        }
        animation = new MetaballAnimation(this);
        animation.setDuration(2500);
        animation.setRepeatCount(Animation.INFINITE);
        // Each repeat reverses direction, so the mover sweeps back and forth over a 2.5 s pass.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        startAnimation(animation);
    }

    private void stopLoop() {
        if (animation != null) {
            animation.cancel();
            clearAnimation();
            animation = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Positions are unknown until the first onSizeChanged.
        if (mover.points == null) {
            return;
        }
        float first = balls[0].points[0];
        float last = balls[BALL_COUNT - 1].points[0];
        // Linear placement: with dots at 100 and 400, a time of 0.5 gives x = 250.
        mover.points[0] = first + (last - first) * interpolatedTime;
        canvas.drawCircle(mover.points[0], mover.points[1], mover.radius, paint);
        for (MetaballState ball : balls) {
            canvas.drawCircle(ball.points[0], ball.points[1], ball.radius, paint);
            drawBridge(canvas, ball, mover);
        }
    }

    // 两球足够近时画出连接两球的“颈”，越近越粗
    private void drawBridge(Canvas canvas, MetaballState a, MetaballState b) {
        // Only horizontal distance is used, since all balls share one row.
        float distance = Math.abs(a.points[0] - b.points[0]);
        float maxDistance = (a.radius + b.radius) * 2f;
        // No bridge is drawn when the centers coincide or are at least twice the summed radii
        // apart. With radii 25 and 32.5, that limit is 115 px.
        if (distance <= 0 || distance >= maxDistance) {
            return;
        }
        // The closeness factor goes from 1 at zero distance to 0 at the limit; 57.5 px in the
        // example gives 0.5.
        float k = 1f - distance / maxDistance;
        float x1 = a.points[0];
        float x2 = b.points[0];
        float cy = a.points[1];
        float midX = (x1 + x2) / 2f;
        // The waist is the smaller radius times k, e.g. 25 × 0.5 = 12.5 px.
        float neck = Math.min(a.radius, b.radius) * k;
        path.reset();
        path.moveTo(x1, cy - a.radius * k);
        // The upper edge curves through the narrower waist between the two ball tops; the lower
        // edge mirrors it, and close() joins the ends into one filled shape.
        path.quadTo(midX, cy - neck, x2, cy - b.radius * k);
        path.lineTo(x2, cy + b.radius * k);
        path.quadTo(midX, cy + neck, x1, cy + a.radius * k);
        path.close();
        canvas.drawPath(path, paint);
    }
}
