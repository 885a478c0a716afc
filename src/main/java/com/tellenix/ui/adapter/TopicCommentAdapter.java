/*
 * Shows one RecyclerView row per TopicComment.ListBean, inflating item_topic_comment for each new
 * holder and setting only the comment's username into the holder's name view.
 */
package com.tellenix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;
import com.tellenix.bean.TopicComment;
import com.tellenix.ui.viewholder.TopicCommentViewHolder;

import java.util.List;

public class TopicCommentAdapter extends BaseRecyclerAdapter {

    private List<TopicComment.ListBean> comments;

    public TopicCommentAdapter(List<TopicComment.ListBean> comments) {
        // The list is kept by reference, and it must not be null because getItemCount reads its
        // size.
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicCommentViewHolder myViewHolder = (TopicCommentViewHolder)holder;
        TopicComment.ListBean comment = comments.get(position);
        myViewHolder.name.setText(comment.getUsername());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the row's root are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.item_topic_comment, null);
        return new TopicCommentViewHolder(view);
    }


}
