/*
 * AlertCallback that does nothing in onPrepare and, in onFinish, asks FavoriteShowList to delete
 * its currently selected topic.
 */
package com.tellenix.exam;

import com.tellenix.util.tools.AlertCallback;

class ListRefreshCallback implements AlertCallback {
    final FavoriteShowList showList;

    ListRefreshCallback(FavoriteShowList list) {
        showList = list;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onFinish() {
        showList.deleteSelectedTopic();
    }
}
