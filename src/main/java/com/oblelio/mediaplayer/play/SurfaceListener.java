/*
 * Relays all four TextureView surface callbacks to viewChangeListener and logs all but the
 * per-frame update. It shows the cover image again when the surface is destroyed.
 */
package com.oblelio.mediaplayer.play;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import com.oblelio.mediaplayer.util.Logger;

class SurfaceListener implements TextureView.SurfaceTextureListener {
    final CCVideoView view;

    SurfaceListener(CCVideoView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int w, int h) {
        Logger.log("mTextureView", "onSurfaceTextureAvailable");
        view.viewChangeListener.onSurfaceAvailable(surfaceTexture, w, h);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Logger.log("mTextureView", "onSurfaceTextureDestroyed");

        view.viewChangeListener.onSurfaceDestroyed(surfaceTexture);
        if (view.coverImageView != null) {
            view.coverImageView.setVisibility(View.VISIBLE);
        }
        // Returning false means the TextureView does not release the SurfaceTexture itself;
        // releasing it is left to whoever handles onSurfaceDestroyed.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int w, int h) {
        Logger.log("mTextureView", "onSurfaceTextureSizeChanged");

        view.viewChangeListener.onSurfaceSizeChanged(surfaceTexture, w, h);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Called for each new frame, which is why it is not logged.
        view.viewChangeListener.onSurfaceUpdated(surfaceTexture);
    }
}
