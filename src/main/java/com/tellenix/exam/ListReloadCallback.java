/*
 * AlertCallback that ignores onPrepare and, once finished, starts FavoriteShowList's sync task
 * through startSyncTask.
 */
package com.tellenix.exam;

import com.tellenix.util.tools.AlertCallback;

class ListReloadCallback implements AlertCallback {
    final FavoriteShowList showList;

    ListReloadCallback(FavoriteShowList list) {
        showList = list;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onFinish() {
        showList.startSyncTask();
    }
}
