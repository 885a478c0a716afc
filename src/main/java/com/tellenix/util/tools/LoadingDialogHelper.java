/*
 * Manages one lazily created ProgressDialog shared by two modes. showLoading shows a fixed message
 * that cannot be cancelled, while showProgress shows the caller's message, which the back key can
 * cancel and so dismiss. Before the first show, isShowing returns false and dismiss does nothing.
 */
package com.tellenix.util.tools;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialogHelper {

    private Context context;
    private ProgressDialog dialog;
    /**
     * Incremented by each showProgress call and never decremented in this class.
     */
    private int showCount;

    /**
     * Creates Helper.
     *
     * @param context Context of Activity
     */
    public LoadingDialogHelper(Context context) {
        this.context = context;
    }

    private void createDialog() {
        this.dialog = new ProgressDialog(this.context);
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);

        this.dialog.setOnCancelListener(new DismissOnCancelListener(this));
    }

    public void showLoading() {
        if (this.dialog == null) {
            createDialog();
        }

        // Reset on every show because the same dialog may last have been made cancelable by
        // showProgress.
        this.dialog.setCancelable(false);
        this.dialog.setMessage("正在加载数据...");
        this.dialog.show();
    }

    /**
     * Show loading with message that can be canceled by back key.
     *
     * @param message The message displayed
     */
    public void showProgress(CharSequence message) {
        this.showCount++;

        if (this.dialog == null) {
            createDialog();
        }

        this.dialog.setCancelable(true);
        this.dialog.setMessage(message);
        this.dialog.show();
    }

    public boolean isShowing() {
        return this.dialog == null ? false : this.dialog.isShowing();
    }

    /**
     * Dismisses the dialog
     */
    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
