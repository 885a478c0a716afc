/*
 * RecyclerView adapter for comments. Each holder is inflated from one layout and given the
 * CommunitySDK, and binding passes it the comment at that position.
 */
package com.tellenix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.Comment;
import com.tellenix.ui.viewholder.VideoCommentViewHolder;

import java.util.List;

public class VideoCommentAdapter extends BaseRecyclerAdapter {

    private List<Comment> comments;

    private CommunitySDK communitySDK;

    public VideoCommentAdapter(List<Comment> comments, CommunitySDK communitySDK) {
        this.comments = comments;
        this.communitySDK = communitySDK;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so RecyclerView never asks onBindViewHolder for a
        // position in that case.
        return (comments == null||comments.size() == 0) ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoCommentViewHolder commentViewHolder = (VideoCommentViewHolder) holder;
        commentViewHolder.bind(comments.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), 2130903195, null);
        return new VideoCommentViewHolder(view, communitySDK);
    }
}
