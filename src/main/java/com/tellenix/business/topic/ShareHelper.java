/*
 * Sends a question link as plain text through the system share chooser, using the context and
 * chapterId held in static fields that getInstance sets.
 */
package com.tellenix.business.topic;

import android.content.Context;
import android.content.Intent;

import com.tellenix.R;
import com.tellenix.global.UserInfo;
import com.tellenix.util.StringEncoder;

/**
 * 帮助我们完成分享相关事物
 */
public class ShareHelper {
    private ShareHelper() {

    }

    private static ShareHelper instance;
    private static Context context;
    private static int chapterId;

    /**
     * Every call stores its context and chapterId on the one shared instance.
     */
    public synchronized static ShareHelper getInstance(Context context, int chapterId) {
        if (instance == null) {
            instance = new ShareHelper();
        }
        ShareHelper.context = context;
        ShareHelper.chapterId = chapterId;

        return instance;
    }

    /**
     * 构建分享URL
     */
    private String buildShareUrl(int chapterId, int questionId) {

        //分享的时候，只需要带上用户名即可
        String preString = "www.share-host.example/webq/SANJIGGYINGYANGSHI/" + chapterId + ".html?questionId=" + questionId;
        // The guest name leaves the ShareUserName parameter off, and any other name is appended
        // after StringEncoder.encode. A null username makes the equals call throw
        // NullPointerException. Chapter 5, question 12 gives a path ending 5.html?questionId=12.
        String username = UserInfo.getInstance().username;
        String userName = StringEncoder.encode(username);

        if (!username.equals("guestSANJIGGYINGYANGSHI")) {
            return preString + "&ShareUserName=" + userName;
        } else {
            return preString;
        }
    }

    public void share(int currentQuestionId) {

        Intent intent = new Intent();
        // ACTION_SEND with a text type offers the link to any app that accepts shared text.
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/*");
        // Uses the context and chapterId of the latest getInstance call.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.shareContent) + ShareHelper.this.buildShareUrl(chapterId, currentQuestionId));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
