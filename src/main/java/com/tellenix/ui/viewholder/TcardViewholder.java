/*
 * Draws one numbered cell of the answer card and reports taps on it. setData supplies the
 * question, whether results are shown, and a doorbell. setListener supplies the receiver for taps,
 * and bind styles the cell from these values. A tap passes the question's index to the listener.
 */
package com.tellenix.ui.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.event.PositionListener;
import com.tellenix.util.StringUtils;

/**
 * 答题时的题卡(试题信息)
 */
public class TcardViewholder extends BaseRecyclerViewHolder {

    @Bind(R.id.tv_position)
    TextView mTextView;

    private TopicEntity topic;

    private boolean showAnswer;

    private BaseTopicDoorBell doorbell;
    private PositionListener listener;

    public TcardViewholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind() {
        if (topic == null) {
            return;
        }

        mTextView.setText(topic.getIndex()+"");

        //未答的样式
        mTextView.setBackgroundResource(R.drawable.textview_tcard);
        mTextView.setTextColor(mTextView.getResources().getColor(R.color.line_gray));

        //已答的样式
        if (!StringUtils.isEmpty((CharSequence) topic.getUserAnswer())) {
            mTextView.setTextColor(mTextView.getResources().getColor(R.color.tcard_bgcolor_blue));
            mTextView.setBackgroundResource(R.drawable.textview_tcard_answer);
        }

        //答题完成后，对错的样式
        if (showAnswer && !StringUtils.isEmpty((CharSequence) topic.getUserAnswer())) {
            // TextUtils.equals compares by content and treats two nulls as equal, so an answer of
            // "A" matches "A".
            if (TextUtils.equals(topic.getUserAnswer(), topic.getRightAnswer())) {
                mTextView.setBackgroundResource(R.drawable.textview_tcard_right);
            } else {
                mTextView.setBackgroundResource(R.drawable.textview_tcard_wrong);
            }
        }
    }

    public void setData(TopicEntity topic, boolean showAnswer, BaseTopicDoorBell doorbell) {
        this.topic = topic;
        this.showAnswer = showAnswer;
        this.doorbell = doorbell;
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }


    @OnClick(R.id.tv_position)
    public void onClick() {
        // A tap before setListener has been called is ignored.
        if (listener != null) {
            listener.onPageChanged(topic.getIndex() );
        }
    }
}
