/*
 * Loads exam info for the current user's phone number under a network-first cache policy. It
 * parses the response into activity.testInfo and signals activity.handler so the views are updated
 * on the handler's thread.
 */
package com.tellenix.ui.activity;

import android.os.Message;
import android.text.TextUtils;

import com.tellenix.bean.TestInfoBean;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.constants.ApiUrls;

class ExamRemindLoadRunnable implements Runnable {
    final ExamRemindActivity activity;

    ExamRemindLoadRunnable(ExamRemindActivity examRemindActivity) {
        activity = examRemindActivity;
    }

    @Override
    public void run() {
        String url = ApiUrls.getTestInfoUrl(
                EverStarApplication.userInfo.getPhoneNum(),
                "SANJIGGYINGYANGSHI");

        final String response = CacheManager.getInstance(activity.getApplicationContext())
                .load(CachePolicy.NetFirst, url);

        // TextUtils.isEmpty also covers null, so a failed or empty load sends no message and the
        // loading view stays as it is.
        if (!TextUtils.isEmpty(response)) {
            // testInfo is set before the message is sent, so the handler always finds it filled.
            activity.testInfo = TestInfoBean.objectFromData(response);
            Message msg = new Message();
            msg.what = 0;
            activity.handler.sendMessage(msg);
        }

    }
}
