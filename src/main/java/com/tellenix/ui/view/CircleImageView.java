/*
 * Draws its drawable as a circle using a BitmapShader instead of ImageView's normal drawing. The
 * drawable is turned into a bitmap and shader only when the drawable instance changes. Each draw
 * scales that bitmap so its shorter side fills the circle's diameter, centers it inside the
 * padding, and paints one filled circle.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 把图片居中裁剪后画在圆形里的 ImageView
 */
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    /**
     * The drawable the current shader was built from; it is compared by identity to decide whether
     * to rebuild.
     */
    private Drawable shaderDrawable;
    private Bitmap shaderBitmap;
    private BitmapShader shader;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn when there is no image or when padding leaves no room.
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        if (drawable != shaderDrawable) {
            updateShader(drawable);
        }
        if (shader == null) {
            return;
        }
        // The circle fits the shorter side of the padded area.
        float diameter = Math.min(width, height);
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        int bitmapWidth = shaderBitmap.getWidth();
        int bitmapHeight = shaderBitmap.getHeight();
        // Taking the larger factor covers the circle completely, cropping the longer side. For a
        // 100 px circle and a 200x100 bitmap, the scale is max(0.5, 1.0) = 1.0.
        float scale = Math.max(diameter / bitmapWidth, diameter / bitmapHeight);
        shaderMatrix.setScale(scale, scale);
        // Moves the scaled bitmap's center onto the circle's center; in the example the bitmap
        // shifts 100 px left of centerX, so its middle shows.
        shaderMatrix.postTranslate(centerX - bitmapWidth * scale / 2f, centerY - bitmapHeight * scale / 2f);
        shader.setLocalMatrix(shaderMatrix);
        canvas.drawCircle(centerX, centerY, diameter / 2f, bitmapPaint);
    }

    private void updateShader(Drawable drawable) {
        shaderDrawable = drawable;
        shaderBitmap = toBitmap(drawable);
        shader = shaderBitmap == null ? null
                : new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // A null shader clears the paint's shader, and onDraw returns before drawing in that case.
        bitmapPaint.setShader(shader);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is used directly rather than copied.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // 纯色等没有固有尺寸的图按 2x2 画出
        int width = Math.max(drawable.getIntrinsicWidth(), 2);
        int height = Math.max(drawable.getIntrinsicHeight(), 2);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
