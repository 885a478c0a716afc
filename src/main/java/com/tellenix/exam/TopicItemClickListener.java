/*
 * Opens Topic3Activity for the tapped favorite row, passing the row position, the current
 * topicSource and a TopicMode chosen from the page type.
 */
package com.tellenix.exam;

import android.view.View;
import android.widget.AdapterView;

import com.tellenix.bean.doorbell.topic.SeekPstAndChSourceTDoorBell;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.mvp.presenter.activity.Topic3Activity;

class TopicItemClickListener implements AdapterView.OnItemClickListener {
    final FavoriteShowList showList;

    TopicItemClickListener(FavoriteShowList list) {
        showList = list;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TopicMode mode = null;
        // Wrong topics open in redo mode, collections in review mode and notes in note lookup; any
        // other pageSet leaves mode null.
        switch (showList.pageSet) {
            case MyWrongTopic:
                mode = TopicMode.RedoWrong;
                break;
            case MyCollection:
                mode = TopicMode.ReviewCollection;
                break;
            case MyNote:
                mode = TopicMode.LookUpNotes;
                break;
        }

        Topic3Activity.start3(showList.activity, new SeekPstAndChSourceTDoorBell(position, showList.topicSource, mode));
    }

}
