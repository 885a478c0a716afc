/*
 * Dialog base that removes the title bar.
 */
package com.tellenix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 不带标题栏的对话框基类
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // This is done in the constructor so it comes before any setContentView by subclasses,
        // because window features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
