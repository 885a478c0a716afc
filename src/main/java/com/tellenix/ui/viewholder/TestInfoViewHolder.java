/*
 * Fills one note row of the exam reminder timeline from a stored note. setData stores the note,
 * bind shows it, and markAsLast hides the timeline segment. Because bind always makes the line
 * visible again, markAsLast has to be called after bind for the last row.
 */
package com.tellenix.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.bean.TestInfoBean;

/**
 * 考试提醒里的一条注意事项：左边是时间轴节点，右边是标题和内容
 */
public class TestInfoViewHolder extends BaseRecyclerViewHolder {
    public View mSlideImage;
    public View mContent;
    private final View mTimeLine;
    private final TextView mTvTitle;
    private final TextView mTvContent;

    private TestInfoBean.NotesBean note;

    public TestInfoViewHolder(View itemView) {
        super(itemView);
        mSlideImage = itemView.findViewById(R.id.slide_view);
        mTimeLine = itemView.findViewById(R.id.v_test_info_line);
        mContent = itemView.findViewById(R.id.ll_test_info_content);
        mTvTitle = (TextView) itemView.findViewById(R.id.tv_test_info_title);
        mTvContent = (TextView) itemView.findViewById(R.id.tv_test_info_content);
    }

    public void setData(TestInfoBean.NotesBean note) {
        this.note = note;
    }

    @Override
    public void bind() {
        // The line is reset first because a recycled holder may have been the last row. This also
        // runs when the note is null.
        mTimeLine.setVisibility(View.VISIBLE);
        if (note == null) {
            return;
        }
        mTvTitle.setText(note.getTitle());
        mTvContent.setText(note.getContent());
    }

    /**
     * 最后一条不再往下画时间轴
     */
    public void markAsLast() {
        mTimeLine.setVisibility(View.INVISIBLE);
    }
}
