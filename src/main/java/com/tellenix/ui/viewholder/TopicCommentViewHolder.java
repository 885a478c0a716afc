/*
 * Shows a comment author's name on one line as a marquee; a click on the name toggles the
 * scrolling.
 */
package com.tellenix.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;

/**
 * 题目评论的一行；用户名过长时单行显示，点一下滚动显示全名，再点停下
 */
public class TopicCommentViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_user_name)
    public TextView name;

    public TopicCommentViewHolder(View itemView) {
        super(itemView);
        // This must run before name is used below, since it is what assigns the field.
        ButterKnife.bind(this, itemView);
        name.setSingleLine();
        name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        name.setMarqueeRepeatLimit(-1);
    }

    void onClick() {
        // A TextView marquee scrolls only while the view is selected, so flipping the selected
        // state starts or stops it.
        name.setSelected(!name.isSelected());
    }
}
