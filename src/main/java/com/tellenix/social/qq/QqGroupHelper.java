/*
 * Static entry point that only forwards to QqGroupJoiner.joinGroup and returns its result.
 */
package com.tellenix.social.qq;

import android.content.Context;

/**
 * 课程评论页的加群入口
 */
public class QqGroupHelper {

    public static boolean joinGroup(Context context, String key) {
        return QqGroupJoiner.joinGroup(context, key);
    }
}
