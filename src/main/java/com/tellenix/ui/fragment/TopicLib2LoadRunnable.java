/*
 * Each run builds a new TopicLibDataLoader for the fragment and forces a load, whose result
 * reaches the fragment through deliverResult.
 */
package com.tellenix.ui.fragment;

class TopicLib2LoadRunnable implements Runnable {
  final TopicLib2Fragment fragment;

  TopicLib2LoadRunnable(TopicLib2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    new TopicLibDataLoader(fragment, fragment.getContext()).forceLoad();
  }
}
