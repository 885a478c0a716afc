/*
 * Closes the FavoriteShowList screen it was built with when the clicked view is tapped.
 */
package com.tellenix.exam;

import android.view.View;

/**
 * Back button of the list screen: closes it.
 */
class TcardClickListener implements View.OnClickListener {
    /**
     * The screen to close; it is kept from construction on.
     */
    final FavoriteShowList showList;

    TcardClickListener(FavoriteShowList list) {
        showList = list;
    }

    @Override
    public void onClick(View view) {
        showList.finish();
    }
}
