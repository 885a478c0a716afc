/*
 * Shows one course comment with the author's avatar, name, text and like count, and sends a like
 * through CommunitySDK when the count is clicked. bind writes everything from the Comment and
 * remembers it for onClick. The avatar loads asynchronously with a
 * VideoCommentIconLoadingListener, and a like result goes to a CommentLikeListener; both are given
 * this holder.
 */
package com.tellenix.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tellenix.R;
import com.tellenix.global.ImageOptions;
import com.tellenix.util.StringUtils;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.Comment;

/**
 * 课程评论：头像、昵称、内容和点赞数；未点过赞时点赞数可点
 */
public class VideoCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView mCommentLike;
    ImageView mUserIcon;
    Comment comment;
    private final TextView mTvName;
    private final TextView mTvContent;
    private final CommunitySDK communitySDK;

    public VideoCommentViewHolder(View itemView, CommunitySDK communitySDK) {
        super(itemView);
        this.communitySDK = communitySDK;
        mUserIcon = (ImageView) itemView.findViewById(R.id.iv_comment_icon);
        mTvName = (TextView) itemView.findViewById(R.id.tv_comment_name);
        mTvContent = (TextView) itemView.findViewById(R.id.tv_comment_content);
        mCommentLike = (TextView) itemView.findViewById(R.id.tv_comment_like);
        // Registering the listener makes the view clickable; bind then sets clickability for each
        // comment.
        mCommentLike.setOnClickListener(this);
    }

    public void bind(Comment comment) {
        this.comment = comment;
        // A comment without a creator shows an empty name and, below, only the default avatar.
        String name = comment.creator == null ? "" : comment.creator.name;
        mTvName.setText(name);
        mTvContent.setText(comment.text);
        mCommentLike.setText(String.valueOf(comment.likeCount));
        mCommentLike.setCompoundDrawablesWithIntrinsicBounds(
                comment.liked ? R.drawable.icon_comment_liked : R.drawable.icon_comment_like, 0, 0, 0);
        // An already liked comment gets a count that cannot be clicked, so it cannot be liked
        // twice from this row.
        mCommentLike.setClickable(!comment.liked);

        String url = comment.creator == null ? null : comment.creator.iconUrl;
        mUserIcon.setTag(url);
        mUserIcon.setImageResource(R.drawable.user_icon_default);
        if (StringUtils.isNotEmpty(url)) {
            ImageLoader.getInstance().loadImage(url, ImageOptions.userIconOptions(),
                    new VideoCommentIconLoadingListener(this, url));
        }
    }

    @Override
    public void onClick(View v) {
        // Guards against a click that arrives before any bind, and against a comment that is
        // already liked.
        if (comment != null && !comment.liked) {
            communitySDK.likeComment(comment, new CommentLikeListener(this));
        }
    }
}
