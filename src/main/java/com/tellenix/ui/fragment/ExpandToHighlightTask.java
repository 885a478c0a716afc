/*
 * Expands the TopicListFragment group at highlightPoint.x and selects its child at
 * highlightPoint.y; TopicListFragment posts it with a delay once its data has loaded.
 */
package com.tellenix.ui.fragment;

class ExpandToHighlightTask implements Runnable {
    final TopicListFragment fragment;

    ExpandToHighlightTask(TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.listView.expandGroup(fragment.highlightPoint.x);
        fragment.listView.setSelectedChild(fragment.highlightPoint.x, fragment.highlightPoint.y, true);
    }
}
