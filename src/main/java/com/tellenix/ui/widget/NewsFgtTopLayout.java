/*
 * Header for the news page: a horizontal row of channel buttons sized four to a screen width, a
 * row of dots that tracks that row, and a headline strip. The constructor only inflates the
 * layout. setData copies the channels and stores the bean and base path, then wires the recycler,
 * its adapter, the dots and the headline. No child view is configured until setData is called.
 */
package com.tellenix.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tellenix.bean.NewsFgtBean;
import com.tellenix.ui.view.ButtonsRecyclerView;
import com.tellenix.ui.view.HeadLine;
import com.tellenix.util.LogUtil2;

import java.util.ArrayList;

/**
 * 新闻页头部栏
 */
public class NewsFgtTopLayout extends RelativeLayout {
    /**
     * setData clears and refills this list in place rather than replacing the reference.
     */
    ArrayList<NewsFgtBean.ChannelsBean> channels = new ArrayList<>();
    ButtonsRecyclerView recyclerView;
    NewsFgtTopLayout.AverageLinearLayoutManager layoutManager;
    String basePath;
    NewsFgtBean data;
    private LinearLayout indicatorLayout;
    private ArrayList<ImageView> indicators = new ArrayList<>();

    public NewsFgtTopLayout(Context context) {
        this(context, null);
    }

    public NewsFgtTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(View.inflate(getContext(), R.layout.fgt_news_layout_top, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initViews() {
        findViewById(R.id.tv_hand_deliver).setOnClickListener(new TopLayoutClickListener(this));
        this.recyclerView = ((ButtonsRecyclerView) findViewById(R.id.rv_channelButtons));
        this.layoutManager = new AverageLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(new ChannelAdapter(this));
        initIndicators();
        HeadLine headLine = (HeadLine) findViewById(R.id.headline);
        // Reads the stored bean, so initViews must run only after setData has set data.
        headLine.setData(this.data.getHeadline(), this.data.getBasepath());
        headLine.setOnHeadLineClickListener(new HeadlineClickCallback(this));
    }

    private void initIndicators() {
        this.indicatorLayout = ((LinearLayout) findViewById(R.id.ll_channel_indicator));
        this.indicatorLayout.removeAllViews();
        this.indicators.clear();
        int i = 0;
        // Uses integer division, child count / 4 + 2. With no children laid out yet this gives 2
        // dots; with 9 attached children it gives 4.
        int total = this.layoutManager.getChildCount() / 4 + 2;
        while (i < total) {
            ImageView v = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(7, 0, 7, 5);
            v.setLayoutParams(params);
            this.indicatorLayout.addView(v);
            this.indicators.add(v);
            v.setImageResource(i == 0 ? R.drawable.ic_channel_indicator_focused : R.drawable.ic_channel_indicator);
            i++;
        }
        this.recyclerView.addOnScrollListener(new IndicatorScrollListener(this));
    }

    private void addScrollListener() {
        this.recyclerView.addOnScrollListener(new SnapScrollListener(this));
    }

    public void setData(NewsFgtBean data, String basePath) {
        this.channels.clear();
        // data must be non-null and getChannels must return a collection, otherwise addAll throws
        // before anything is wired.
        this.channels.addAll(data.getChannels());
        this.data = data;
        this.basePath = basePath;
        initViews();
    }

    public void setIndicatorSelect(int index) {
        try {
            // Focuses only the dot at index; an index outside the list leaves every dot unfocused.
            // Any exception is logged instead of thrown.
            for (int i = 0; i < this.indicators.size(); i++) {
                ImageView iv = (this.indicators.get(i));
                if (i == index) {
                    iv.setImageResource(R.drawable.ic_channel_indicator_focused);
                } else {
                    iv.setImageResource(R.drawable.ic_channel_indicator);
                }
            }
        } catch (Exception e) {
            LogUtil2.error(getClass().getSimpleName(), e);
        }
    }


    /**
     * Gives children that arrive without their own layout params a quarter of the recycler's
     * current width and its full height. For example, a 1080 px wide recycler gives 270 px items.
     * It is an inner class so it can read recyclerView.
     */
    public class AverageLinearLayoutManager extends LinearLayoutManager {

        public AverageLinearLayoutManager(Context context) {
            super(context);
        }

        public AverageLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public AverageLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(recyclerView.getWidth() / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }



}
