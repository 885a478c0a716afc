/*
 * When an animation finishes, checks whether the title view's tag still equals the current video's
 * title. On a match it hands off toward the next video; otherwise it closes the tip popup if one
 * is showing.
 */
package com.oblelio.mediaplayer.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;

import com.oblelio.mediaplayer.bean.VideoInfo2;

class AnimationEndListener extends AnimatorListenerAdapter {
    final CCVideoView view;
    final VideoInfo2 currentVideo;
    final VideoInfo2 nextVideo;

    AnimationEndListener(CCVideoView view, VideoInfo2 currentVideo, VideoInfo2 nextVideo) {
        this.view = view;
        this.currentVideo = currentVideo;
        this.nextVideo = nextVideo;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Object tag = view.titleView.getTag();
        if (tag != null) {
            String currentTag = (String) tag;
            // The tag must be a String or the cast throws. A match means the title view still
            // shows the video this listener was built for.
            if (TextUtils.equals(currentTag, currentVideo.getTitle())) {
                view.viewChangeListener.onRelease();
                if (view.fullScreen && view.activity!=null && !view.activity.isFinishing()) {
                    view.videoListPopup.showVideoList(view.playerController.getVideoList(), nextVideo);
                    // In full screen the video list is shown with nextVideo. DismissDialogRunnable
                    // closes it 3000 ms later after rechecking the activity.
                    view.mainHandler.postDelayed(new DismissDialogRunnable(this), 3000);
                }
                view.onBuffering();
                view.controlLayout.hide();
            } else {
                if (view.popupTip != null && view.popupTip.isShowing()) {
                    view.popupTip.dismiss();
                }
            }
        }
    }


}
