/*
 * Builds a view intent from a fixed URL prefix with the key appended: a chat URL for an all-digit
 * key, a group-join URL otherwise. It starts the intent and returns true. If the context or key is
 * missing it returns false, and if no app handles the intent it shows a toast and returns false.
 */
package com.tellenix.social.qq;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tellenix.util.ToastUtil;

/**
 * 通过手机 QQ 加群（群 key）或发起咨询（纯数字的 QQ 号）
 */
public class QqGroupJoiner {
    private static final String JOIN_GROUP_URL = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D";
    private static final String CHAT_URL = "mqqwpa://im/chat?chat_type=wpa&uin=";

    /**
     * 返回是否已打开手机 QQ；未安装时提示
     */
    public static boolean joinGroup(Context context, String key) {
        // A null context or an empty key returns false at once, with no toast.
        if (context == null || TextUtils.isEmpty(key)) {
            return false;
        }
        // A key of only digits, such as 12345, goes to the chat URL; any other key goes to the
        // group URL.
        String url = TextUtils.isDigitsOnly(key) ? CHAT_URL + key : JOIN_GROUP_URL + key;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("未安装手机QQ或版本不支持");
            return false;
        }
    }
}
