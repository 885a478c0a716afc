/*
 * Draws one chapter header in the course video list from a title and two flags. bind only stores
 * the values, and setupViews applies them. setupViews colours the title when highlighted and
 * switches the arrow and connector images between the expanded and collapsed looks. Calling
 * setupViews before bind shows an empty title with the collapsed, unhighlighted look.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;

/**
 * <h3>描述：</h3>
 * 课程视频列表，一级的ViewHolder，即课程的标题，用于展开每章的课程视频列表
 */

public class VideoListFgtParentViewHolder extends BaseViewHolder {
    @Bind(R.id.iv_leftTop)
    ImageView mIvLeftTop;
    @Bind(R.id.iv_leftBottom)
    ImageView mIvLeftBottom;
    @Bind(R.id.tv_centre)
    TextView mTvCentre;
    @Bind(R.id.tb_right)
    ImageView mTbRight;
    @Bind(R.id.fl_itemThis)
    FrameLayout mThisItem;
    private String title;
    private boolean expanded;
    private boolean highlighted;

    public VideoListFgtParentViewHolder(Context context) {
        super(context);
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_detail_first_level;
    }

    @Override
    public void setupViews() {
        mTvCentre.setText(title);
        if (highlighted) {
            mTvCentre.setTextColor(context.getResources().getColor(R.color.text_select));
        } else {
            mTvCentre.setTextColor(context.getResources().getColor(R.color.text_unselect));
        }

        if (expanded) {
            mTbRight.setImageResource(R.mipmap.open);
            // When collapsed, the lower connector turns INVISIBLE, so it keeps its space in the
            // layout while hidden.
            mIvLeftBottom.setVisibility(View.VISIBLE);
            mIvLeftTop.setImageResource(R.mipmap.three_level_center);
        } else {
            mTbRight.setImageResource(R.mipmap.close);
            mIvLeftBottom.setVisibility(View.INVISIBLE);
            mIvLeftTop.setImageResource(R.mipmap.three_level_top);
        }
    }

    public void bind(String title, boolean expanded, boolean highlighted) {
        this.title = title;
        this.expanded = expanded;
        this.highlighted = highlighted;
    }
}
