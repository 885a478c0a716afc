/*
 * Refreshes the fragment's user info after a user update by posting a TopicLibReloadRunnable
 * through ThreadUtil. Avatar changes trigger nothing.
 */
package com.tellenix.ui.fragment;

import com.tellenix.global.UserInfo;
import com.tellenix.net.listener.EmptyUserInfoListener;
import com.tellenix.util.ThreadUtil;

class TopicLibUserListener extends EmptyUserInfoListener {
  final TopicLibFragment fragment;

  TopicLibUserListener(TopicLibFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onUserIconChanged(UserInfo user) {
    // Avatar changes are ignored here.
  }

  @Override
  public void onUserUpdated(UserInfo user) {
    super.onUserUpdated(user);
    // The refresh is skipped while the fragment has no bean, so an update arriving before its data
    // exists changes nothing.
    if (fragment.bean != null) {
      ThreadUtil.post(new TopicLibReloadRunnable(this, user));
    }
  }
}
