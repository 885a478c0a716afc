/*
 * Popup with a message and a close button, placed near the top-left, that closes itself after a
 * chosen duration. Each showMessage replaces the text and restarts the timer, so repeated messages
 * extend its time on screen. The close button dismisses it at once.
 */
package com.oblelio.mediaplayer.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblelio.ccvideo.R;

public class SnackBarPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * 三秒
     */
    public static final int DURATION_SHORT = 3000;
    /**
     * 五秒
     */
    public static final int DURATION_MEDIUM = 5000;
    /**
     * 八秒
     */
    public static final int DURATION_LONG = 8000;
    private LinearLayout container;
    private TextView messageView;
    private ImageButton closeButton;

    public SnackBarPopup(Context context) {
        super(context);
    }

    /**
     * duration is in milliseconds; the DURATION_ constants give 3, 5 and 8 seconds.
     */
    public void showMessage(View anchor, CharSequence message, int duration) {
        setDismissDelay(duration);
        setMessage(message);
        // Scheduled before the showing check, so the timer restarts even when the popup is already
        // visible.
        scheduleDismiss();
        if (!isShowing()) {
            // Offsets are raw pixels from the top-left of the anchor's window: x 0, y 180.
            showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, 0, 180);
        }
    }


    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    @Override
    protected View createContentView() {
        View popupView = View.inflate(getContext(), R.layout.layout_snackbar, null);
        container = (LinearLayout) popupView.findViewById(R.id.cc_ll_snack_bar_dialog);
        messageView = (TextView) popupView.findViewById(R.id.cc_tv_message);
        closeButton = (ImageButton) popupView.findViewById(R.id.cc_ib_close);
        closeButton.setOnClickListener(this);
        // The width, height and background set here are set again to the same values by the base
        // constructor after this method returns.
        setAnimationStyle(R.style.CCVideoSnackBarDialogAnim);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return popupView;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public ImageButton getCloseButton() {
        return closeButton;
    }

    @Override
    public void onClick(View v) {
        // Only the close button's id and a showing popup lead to a dismiss.
        if (v.getId() == R.id.cc_ib_close && isShowing()) {
            dismiss();
        }
    }
}
