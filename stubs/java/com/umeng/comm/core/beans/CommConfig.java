// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.beans;

public class CommConfig {
    private static final CommConfig config = new CommConfig();

    public volatile CommUser loginedUser;
    public CommUser.USERNAME_RULE mRule = CommUser.USERNAME_RULE.DEFAULT;
    public CommUser.USERNAME_LEN_RULE mUserNameLenRule = CommUser.USERNAME_LEN_RULE.DEFAULT;

    public static CommConfig getConfig() {
        return config;
    }

    /** Nonzero: an avatar goes straight to the user's icon, with no outside upload host. */
    public static int getUploadPolicy() {
        return 1;
    }
}
