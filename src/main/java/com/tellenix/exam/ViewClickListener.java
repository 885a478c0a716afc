/*
 * Opens FavoriteShowList's filter popup on click, handing the clicked view itself to
 * showFilterPopup.
 */
package com.tellenix.exam;

import android.view.View;

class ViewClickListener implements View.OnClickListener {
    final FavoriteShowList showList;

    ViewClickListener(FavoriteShowList list) {
        showList = list;
    }

    public void onClick(View view) {
        showList.showFilterPopup(view);
    }
}
