/*
 * Finishes the FavoriteShowList activity it was built with when the view is clicked.
 */
package com.tellenix.exam;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final FavoriteShowList showList;

    CloseClickListener(FavoriteShowList list) {
        showList = list;
    }

    public void onClick(View view) {
        showList.finish();
    }
}
