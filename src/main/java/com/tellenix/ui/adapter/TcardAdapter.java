/*
 * RecyclerView adapter for topic cards. Each row receives its topic, the show-answer flag and the
 * shared doorbell, and then binds. Each holder's page-change events pass through a
 * TcardClickForwarder to whichever PositionListener the adapter holds at that moment.
 */
package com.tellenix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.event.PositionListener;
import com.tellenix.ui.viewholder.TcardViewholder;

import java.util.List;

public class TcardAdapter extends BaseRecyclerAdapter {
    private final List<TopicEntity> topics;
    private final BaseTopicDoorBell doorbell;
    private boolean showAnswer;
    /**
     * Package-visible and possibly null; the forwarder reads it on each event rather than copying
     * it.
     */
    PositionListener listener;

    public TcardAdapter(List<TopicEntity> topics, boolean showAnswer, BaseTopicDoorBell doorbell) {
        this.topics = topics;
        this.showAnswer = showAnswer;
        this.doorbell = doorbell;
    }

    /**
     * Because the forwarder reads this field when an event arrives, a listener set after rows are
     * bound still receives their events.
     */
    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TcardViewholder tcardViewholder = (TcardViewholder) holder;
        TopicEntity topic = topics.get(position);
        tcardViewholder.setData(topic, showAnswer, doorbell);
        tcardViewholder.bind();
        // The forwarding listener is set after bind, and a new one is created for each bind.
        tcardViewholder.setListener(new TcardClickForwarder(TcardAdapter.this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card layout is inflated with no parent.
        View inflate = View.inflate(parent.getContext(), R.layout.item_tcard_paper_item, null);
        return new TcardViewholder(inflate);
    }


}
