/*
 * Sends the feedback on its own thread as a single '#'-separated message. The message joins a
 * fixed prefix, the logged-in user's name, password and device value, then the activity's content
 * and extra.
 */
package com.tellenix.ui.activity;

import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.util.SocketClient;

/**
 * 反馈（建议）信息上传线程
 */
class FeedbackUploadThread extends Thread {

    final ErrorReportActivity activity;

    FeedbackUploadThread(ErrorReportActivity errorReportActivity) {
        activity = errorReportActivity;
    }

    @Override
    public void run() {
        UserInfo student = EverStarApplication.userInfo;
        // content is read when run() executes; the submit listener has already set it before
        // start().
        SocketClient.sendRequest(
                4000,
                "#E@V#E@R#S@T#A@RADVICE#" + student.username + "#" + student.password + "#"
                        + student.getTmDevice() + "#" + activity.content + "#" + activity.extra);
    }
}
