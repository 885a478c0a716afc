/*
 * Builder whose show creates and shows the dialog, then colours the positive button with the
 * accent colour and the negative button gray.
 */
package com.tellenix.ui.widget2;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.widget.Button;

import com.tellenix.R;

public class ColoredAlertDialogBuilder extends AlertDialog.Builder {

    public ColoredAlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog show() {
        final AlertDialog alertDialog = create();
        // Buttons are looked up only after show, once the dialog's views are in its window.
        alertDialog.show();

        //显示后设置确定、取消按钮的文字颜色
        Window window = alertDialog.getWindow();
        Button button = (Button) window.findViewById(android.R.id.button1);
        button.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
        button = (Button) window.findViewById(android.R.id.button2);
        button.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        return alertDialog;
    }

}
