/*
 * Ends the FavoriteShowList screen by calling its finish method on any click.
 */
package com.tellenix.exam;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final FavoriteShowList showList;

    FinishClickListener(FavoriteShowList list) {
        showList = list;
    }

    public void onClick(View view) {
        showList.finish();
    }
}
