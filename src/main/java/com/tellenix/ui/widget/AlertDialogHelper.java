/*
 * Builds the app's common dialogs on the support AlertDialog and starts one-click sharing through
 * OnekeyShare. Most overloads funnel into showDialog(Context, int, ...), which adds the icon,
 * title and cancel button only when they are given. Every button action goes through runOnClick,
 * which tolerates a null Runnable. Each method creates and shows its dialog at once and returns
 * it, so callers can dismiss it later.
 */
package com.tellenix.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.tellenix.sharesdk.ShareCallback;
import com.tellenix.sharesdk.ShareManager;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.util.PreferenceHelper;

/**
 * 常用对话框：提示/确认框、版本更新框、评论输入框、登录提示，以及一键分享
 */
public class AlertDialogHelper {

    /**
     * 分享应用给朋友
     */
    public static void show(Activity activity) {
        // Hands the whole app share to ShareManager, passing null in place of a callback.
        ShareManager.getInstance(activity).shareApp(null);
    }

    public static void show(Activity activity, String url, String text, int iconRes, int type,
                            ShareCallback callback) {
        // Same as showShareDialog with identical arguments.
        showShareDialog(activity, url, text, iconRes, type, callback);
    }

    /**
     * 一键分享链接；callback 不为空时在分享成功后回调（计入分享次数）
     */
    public static void showShareDialog(Activity activity, String url, String text, int iconRes,
                                       int type, ShareCallback callback) {
        // The app name is used as both the share title and the site name, and url fills the title
        // link, the content link and the site link alike.
        String site = activity.getString(R.string.app_name);
        // The SDK is initialised on every share, before the OnekeyShare instance is configured.
        ShareSDK.initSDK(activity);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        if (callback != null) {
            oks.setCallback(callback);
        }
        oks.setTitle(site);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setUrl(url);
        oks.setSite(site);
        oks.setSiteUrl(url);
        oks.show(activity);
    }

    public static AlertDialog show(Context context, String title, String message, String positive,
                                   String negative, Runnable action) {
        // Passes iconRes 0, so the dialog shows no icon; the same holds for the next overload.
        return showDialog(context, 0, title, message, positive, negative, action);
    }

    public static AlertDialog showDialog(Context context, String title, String message, String positive,
                                         String negative, Runnable action) {
        return showDialog(context, 0, title, message, positive, negative, action);
    }

    /**
     * 只有一个“确定”按钮的提示框
     */
    public static AlertDialog showDialog(Activity activity, String title, String message, int iconRes,
                                         int type, Runnable action) {
        // Passing null as negative is what removes the cancel button, since
        // TextUtils.isEmpty(null) is true.
        return showDialog(activity, iconRes, title, message, "确定", null, action);
    }

    public static AlertDialog showStyledDialog(Activity activity, int iconRes, CharSequence title,
                                               String message, String positive, String negative,
                                               Runnable action) {
        return showDialog(activity, iconRes, title, message, positive, negative, action);
    }

    public static AlertDialog showConfirmDialog(Activity activity, int iconRes, String title, String message,
                                                String positive, String negative, Runnable action) {
        return showDialog(activity, iconRes, title, message, positive, negative, action);
    }

    /**
     * 点击确定按钮时执行 action；title、negative 为空时不显示；iconRes 不大于 0 时不显示图标
     */
    public static AlertDialog showDialog(Context context, int iconRes, CharSequence title,
                                         CharSequence message, String positive, String negative,
                                         Runnable action) {
        // The positive button is always added. Buttons set through the builder close the dialog
        // after their listener runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positive, runOnClick(action));
        // For example, iconRes 0, title "" and negative null give just the message and the
        // positive button.
        if (iconRes > 0) {
            builder.setIcon(iconRes);
        }
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(negative)) {
            // A null listener on the cancel button only closes the dialog.
            builder.setNegativeButton(negative, null);
        }
        return builder.show();
    }

    /**
     * 新版本提示；manual 为 true（启动时的自动检查）时多一个“不再提醒”按钮，记下忽略的版本
     */
    public static AlertDialog showUpdateDialog(Activity activity, String title, final int version,
                                               String positive, String negative, String ignore,
                                               Runnable action, boolean manual) {
        // The message is fixed; title and button texts come from the caller, and action runs on
        // the positive button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("发现新版本，是否立即升级？")
                .setPositiveButton(positive, runOnClick(action))
                .setNegativeButton(negative, null);
        if (manual) {
            // The neutral button stores the offered version under new_ignore_version and closes
            // the dialog without running action.
            builder.setNeutralButton(ignore, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PreferenceHelper.putInt2("new_ignore_version", version);
                }
            });
        }
        return builder.show();
    }

    /**
     * 评论输入框：输入框 id 为 R.id.editText，点击“发表”调用 submitListener（由它关闭对话框）
     */
    public static AlertDialog showDialog(Activity activity, View.OnClickListener submitListener) {
        // The fixed id lets a caller find this input in the dialog, for instance from
        // submitListener, to read the comment text.
        CommentEditText editText = new CommentEditText(activity);
        editText.setId(R.id.editText);
        editText.setHint("写评论...");
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(editText)
                .setPositiveButton("发表", null)
                .setNegativeButton("取消", null)
                .create();
        // This is set before show so the soft keyboard opens together with the dialog.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
        // getButton returns the button only after show() has built the views, which is why the
        // listener is replaced here. A View.OnClickListener set this way bypasses the dialog's
        // automatic dismiss, so the dialog stays open until submitListener closes it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(submitListener);
        return dialog;
    }

    /**
     * 未登录提示，“登录”打开登录页，“取消”执行 onCancel
     */
    public static AlertDialog showLoginDialog(final Activity activity, Runnable onCancel) {
        return new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("您还没有登录，请先登录")
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes itself after the login screen is started. A null
                        // onCancel is simply skipped by runOnClick.
                        activity.startActivity(new Intent(activity, Login2Activity.class));
                    }
                })
                .setNegativeButton("取消", runOnClick(onCancel))
                .show();
    }

    /**
     * Wraps a possibly null Runnable as a dialog button listener that ignores which dialog and
     * button fired it.
     */
    private static DialogInterface.OnClickListener runOnClick(final Runnable action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action != null) {
                    action.run();
                }
            }
        };
    }
}
