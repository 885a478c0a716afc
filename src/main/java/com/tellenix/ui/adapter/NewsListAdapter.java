/*
 * Adapter that lists news items, using the same item layout and holder as the journal list's item
 * rows but with no header row. Positions map directly onto the list indexes.
 */
package com.tellenix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.R;
import com.tellenix.bean.NewsFgtBean;
import com.tellenix.ui.viewholder.NewsFgtBottomViewHolder;

import java.util.List;

public class NewsListAdapter extends BaseRecyclerAdapter {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_HEADER = 1;

    private List<NewsFgtBean.NewsItemBean> items;
    private String basePath;

    public NewsListAdapter(List<NewsFgtBean.NewsItemBean> items, String basePath) {
        this.items = items;
        this.basePath = basePath;
    }

    @Override
    public int getItemCount() {
        // Count equals the list size with no header offset, so position n binds item n.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, and onCreateViewHolder ignores the type
        // anyway, so all rows share one holder class.
        return TYPE_HEADER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The instanceof check only passes holders built by onCreateViewHolder, so holders of any
        // other class are left unbound.
        if (holder instanceof NewsFgtBottomViewHolder) {
            NewsFgtBottomViewHolder newsFgtBottomViewHolder = (NewsFgtBottomViewHolder) holder;
            NewsFgtBean.NewsItemBean newsItemBean = items.get(position);
            newsFgtBottomViewHolder.setData(newsItemBean, basePath);
            newsFgtBottomViewHolder.bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Inflated with no parent, in the same way as the item rows of the journal adapter.
        View view = View.inflate(parent.getContext(), R.layout.newsfgt_item_content, null);
        viewHolder = new NewsFgtBottomViewHolder(view);
        return viewHolder;
    }
}
