/*
 * Worker thread that uploads deleted topics for the current source and then empties
 * FavoriteShowList's topic lists, signalling the UI only through handler messages: 1 before the
 * work, 2 at the end.
 */
package com.tellenix.exam;

import com.tellenix.enumerate.GatherTopicSource;

import java.util.ArrayList;

class FavoriteListLoader extends Thread {
    final FavoriteShowList showList;

    FavoriteListLoader(FavoriteShowList list) {
        showList = list;
    }

    public void run() {
        try {
            showList.handler.sendEmptyMessage(1);
            // All is sent as source id 0; any other source sends its own getId().
            if (showList.topicSource != GatherTopicSource.All) {
                showList.uploadDeletedTopics(showList.topicSource.getId());
            } else {
                showList.uploadDeletedTopics(0);
            }

            showList.itemList.clear();
            showList.topicIds.clear();
            showList.adapterData = new ArrayList<>(); // the list shown stays as it is until onStart2 runs on the main thread
            showList.handler.sendEmptyMessage(2);
        } catch (Exception e) {
            showList.handler.sendEmptyMessage(2);
        }

    }
}
