/*
 * A circular image view whose background is a colored oval with a drop shadow. On API 21 and later
 * the shadow comes from view elevation. On older releases the constructor installs a
 * ShadowOvalShape that paints a gradient ring, switches the view to a software layer so the
 * paint's shadow layer is drawn, and pads the content by the shadow radius; onMeasure then grows
 * the size by twice that radius. The shadowRadius field is shared with ShadowOvalShape, which
 * reads it while drawing. Animation start and end callbacks are forwarded to an optional listener.
 */
package com.tellenix.ui.widget;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.animation.Animation;
import android.widget.ImageView;

@Deprecated
public class ShadowImageView extends ImageView {

    private static final int SHADOW_COLOR = 0x1E000000;
    private static final int GRADIENT_COLOR = 0x3D000000;

    private static final float SHADOW_DX = 0.0f;
    private static final float SHADOW_DY = 1.75f;
    private static final float SHADOW_RADIUS_DP = 3.5f;
    private static final int ELEVATION_DP = 4;

    int shadowRadius;
    private Animation.AnimationListener animationListener;

    public ShadowImageView(Context context, int mColor, float radius) {
        super(context);

        float density = getContext().getResources().getDisplayMetrics().density;
        // Converts dp to pixels: with density 2 and radius 20, diameter is 80 px, dy is 3, dx is 0
        // and shadowRadius is (int) 7.0 = 7.
        int diameter = (int) (radius * density * 2);
        int dy = (int) (SHADOW_DY * density);
        int dx = (int) (SHADOW_DX * density);
        shadowRadius = (int) (SHADOW_RADIUS_DP * density);

        ShapeDrawable circle;
        if (isElevationSupported()) {
            circle = new ShapeDrawable(new OvalShape());
            // The elevation is 4 dp, for example 8 px at density 2.
            ViewCompat.setElevation(this, ELEVATION_DP * density);
        } else {
            // the shadow is drawn by ShadowOvalShape.draw(...)
            ShadowOvalShape ovalShape = new ShadowOvalShape(this, shadowRadius, diameter);
            circle = new ShapeDrawable(ovalShape);
            ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, circle.getPaint());
            circle.getPaint().setShadowLayer(shadowRadius, dx, dy, SHADOW_COLOR);
            // set padding so the inner image sits correctly within the shadow.
            setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius);
        }
        // Runs after either branch so both shapes fill with mColor; setBackgroundColor later
        // recolors this same paint.
        circle.getPaint().setColor(mColor);
        setBackgroundDrawable(circle);
    }

    /**
     * The same check chooses the constructor branch and whether onMeasure adds space, which keeps
     * the two consistent.
     */
    private boolean isElevationSupported() {
        int sdk = Build.VERSION.SDK_INT;
        return sdk >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Forwards to the listener with the view's current animation, which is null if none is set.
     */
    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isElevationSupported()) {
            // Adds room for the shadow on both sides: with shadowRadius 7, an 80 px measurement
            // becomes 94.
            setMeasuredDimension(getMeasuredWidth() + (shadowRadius * 2), getMeasuredHeight()
                    + (shadowRadius * 2));
        }
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    /**
     * Recolors only the oval's paint and keeps the drawable; for any other background the call
     * does nothing and never reaches the superclass.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    /**
     * Resolves a color resource id to its value before recoloring the oval.
     */
    public void setBackgroundColorRes(int colorRes) {
        setBackgroundColor(getContext().getResources().getColor(colorRes));
    }
}
