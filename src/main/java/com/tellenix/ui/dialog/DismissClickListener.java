/*
 * Click handler that closes a TopicScoreDialogFragment and then tells the fragment's listener, if
 * one is set, that the dismissal happened.
 */
package com.tellenix.ui.dialog;

import android.view.View;

 class DismissClickListener implements View.OnClickListener {
    final TopicScoreDialogFragment fragment;
    DismissClickListener(TopicScoreDialogFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View p0) {
      fragment.dismiss();
      if (fragment.listener != null) {
        fragment.listener.onDismissed();
      }
    }
  }
