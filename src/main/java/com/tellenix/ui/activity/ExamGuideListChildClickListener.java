/*
 * Opens the web content screen for a tapped child row of the guide list. It sends the child's
 * title from activity.childTitles, the list's own itemTitle, and a code built from the row's
 * position under the key "url".
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

class ExamGuideListChildClickListener implements ExpandableListView.OnChildClickListener {
    final ExamGuideListActivity activity;

    ExamGuideListChildClickListener(ExamGuideListActivity examGuideListActivity) {
        activity = examGuideListActivity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        String childTitle = activity.childTitles[groupPosition][childPosition];
        // int plus String concatenates as text: group 1, child 2 gives "12", not 3.
        String childNum = groupPosition + String.valueOf(childPosition);
        Intent contentIntent = new Intent();
        contentIntent.setClass(activity,
                com.tellenix.ui.activity.WebContentActivity.class);
        contentIntent.putExtra("Item", childTitle);
        contentIntent.putExtra("Title", activity.itemTitle);
        contentIntent.putExtra("url", childNum);
        activity.startActivityForResult(contentIntent, 0);
        // Returning false reports the click as not consumed.
        return false;
    }
}
