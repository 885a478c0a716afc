/*
 * Adapter for the journal list. Position 0 is a custom header layout showing the whole news bean,
 * and each later position shows one news item. The view type picks which holder is created, and
 * onBindViewHolder picks the binding by the holder's class.
 */
package com.tellenix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;
import com.tellenix.bean.NewsFgtBean;
import com.tellenix.ui.viewholder.NewsFgtBottomViewHolder;
import com.tellenix.ui.widget.NewsFgtTopLayout;

/**
 * 期刊
 */
public class NewsFgtAdapter extends BaseRecyclerAdapter {

    /**
     * View type of the single header row at position 0.
     */
    public static final int TYPE_TOP = 0;//第一个为顶部布局
    /**
     * View type shared by every news item row after the header.
     */
    public static final int TYPE_BOTTOM = 1;
    private View topView;
    private NewsFgtBean newsBean;

    public NewsFgtAdapter(NewsFgtBean newsBean) {
        this.newsBean = newsBean;
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the header, so three news items give a count of four.
        return newsBean.getList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TOP : TYPE_BOTTOM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsTopViewHolder) {
            NewsTopViewHolder newsTopViewHolder = (NewsTopViewHolder) holder;
            // The header receives the full bean together with its base path, not a single item.
            newsTopViewHolder.topLayout.setData(newsBean, newsBean.getBasepath());
        } else {
            NewsFgtBottomViewHolder newsFgtBottomViewHolder = (NewsFgtBottomViewHolder) holder;
            // Rows are shifted by one for the header: position 2 reads list index 1.
            NewsFgtBean.NewsItemBean newsItemBean = newsBean.getList().get(position - 1);
            newsFgtBottomViewHolder.setData(newsItemBean, newsBean.getBasepath());
            newsFgtBottomViewHolder.bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_TOP) {
            // The header is built in code rather than inflated, and NewsTopViewHolder casts its
            // view back to this type.
            NewsFgtTopLayout top = new NewsFgtTopLayout(parent.getContext());
            viewHolder = new NewsTopViewHolder(top);
        } else {
            // The item layout is inflated with no parent, so its root layout parameters are not
            // applied against the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.newsfgt_item_content, null);
            viewHolder = new NewsFgtBottomViewHolder(view);
        }
        return viewHolder;
    }


}
