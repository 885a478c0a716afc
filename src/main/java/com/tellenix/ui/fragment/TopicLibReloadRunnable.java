/*
 * When run, passes the captured user to updateUserInfo on the fragment held by the given
 * TopicLibUserListener, which posts this runnable through ThreadUtil.
 */
package com.tellenix.ui.fragment;

import com.tellenix.global.UserInfo;

class TopicLibReloadRunnable implements Runnable {
  final TopicLibUserListener listener;
  final UserInfo userInfo;

  TopicLibReloadRunnable(TopicLibUserListener listener, UserInfo userInfo) {
    this.listener = listener;
    this.userInfo = userInfo;
  }

  @Override public void run() {
    listener.fragment.updateUserInfo(userInfo);
  }
}
