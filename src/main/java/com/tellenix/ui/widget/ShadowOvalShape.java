/*
 * An oval shape for pre-API-21 ShadowImageView backgrounds. It first paints a shadow disc filled
 * with a radial gradient that fades from translucent black to transparent, then paints the solid
 * circle on top with the drawable's paint. Both are centered on the owner view's current size, and
 * the disc reaches shadowRadius beyond the circle.
 */
package com.tellenix.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.shapes.OvalShape;

class ShadowOvalShape extends OvalShape{

    final ShadowImageView owner;
    private RadialGradient gradient;
    private Paint shadowPaint = new Paint();
    private int diameter;

    public ShadowOvalShape(ShadowImageView shadowImageView, int shadowRadius, int diameter) {
        this.owner = shadowImageView;
        // Writes the radius back into the owner, where both draw and the owner's onMeasure read
        // it.
        this.owner.shadowRadius = shadowRadius;
        this.diameter = diameter;
        // With diameter 80 and shadowRadius 7, the gradient is centered at (40, 40) and fades out
        // over 7 px; CLAMP keeps it transparent beyond that.
        this.gradient = new RadialGradient(
                this.diameter / 2 ,
                this.diameter / 2 ,
                this.owner.shadowRadius,
                new int[] { 0x3D000000, Color.TRANSPARENT },
                null, Shader.TileMode.CLAMP);
        shadowPaint.setShader(this.gradient);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        final int viewWidth = owner.getWidth();
        final int viewHeight = owner.getHeight();
        // The disc's radius is diameter/2 + shadowRadius, 47 px for the values above, so only a
        // ring of it shows around the 40 px circle drawn next.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter / 2 + owner.shadowRadius), shadowPaint);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, (diameter / 2), paint);
    }
}
