/*
 * Popup shown centered in the anchor's window, and only when it is not already showing.
 */
package com.oblelio.mediaplayer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.oblelio.mediaplayer.util.Logger;

public abstract class CenteredPopup extends BasePopupWindow {

    public CenteredPopup(Context context) {
        super(context);
    }

    public void showCentered(View anchor) {
        try {
            if (!isShowing()) {
                showAtLocation(anchor, Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            Logger.error("CenterPopWindow", e);
        }
    }
}
