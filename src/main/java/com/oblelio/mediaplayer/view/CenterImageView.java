/*
 * An ImageView whose scale type is forced to CENTER, so the image is drawn at its own size and
 * centred, cropped rather than scaled when larger than the view. The two attribute constructors
 * set it at once, overriding any XML scaleType, and onMeasure sets it again on every measure pass,
 * which also covers the context-only constructor.
 */
package com.oblelio.mediaplayer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CenterImageView extends ImageView {

    public CenterImageView(Context context) {
        super(context);
    }

    public CenterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCenterScale();
    }

    public CenterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCenterScale();
    }

    private void applyCenterScale() {
        setScaleType(ScaleType.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        applyCenterScale();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }
}
