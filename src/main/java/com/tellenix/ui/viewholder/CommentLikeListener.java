/*
 * Handles the result of a like request on a video comment: onComplete passes on only an error-free
 * SimpleResponse, and onLikeSuccess then updates the holder's like button and the comment's data.
 */
package com.tellenix.ui.viewholder;

import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.SimpleResponse;
import com.tellenix.R;
import com.tellenix.util.ToastUtil;

class CommentLikeListener implements Listeners.FetchListener {
    final VideoCommentViewHolder holder;

    CommentLikeListener(VideoCommentViewHolder holder) {
        this.holder = holder;
    }

    public void onLikeSuccess(SimpleResponse simpleResponse) {
        holder.mCommentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_comment_liked, 0, 0, 0);
        ToastUtil.show("点赞提交成功", 0);
        // Prefix increment stores and shows the new count, e.g. likeCount 4 becomes "5".
        holder.mCommentLike.setText(String.valueOf(++holder.comment.likeCount));
        // Turning off clicks stops a second like from this button, while liked records the state
        // on the comment itself.
        holder.mCommentLike.setClickable(false);
        holder.comment.liked = true;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(Object info) {
        // Any result type other than SimpleResponse throws ClassCastException; only a response
        // without an error code is treated as a recorded like.
        SimpleResponse response = (SimpleResponse) info;
        if (response == null || response.errCode != 0) {
            return;
        }
        onLikeSuccess(response);
    }
}
