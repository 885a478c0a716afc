/*
 * Handles the submit button in the comment dialog by posting the comment through
 * VideoCommentFragment and then closing the dialog.
 */
package com.tellenix.ui.fragment;

import android.view.View;

class CommentSubmitListener implements View.OnClickListener {
    final CommentTouchListener touchListener;

    @Override
    public void onClick(View v) {
        // This must run before dismiss, because submitComment reads the text field out of
        // commentDialog.
        touchListener.fragment.submitComment();
        touchListener.fragment.commentDialog.dismiss();
    }

    CommentSubmitListener(CommentTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
