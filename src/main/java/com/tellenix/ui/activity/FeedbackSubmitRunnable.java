/*
 * Builds a feedback message from the signed-in user and the TopicFeedBackActivity's topic and
 * advice text, then sends it through SocketClient. The send runs inline, so this must run on a
 * background thread. The success runnable is posted whatever sendRequest did, because no result is
 * checked.
 */
package com.tellenix.ui.activity;

import com.tellenix.global.UserInfo;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.SocketClient;

class FeedbackSubmitRunnable implements Runnable {
    final TopicFeedBackActivity activity;
    private final String category;
    private final String footer;

    FeedbackSubmitRunnable(final TopicFeedBackActivity activity, final String category, final String footer) {
        this.activity = activity;
        this.category = category;
        this.footer = footer;
    }

    @Override
    public void run() {
        final UserInfo instance = UserInfo.getInstance();
        // Most fields are joined with '#'. Topic type, topic id and the category-plus-advice block
        // are joined with '&', and category is prepended directly to the advice text with no
        // separator.
        final String token = "#E@V#E@R#S@T#A@RADVICE#" + instance.username + "#" + instance.password + "#" + instance.getTmDevice() + "#" + activity.topicType + "&" + activity.topicId + "&" + this.category + activity.mEtAdvice.getText().toString() + "#" + this.footer;
        SocketClient.sendRequest(4000, token);
        // The token carries the user's credentials, so it is not written to the log.
        LogUtil2.logDebug("EVERSTARADVICE:", "Token: [redacted]");
        // Views may only be touched on the main thread, hence the hop through runOnUiThread.
        activity.runOnUiThread(new FeedbackSuccessRunnable2(this));
    }
}
