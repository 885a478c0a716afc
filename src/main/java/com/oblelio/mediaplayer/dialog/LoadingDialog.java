/*
 * Shows a loading message in a dialog that back and outside taps cannot close.
 */
package com.oblelio.mediaplayer.dialog;

import android.content.Context;
import android.widget.TextView;

import com.oblelio.ccvideo.R;

/**
 * loading弹出框布局
 *
 */
public class LoadingDialog extends CenterDialog {
    private TextView messageView;

    public LoadingDialog(Context context) {
        super(context);

    }

    @Override
    protected void initView() {
        setContentView(R.layout.layout_loading_dialog);
        messageView = (TextView) findViewById(R.id.cc_tv_desc);
        setCancelable(false);
    }

    public void showMessage(CharSequence msg) {
        // show() comes first because the first show runs initView, which assigns messageView.
        show();
        messageView.setText(msg);
    }
}
