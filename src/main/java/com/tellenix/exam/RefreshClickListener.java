/*
 * Asks FavoriteShowList to confirm clearing its library, through confirmClearLibrary, on every
 * click.
 */
package com.tellenix.exam;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final FavoriteShowList showList;

    RefreshClickListener(FavoriteShowList list) {
        showList = list;
    }

    public void onClick(View view) {
        showList.confirmClearLibrary();
    }
}
