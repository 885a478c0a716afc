/*
 * Centered popup showing a text message; it is focusable and sets no dismissal of its own.
 */
package com.oblelio.mediaplayer.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.oblelio.ccvideo.R;

public class LoadingPopup extends CenteredPopup {


    private TextView messageView;

    public LoadingPopup(Context context) {
        super(context);
    }


    /**
     * The text updates even when the popup is already up, because showCentered then does nothing.
     */
    public void showMessage(View anchor, CharSequence message) {
        messageView.setText(message);
        showCentered(anchor);
    }

    @Override
    protected View createContentView() {
        View popupView = View.inflate(getContext(), R.layout.layout_loading_dialog, null);

        messageView = (TextView) popupView.findViewById(R.id.cc_tv_desc);

        // A focusable popup receives key events such as Back while it is shown.
        setFocusable(true);
        return popupView;
    }

}
