/*
 * Stops the group headers of an expandable list on the course screen from reacting to taps.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final MyCourseViewConntroler viewController;

    GroupClickBlocker(MyCourseViewConntroler viewController) {
        this.viewController = viewController;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true marks the click as handled, so the list skips its default expand or
        // collapse of the group.
        return true;
    }
}
