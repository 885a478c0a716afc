package com.umeng.comm.core;

import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.PostCommentResponse;
import com.umeng.comm.core.nets.responses.SimpleResponse;

/**
 * 与评论相关的接口操作
 * 
 */
public interface CommentAPI {
    /**
     * To post comments.
     * 
     * @param comment the to be posted comment
     * @param listener comment listener
     */
    public void postComment(Comment comment, Listeners.FetchListener<SimpleResponse> listener);
    
    /**
     * Takes the same Comment as postComment, but the listener receives a PostCommentResponse
     * instead of a SimpleResponse. Use this overload when the caller needs more from the reply
     * than the plain result that postComment reports.
     */
    public void postCommentforResult(Comment comment, Listeners.FetchListener<PostCommentResponse> listener);

    /**
     * delete comment
     * 
     * @param feedId
     * @param commentId
     * @param listener
     */
    public void deleteComment(String feedId, String commentId, Listeners.CommListener listener);

    /**
     * to spam comment
     * 
     * @param commentId
     * @param listener
     */
    public void spamComment(String commentId, Listeners.CommListener listener);

    /**
     * like comment
     * @param comment the to be liked comment
     * @param listener the response listener
     */
    public void likeComment(Comment comment, Listeners.FetchListener<SimpleResponse> listener);
}
