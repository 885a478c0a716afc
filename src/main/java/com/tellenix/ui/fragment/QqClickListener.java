package com.tellenix.ui.fragment;

import android.view.View;

import com.tellenix.social.qq.QqGroupHelper;

/**
 * Joins the QQ group for the key captured at construction, using the fragment's context at click
 * time.
 */
class QqClickListener implements View.OnClickListener {
    final VideoCommentFragment fragment;

    @Override
    public void onClick(View v) {
        // request to join the QQ group identified by the key
        QqGroupHelper.joinGroup(fragment.getContext(), key);
    }

    QqClickListener(VideoCommentFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    final String key;
}
