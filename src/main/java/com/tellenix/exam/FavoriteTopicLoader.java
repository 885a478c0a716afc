/*
 * Worker thread that reads the stored favorite topics for FavoriteShowList's current source and
 * rebuilds three parallel lists from them: topicIds, itemList and adapterData. queryTopics picks
 * one of three DatabaseAdapter queries from the page's entrance number, and run numbers the rows
 * from 1. Handler message 1 is sent before the lists are cleared and message 2 once they are
 * filled.
 */
package com.tellenix.exam;

import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.enumerate.PageSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class FavoriteTopicLoader extends Thread {
    final FavoriteShowList showList;

    FavoriteTopicLoader(FavoriteShowList list) {
        showList = list;
    }

    /**
     * Chooses the query from showData's entrance number: collections use kind 1, wrong topics 2
     * and notes 5. Both branches make the same call with the given id, and an entrance matching
     * none of the three returns an empty list.
     */
    private List<FavoriteTopicInfo> queryTopics(int sourceId) {
        List topics = new ArrayList();
        if (sourceId != 0) {
            if (showList.showData.getEntranceNum() == PageSet.MyCollection
                    .getValue()) {
                topics = this.queryCollections(sourceId);
            } else if (showList.showData.getEntranceNum() == PageSet.MyWrongTopic
                    .getValue()) {
                topics = this.queryWrongTopics(sourceId);
            } else if (showList.showData.getEntranceNum() == PageSet.MyNote
                    .getValue()) {
                topics = this.queryNotes(sourceId);
            }
        } else if (showList.showData.getEntranceNum() == PageSet.MyCollection
                .getValue()) {
            topics.addAll(this.queryCollections(0));
        } else if (showList.showData.getEntranceNum() == PageSet.MyWrongTopic
                .getValue()) {
            topics.addAll(this.queryWrongTopics(0));
        } else if (showList.showData.getEntranceNum() == PageSet.MyNote
                .getValue()) {
            topics.addAll(this.queryNotes(0));
        }

        return topics;
    }

    private List<FavoriteTopicInfo> queryNotes(int sourceId) {
        return DatabaseAdapter.getFavoriteTopics(showList.getBaseContext(), sourceId, 5);
    }

    private List<FavoriteTopicInfo> queryCollections(int sourceId) {
        return DatabaseAdapter.getFavoriteTopics(showList.getBaseContext(), sourceId, 1);
    }

    private List<FavoriteTopicInfo> queryWrongTopics(int sourceId) {
        return DatabaseAdapter.getFavoriteTopics(showList.getBaseContext(), sourceId, 2);
    }

    public void run() {
        try {
            showList.handler.sendEmptyMessage(1);
            showList.itemList.clear();
            showList.topicIds.clear();
            List topics = new ArrayList();
            topics.addAll(this.queryTopics(showList.topicSource.getId()));
            showList.adapterData = new ArrayList();

            int number = 1;
            // index and number rise together, so number is always index + 1, and entry i of
            // topicIds, itemList and adapterData describes the same topic.
            for (int index = 0; index < topics.size(); ++number) {
                showList.topicIds.add(String.valueOf(((FavoriteTopicInfo) topics.get(index)).getTestID()));
                showList.itemList.add(number + "." + ((FavoriteTopicInfo) topics.get(index)).getTestSubject());
                HashMap item = new HashMap();
                String commonSubject = "";
                // The common subject goes on its own line only when it is non-null, non-empty and
                // not the text none. For example, common subject P and subject Q at index 0 give
                // ItemTitle 1.P\nQ, while itemList gets 1.Q.
                if (((FavoriteTopicInfo) topics.get(index)).getCommonSubject() != null && ((FavoriteTopicInfo) topics.get(index)).getCommonSubject().compareTo("") != 0 && ((FavoriteTopicInfo) topics.get(index)).getCommonSubject().compareTo("none") != 0) {
                    commonSubject = ((FavoriteTopicInfo) topics.get(index)).getCommonSubject() + "\n";
                }

                item.put("ItemTitle", number + "." + commonSubject + ((FavoriteTopicInfo) topics.get(index)).getTestSubject());
                item.put("ItemAnswer", "答案：" + ((FavoriteTopicInfo) topics.get(index)).getTestAnswer());
                showList.adapterData.add(item);
                ++index;
            }

            topics.clear();
            showList.handler.sendEmptyMessage(2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
