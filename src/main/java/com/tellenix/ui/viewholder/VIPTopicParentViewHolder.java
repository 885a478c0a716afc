/*
 * Draws one top-level exam row of the VIP topic list, with its expand arrow and the left timeline
 * pieces. bind stores the exam and the expanded flag without touching any views, and setupViews
 * then reads them. bind must therefore come before setupViews, which calls exam.getName().
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.bean.xml.Exam;

/**
 * VIP 题库列表的一级项（一套考试），展开时右侧箭头朝下并连出下方的时间轴
 */
public class VIPTopicParentViewHolder extends BaseViewHolder {
    private final TextView mTvCentre;
    private final ImageView mTbRight;
    private final ImageView mIvLeftTop;
    private final ImageView mIvLeftBottom;

    private Exam exam;
    private boolean expanded;

    public VIPTopicParentViewHolder(Context context) {
        super(context);
        // The child views are looked up once in getRootView(), after super(context) has returned.
        View root = getRootView();
        mTvCentre = (TextView) root.findViewById(R.id.tv_centre);
        mTbRight = (ImageView) root.findViewById(R.id.tb_right);
        mIvLeftTop = (ImageView) root.findViewById(R.id.iv_leftTop);
        mIvLeftBottom = (ImageView) root.findViewById(R.id.iv_leftBottom);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_detail_first_level;
    }

    @Override
    public void setupViews() {
        mTvCentre.setText(exam.getName());
        if (expanded) {
            mTbRight.setImageResource(R.mipmap.open);
            mIvLeftBottom.setVisibility(View.VISIBLE);
            mIvLeftTop.setImageResource(R.mipmap.three_level_center);
        } else {
            mTbRight.setImageResource(R.mipmap.close);
            // INVISIBLE rather than GONE keeps the bottom piece's space in the layout, so
            // collapsing the row does not shift the other views.
            mIvLeftBottom.setVisibility(View.INVISIBLE);
            mIvLeftTop.setImageResource(R.mipmap.three_level_top);
        }
    }

    /**
     * 只保存数据，随后调用 setupViews 显示
     */
    public void bind(Exam exam, boolean expanded) {
        this.exam = exam;
        this.expanded = expanded;
    }
}
