/*
 * Opens the comment-writing dialog when the feed_create_comment field is pressed down. A user who
 * has not logged in gets a login dialog instead. Otherwise a dialog wired to CommentSubmitListener
 * is shown and kept in the fragment's commentDialog.
 */
package com.tellenix.ui.fragment;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.tellenix.R;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.widget.AlertDialogHelper;

class CommentTouchListener implements View.OnTouchListener {
    final VideoCommentFragment fragment;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && (v.getId() == R.id.feed_create_comment)) {

            UserInfo info = EverStarApplication.userInfo;
            // A null userInfo skips this check and goes straight to the comment dialog.
            if (info != null && !info.hasLogin()) {
                AlertDialogHelper.showLoginDialog((Activity) fragment.getActivity(), null);
                return false;
            }

            fragment.commentDialog = AlertDialogHelper.showDialog(fragment.getActivity(), new
                    CommentSubmitListener(this));
        }
        // Returning false lets the touch go on to the view's normal handling.
        return false;
    }

    CommentTouchListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }
}
