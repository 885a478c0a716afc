/*
 * Adds the centered-dialog window animation to BaseDialog's sizing.
 */
package com.oblelio.mediaplayer.dialog;

import android.content.Context;
import android.os.Bundle;

import com.oblelio.ccvideo.R;

/**
 * 弹出框可在中间显示
 *
 */

public abstract class CenterDialog extends BaseDialog {
    public CenterDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so sizing and initView are already done.
        getWindow().setWindowAnimations(R.style.CCVideoCenterDialogAnim);
    }
}
