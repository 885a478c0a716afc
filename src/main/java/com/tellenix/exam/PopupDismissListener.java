/*
 * Closes its PopupWindow on click, checking isShowing first so a click on an already closed popup
 * does nothing.
 */
package com.tellenix.exam;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {
    final FavoriteShowList showList;
    final PopupWindow popupWindow;

    PopupDismissListener(FavoriteShowList list, PopupWindow window) {
        showList = list;
        popupWindow = window;
    }

    public void onClick(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }
}
