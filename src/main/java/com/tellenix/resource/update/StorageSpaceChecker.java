/*
 * Checks the usable space of a data directory and either reports success through the callback or
 * shows a blocking dialog. SettingsClickListener and IgnoreClickListener handle the dialog's two
 * buttons and share the callback through the package-private field.
 */
package com.tellenix.resource.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import java.io.File;

/**
 * StorageSpaceChecker
 * 描述：检测设备存储空间是否足够
 */
public class StorageSpaceChecker {
    /**
     * 1024 * 1024 * 40 = 41,943,040 bytes, i.e. 40 MiB; usable space strictly below this shows the
     * dialog.
     */
    public static final int MIN_FREE_SPACE = 1024 * 1024 * 40;
    StorageCheckCallback callback;

    public StorageSpaceChecker(StorageCheckCallback callback) {
        this.callback = callback;
    }

    public void checkStorageSpace(Activity activity, String dataDir) {
        // Returns with no callback and no dialog, so a caller waiting for onSpaceOk hears nothing.
        if (activity == null || TextUtils.isEmpty(dataDir)) {
            return;
        }
        long freeSpace = new File(dataDir).getUsableSpace();
        if (freeSpace < MIN_FREE_SPACE) {
            // The dialog cannot be cancelled, so the user must pick a button. The colours are
            // applied after show() because getButton returns the buttons only once the dialog has
            // been created.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("手机空间不足")
                    .setMessage("空间不足，可能无法正常使用软件，请清理设备空间")
                    .setPositiveButton("清理", new SettingsClickListener(this, activity))
                    .setNegativeButton("忽略", new IgnoreClickListener(this))
                    .setCancelable(false)
                    .show();
            int sky_blue = activity.getResources().getColor(2131624124);
            int negativeColor = activity.getResources().getColor(2131624126);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(sky_blue);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negativeColor);

        } else {
            if (callback != null) {
                callback.onSpaceOk();
            }
        }
    }


}
