/*
 * Offers course-page shortcuts that pass sharing and confirmation straight to AlertDialogHelper,
 * plus a phone dialog that opens the dialer with the number filled in.
 */
package com.tellenix.ui.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.tellenix.sharesdk.ShareCallback;
import com.tellenix.util.ToastUtil;

/**
 * 课程页用到的对话框：分享、确认、电话咨询
 */
public class DialogUtil {

    public static void showShareDialog(Activity activity, String url, String text, int iconRes, int type,
                                       ShareCallback callback) {
        AlertDialogHelper.showShareDialog(activity, url, text, iconRes, type, callback);
    }

    public static AlertDialog showConfirmDialog(Activity activity, int iconRes, String title, CharSequence message,
                                                String positive, String negative, Runnable action) {
        // message is a CharSequence here, so styled text reaches the dialog unchanged.
        return AlertDialogHelper.showDialog(activity, iconRes, title, message, positive, negative, action);
    }

    /**
     * “拨打”打开拨号盘并填好号码；号码为空时只提示
     */
    public static AlertDialog showCallDialog(final Activity activity, String message, final String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("暂无咨询电话");
            // Callers get null instead of a dialog when there is no phone number.
            return null;
        }
        // The number is shown on its own line under message. For example, message "Call us" and
        // phone "123" show as two lines, and tapping 拨打 opens the dialer with "tel:123".
        return AlertDialogHelper.showDialog(activity, 0, "电话咨询", message + "\n" + phone, "拨打", "取消",
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // ACTION_DIAL only fills in the number and leaves placing the call to
                            // the user. A device with no dialer throws ActivityNotFoundException,
                            // which is caught here and shown as a toast.
                            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.show("无法打开拨号");
                        }
                    }
                });
    }
}
