/*
 * Long-press handler that marks a favorite row for deletion.
 */
package com.tellenix.exam;

import android.view.View;
import android.widget.AdapterView;

class TopicItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FavoriteShowList showList;

    TopicItemLongClickListener(FavoriteShowList list) {
        showList = list;
    }

    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // selectedIndex is set before confirmDeleteTopic; returning true consumes the long press,
        // so no item click follows.
        showList.selectedIndex = position;
        showList.confirmDeleteTopic();
        return true;
    }
}
