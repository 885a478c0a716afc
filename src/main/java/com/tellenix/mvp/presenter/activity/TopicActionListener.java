/*
 * Handles the four view-state events of the topic screen's panel: opening asks whether to restart
 * answering, open-state changes toggle full screen, closing launches the feedback screen, and
 * close-state changes switch between day and night skin. Every effect goes through the shared
 * Topic3Activity.
 */
package com.tellenix.mvp.presenter.activity;

import com.tellenix.enumerate.SkinMode;
import com.tellenix.ui.activity.SoftFeedbackActivity;
import com.tellenix.ui.view.ViewStateCallback;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.StringUtils;

class TopicActionListener implements ViewStateCallback {
    final Topic3Activity activity;

    TopicActionListener(Topic3Activity topic3Activity) {
        activity = topic3Activity;
    }

    @Override
    public void onOpen() {
        // The confirm action is RestartTopicRunnable; button texts come from resources and the
        // title is tinted with a resource colour.
        AlertDialogHelper.showStyledDialog(
                activity.activity,
                -1,
                StringUtils.colorize("重新开始答题？", activity.activity.getResources().getColor(2131624100)),
                activity.activity.getString(2131231124),
                activity.activity.getString(2131231657),
                activity.activity.getString(2131230966),
                new RestartTopicRunnable(this));
    }

    @Override
    public void onOpenChanged(boolean isOpened) {
        // Full screen is applied, persisted under "isFullScreenOpen" and mirrored in the field,
        // keeping the three in step.
        activity.setFullScreen(isOpened);
        PreferenceHelper.putBoolean2("isFullScreenOpen", isOpened);
        activity.isFullScreen = isOpened;
    }

    @Override
    public void onClose() {
        SoftFeedbackActivity.launch(activity.activity);
    }

    @Override
    public void onCloseChanged(boolean isClosed) {
        // A closed state means night skin. The mode is saved and applied before the activity
        // finishes and restarts with the same doorBell, so the saved choice exists before the new
        // screen starts.
        activity.skinMode = isClosed ? SkinMode.Night : SkinMode.Day;
        SkinMode.saveSkinMode(activity, activity.skinMode);
        SkinMode.switchSkin(activity, activity.skinMode);
        activity.activity.finish();
        Topic3Activity.start3(activity.activity, activity.doorBell);
    }
}
