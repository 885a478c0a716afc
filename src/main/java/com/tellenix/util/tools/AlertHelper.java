/*
 * Wraps AlertDialog.Builder to make four kinds of dialog, each sending button presses to a
 * different AlertCallback method. The callback may be null, in which case the buttons only close
 * the dialog. Every dialog uses the context passed to the constructor, so that context must be
 * able to show windows, such as an Activity.
 */
package com.tellenix.util.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * 简单对话框
 */
public class AlertHelper {

    private final Context context;

    public AlertHelper(Context context) {
        this.context = context;
    }

    /**
     * 确认对话框, 点击确定时回调 onFinish
     */
    public void showConfirmDialog(String message, String negative, String positive, final AlertCallback callback) {
        if (callback != null) {
            // onPrepare runs synchronously before the dialog is built, not when the dialog appears
            // on screen.
            callback.onPrepare();
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                })
                .show();
    }

    /**
     * 两项选择对话框, 第一项回调 onEditNote, 第二项回调 onDeleteNote
     */
    public void showChoiceDialog(String title, String first, String second, final AlertCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null or empty title is skipped, so the dialog shows just the two items.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setItems(new String[]{first, second}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback == null) {
                    return;
                }
                // which is the index of the tapped item: 0 means the first item, and any other
                // index (here only 1) calls onDeleteNote.
                if (which == 0) {
                    callback.onEditNote();
                } else {
                    callback.onDeleteNote();
                }
            }
        }).show();
    }

    /**
     * 确定/取消对话框, 按钮文字为空时使用"确定"和"取消"
     */
    public void show(String message, String positive, String negative, final AlertCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(positive) ? "确定" : positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(negative) ? "取消" : negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                })
                .show();
    }

    /**
     * 只有"确定"按钮的提示框
     */
    public void showAlert(String message, final AlertCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .show();
    }
}
