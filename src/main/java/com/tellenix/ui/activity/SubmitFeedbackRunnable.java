/*
 * Sends the user's feedback to the server in one SocketClient request, then posts a thanks toast
 * to the UI thread. The advice text is read from the activity's edit field when run executes, not
 * when the runnable is built, so the text is taken as it stands at send time.
 */
package com.tellenix.ui.activity;

import com.tellenix.exam.R;
import com.tellenix.global.UserInfo;
import com.tellenix.util.AppInfo;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.SocketClient;

class SubmitFeedbackRunnable implements Runnable {
    final SoftFeedbackActivity activity;
    final String prefix;
    final String suffix;


    SubmitFeedbackRunnable(SoftFeedbackActivity activity, String prefix, String suffix) {
        this.activity = activity;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public void run() {
        UserInfo userInfo = UserInfo.getInstance();
        // Fields are joined with '#' and nothing is escaped: a fixed marker, username, password,
        // the getTmDevice value, then prefix plus advice text with version and app name, then
        // suffix.
        String token = "#E@V#E@R#S@T#A@RADVICE#" + userInfo.username + "#" + userInfo.password + "#" + userInfo
                .getTmDevice() + "#" + prefix + activity.mEtAdvice.getText().toString() + " 软件版本号:" + AppInfo.getVersionName(activity) + " 软件名称：" + activity.getString(R.string.app_name) + "#" + suffix;
        SocketClient.sendRequest(4000, token);
        // The token carries the password, so it is not written to the log
        LogUtil2.log("EVERSTARADVICE:", "Token sent");
        // The toast goes through runOnUiThread, so run itself can execute on a worker thread; it
        // is posted once sendRequest returns.
        activity.runOnUiThread(
                new FeedbackSuccessRunnable(this)
        );
    }
}
