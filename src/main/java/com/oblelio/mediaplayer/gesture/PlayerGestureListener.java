/*
 * Turns drags on the player into one of three adjustments: horizontal drags seek, vertical drags
 * on the right half change music volume, and vertical drags on the left half change window
 * brightness. The first onScroll of a gesture picks the mode, and the mode holds until endGesture
 * resets it. Subclasses supply seeking and the on-screen percentage feedback through the abstract
 * methods. The scrolling flag makes volume and brightness read their starting level once per
 * gesture, so each later step is applied to that start instead of building on the last step.
 */
package com.oblelio.mediaplayer.gesture;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.oblelio.mediaplayer.util.TimeFormatter;

public abstract class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener implements GestureCallback {
    private GestureMode gestureMode = GestureMode.None;
    public static final int SLOP = 40;
    /**
     * 是否可用。如果不可用，后续返回false
     */
    private boolean enabled = true;

    /**
     * Stream volume when the current vertical drag began; -1 until a volume drag reads it.
     */
    private int startVolume = -1;
    /**
     * Width and height in pixels, read once in the constructor and not updated afterwards.
     */
    private int[] screenSize;
    private Activity activity;
    /**
     * Brightness when the current drag began; -1 until a brightness drag reads it.
     */
    private float startBrightness = -1f;
    private AudioManager mAudioManager;
    private int mMaxVolume;
    /**
     * False until the first onScroll of a gesture finishes; endGesture clears it.
     */
    private boolean scrolling;

    public PlayerGestureListener(Activity activity) {
        this.activity = activity;
        DisplayMetrics displayMetrics = TimeFormatter.getDisplayMetrics(this.activity);
        screenSize = new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};

        mAudioManager = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
        // Maximum volume
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * The caller passes (start X minus current X) / width, which is positive when dragging left,
     * so the sign is flipped. Dragging 270 px right on a 1080 px screen gives -0.25, which becomes
     * 0.25.
     */
    private void onSeekScroll(float percent) {
        seekBy(-percent);
    }

    /**
     * percent is the total horizontal drag since the finger went down, as a fraction of screen
     * width, not a per-event delta.
     */
    public abstract void seekBy(float percent);

    /**
     * varyPercent is cumulative since the gesture began, so the new level is startVolume plus that
     * fraction of the maximum, clamped to 0..max. With max 15, start 5 and varyPercent 0.4,
     * round(6 + 5) gives 11, shown as 73 percent.
     */
    private void changeVolume(float varyPercent) {
        if (!scrolling) {
            startVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        int newVolume = Math.max(0, Math.round(mMaxVolume * varyPercent + startVolume));
        newVolume = Math.min(mMaxVolume, newVolume);
        int percent = Math.round(newVolume * 100f / mMaxVolume);
        showVolumePercent(percent);
        // Flags of 0 mean the system volume UI is not shown; feedback comes only from
        // showVolumePercent.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
    }

    public abstract void showVolumePercent(int percent);

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Runs from PlayerGestureDetector on ACTION_UP. It clears the mode so the next drag is
     * classified afresh, and all three end hooks run whichever mode was active.
     */
    @Override
    public void endGesture() {
        gestureMode = GestureMode.None;
        onEndVolume();
        onEndBrightness();
        onEndSeek();
        scrolling = false;
    }

    private void changeBrightness(float varyPercent) {
        if (!scrolling) {
            // A window screenBrightness below zero means no override is set, so the start falls
            // back to 0.5.
            startBrightness = activity.getWindow().getAttributes().screenBrightness;
            if (startBrightness <= 0) {
                startBrightness = 0.5f;
            }
            // A tiny positive override is raised to the same 0.01 floor used below.
            if (startBrightness < 0.01f) startBrightness = 0.01f;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Clamped to 0.01..1, for example a start of 0.5 plus a 0.2 upward drag gives 0.7, shown
        // as 70 percent.
        float brightness = startBrightness + varyPercent;
        if (brightness > 1) {
            brightness = 1;
        } else if (brightness < .01f) {
            brightness = .01f;
        }
        attributes.screenBrightness = brightness;
        int brightnessPercent = Math.round(brightness * 100);
        showBrightnessPercent(brightnessPercent);
        activity.getWindow().setAttributes(attributes);
    }


    public abstract void showBrightnessPercent(int brightnessPercent);

    public abstract void onEndVolume();

    public abstract void onEndBrightness();

    public abstract void onEndSeek();

    public abstract void onDoubleTapped();

    /**
     * Returns true to consume the double tap after the subclass handles it.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        onDoubleTapped();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // When disabled, no adjustment is made and false is returned.
        if (!enabled) {
            return false;
        }
        // e1 is the gesture's down event, so every distance is measured from where the finger
        // first landed. Raw screen coordinates are used to match screenSize.
        float oldX = e1.getRawX();
        float oldY = e1.getRawY();
        float newX = e2.getRawX();
        float newY = e2.getRawY();

        int wdth = screenSize[0];
        int height = screenSize[1];

        // 如果还没断定手势；
        if (gestureMode.isNone()) {
            // distanceX and distanceY hold only the latest step, so the mode comes from the first
            // scroll event's direction; a tie goes vertical.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {//X轴调整进度
                gestureMode = GestureMode.SeekProgress;
            } else if (oldX > wdth * 0.5) {//右侧控制音量
                gestureMode = GestureMode.ChangeVolume;

            } else {//左侧控制亮度
                gestureMode = GestureMode.ChangeBrightness;
            }
        }
        // Vertical drag as a fraction of 35% of screen height, positive when moving up. Dragging
        // 672 px up on a 1920 px screen gives 672 / 672 = 1.0, a full-range change.
        float changePercent = (oldY - newY) / (height * 0.35f);

        switch (gestureMode) {
            case ChangeVolume:
                changeVolume(changePercent);
                break;
            case SeekProgress:
                onSeekScroll((oldX - newX) / wdth);
                break;
            case ChangeBrightness:
                changeBrightness(changePercent);
                break;
            case None:
            default:
        }

        // Set after handling so the following events reuse the start levels read above.
        scrolling = true;
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
