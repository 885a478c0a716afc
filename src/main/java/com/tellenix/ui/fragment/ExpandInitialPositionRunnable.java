package com.tellenix.ui.fragment;

/**
 * Expands group expandPosition.x and selects child expandPosition.y in it. onDataLoaded posts it
 * with a delay once the list data is in.
 */
class ExpandInitialPositionRunnable implements Runnable {
    final ExamListFragment fragment;

    ExpandInitialPositionRunnable(ExamListFragment examListFragment) {
        this.fragment = examListFragment;
    }

    @Override
    public void run() {
        fragment.listView.expandGroup(fragment.expandPosition.x);
        fragment.listView.setSelectedChild(fragment.expandPosition.x, fragment.expandPosition.y, true);
    }
}
