/*
 * A TextureView that sizes itself to the video's aspect ratio inside its FrameLayout parent.
 * adjustToVideoRatio reads the video size from the shared static PlaylistState.videoSize, fits a
 * centred box of that ratio into the parent's measured size, and sets the surface buffer to the
 * video's own pixel size. onSizeChanged reapplies that buffer size using the dimensions
 * adjustToVideoRatio last stored. The parent must already have been measured for any change to
 * happen.
 */
package com.oblelio.mediaplayer.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.oblelio.mediaplayer.PlaylistState;
import com.oblelio.mediaplayer.util.Logger;

public class RatioTextureView extends TextureView {

    private int videoWidth;
    private int videoHeight;

    public RatioTextureView(Context context) {
        super(context);
    }

    public RatioTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Does nothing when either video dimension is 0, when the view has no parent yet, or when the
     * parent measures 0 in either direction; a parent that is not a FrameLayout throws.
     */
    public void adjustToVideoRatio() {
        // 视频宽高为0时不处理
        if (PlaylistState.videoSize[0] * PlaylistState.videoSize[1] != 0) {
            videoWidth = PlaylistState.videoSize[0];
            videoHeight = PlaylistState.videoSize[1];
            ViewParent parentView = getParent();

            if (parentView != null) {
                if (!(parentView instanceof FrameLayout)) {
                    throw new RuntimeException("TextureView parentView must be FrameLayout");
                }
                int viewH = ((FrameLayout) parentView).getMeasuredHeight();
                int viewW = ((FrameLayout) parentView).getMeasuredWidth();
                if (viewH * viewW != 0) {
                    // Ratios as wide as the parent's or wider fill the width. Parent 1280x720 with video 1920x800
                    // (2.4) gives height round(1280/2.4) = 533.
                    float videoRatio = videoWidth * 1F / videoHeight;
                    // parent's ratio
                    if (videoRatio >= viewW * 1F / viewH) {
                        // 宽度撑满父容器，高度由宽度和比例计算得来
                        viewH = Math.round(viewW / videoRatio);
                    } else {
                        // 高度撑满父容器，宽度由高度和比例计算得来
                        viewW = Math.round(viewH * videoRatio);
                    }
                    // The fitted box, centred in the parent. For a tall video, 720x1280 (ratio
                    // 0.5625) in a 1280x720 parent takes the else branch: height stays 720 and
                    // width becomes round(720 × 0.5625) = 405.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewW, viewH);
                    layoutParams.gravity = Gravity.CENTER;
                    setLayoutParams(layoutParams);
                    // The buffer takes the video's pixel size, independent of the on-screen box
                    // computed above.
                    SurfaceTexture surfaceTexture = getSurfaceTexture();
                    if (surfaceTexture != null) {
                        surfaceTexture.setDefaultBufferSize(videoWidth, videoHeight);
                    }
                }
            }
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.d("onSizeChanged", "w:" + w + " h:" + h + " oldW:" + oldw + " oldH:" + oldh);
        // After a resize, the buffer is set again to the video size last stored by
        // adjustToVideoRatio, and the view is then redrawn.
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        if (surfaceTexture != null) {
            surfaceTexture.setDefaultBufferSize(videoWidth, videoHeight);
        }
        invalidate();
    }
}
