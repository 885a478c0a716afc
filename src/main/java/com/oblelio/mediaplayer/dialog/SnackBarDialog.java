/*
 * Message bar placed at the top left of the screen, with a close button. showMessage opens it and
 * sets the text, and the close button dismisses it. The views are built in initView on the first
 * show, so setMessage and the getters work only after that.
 */
package com.oblelio.mediaplayer.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblelio.ccvideo.R;

/**
 * 展示提示消息的布局
 *
 */
public class SnackBarDialog extends BaseDialog implements View.OnClickListener {

    private TextView messageView;
    private LinearLayout snackBarLayout;
    private ImageButton closeButton;

    public SnackBarDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Back and outside taps do not close it; only the close button does.
        setCancelable(false);
        setContentView(R.layout.layout_snackbar);
        snackBarLayout = (LinearLayout) findViewById(R.id.cc_ll_snack_bar_dialog);
        messageView = (TextView) findViewById(R.id.cc_tv_message);
        closeButton = (ImageButton) findViewById(R.id.cc_ib_close);
        closeButton.setOnClickListener(this);
        getWindow().setWindowAnimations(R.style.CCVideoSnackBarDialogAnim);
        // Color 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.TOP|Gravity.LEFT);
        int mScreenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        snackBarLayout.setTop(mScreenHeight - 100);
    }

    public void showMessage(final CharSequence msg) {
        // Shown before setting the text because messageView is assigned during the first show.
        super.show();
        setMessage(msg);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public void setMessage(CharSequence msg) {
        messageView.setText(msg);
    }

    public ImageButton getCloseButton() {
        return closeButton;
    }

    @Override
    public void onClick(View v) {
        // Checks the id, although this listener is attached only to the close button.
        if (v.getId() == R.id.cc_ib_close) {
            if (isShowing()) {
                dismiss();
            }
        }
    }
}
