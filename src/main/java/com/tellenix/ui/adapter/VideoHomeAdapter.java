/*
 * Mixed-type RecyclerView adapter for the video home page. Each item reports its own view type
 * through retrurnType, and onCreateViewHolder builds the holder for that type. onBindViewHolder
 * casts the holder and item to that type's pair, passes in the item and category, then calls bind.
 * An item whose type is not listed gets a NormalVideoFgtViewHolder but is not bound.
 */
package com.tellenix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tellenix.bean.ProductBean;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.ui.viewholder.AbstractViewHolder;
import com.tellenix.ui.viewholder.AuditionVideoFgtViewHolder;
import com.tellenix.ui.viewholder.BaseRecyclerViewHolder;
import com.tellenix.ui.viewholder.DividerVideoFgtViewHolder;
import com.tellenix.ui.viewholder.NormalVideoFgtViewHolder;
import com.tellenix.ui.viewholder.VipVideoFgtViewHolder;

import java.util.ArrayList;

public class VideoHomeAdapter extends BaseRecyclerAdapter<AbstractViewHolder> {

    private String category;

    /**
     * These codes must match what retrurnType returns for each bean class, since both switches key
     * on them.
     */
    public final static int TYPE_AUDITION = 0;//试听
    public final static int TYPE_NORMAL = 1;
    public final static int TYPE_VIP = 2;//VIP
    public final static int TYPE_DIVIDER = 3;//分隔

    private ArrayList<VideoHomePageBean.BaseVideoHomeItemBeanDef> items;

    public VideoHomeAdapter(ArrayList<VideoHomePageBean.BaseVideoHomeItemBeanDef> items, String category) {
        this.items = items;
        this.category = category;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so RecyclerView never asks getItemViewType or
        // onBindViewHolder, which read items directly, for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).retrurnType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHomePageBean.BaseVideoHomeItemBeanDef item = items.get(position);
        // The type is read again from the item rather than from the holder. If the item at this
        // position has changed type since the holder was created, the cast throws
        // ClassCastException.
        switch (getItemViewType(position)) {
            case TYPE_AUDITION:
                AuditionVideoFgtViewHolder auditionVideoFgtViewHolder = (AuditionVideoFgtViewHolder) holder;
                auditionVideoFgtViewHolder.setProduct(category, (ProductBean) item);
                auditionVideoFgtViewHolder.bind();
                break;
            case TYPE_NORMAL:
                NormalVideoFgtViewHolder normalVideoFgtViewHolder = (NormalVideoFgtViewHolder) holder;
                normalVideoFgtViewHolder.setData((VideoHomePageBean.PricesBean) item, category);
                normalVideoFgtViewHolder.bind();
                break;
            case TYPE_VIP:
                VipVideoFgtViewHolder vipFgtViewHolder = (VipVideoFgtViewHolder) holder;
                // The VIP holder first gets the bean, category and 0 through its three-argument
                // bind, then bind() is called as for the other types.
                vipFgtViewHolder.bind(((VideoHomePageBean.VipsBean) item), category, 0);
                vipFgtViewHolder.bind();
                break;
            case TYPE_DIVIDER:
                DividerVideoFgtViewHolder dividerVideoFgtViewHolder = (DividerVideoFgtViewHolder) holder;
                dividerVideoFgtViewHolder.setDivider((VideoHomePageBean.VideoDividerBean) item);
                dividerVideoFgtViewHolder.bind();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder;
        switch (viewType) {
            case TYPE_AUDITION:
                viewHolder = AuditionVideoFgtViewHolder.create(parent);
                break;
            case TYPE_VIP:
                viewHolder = VipVideoFgtViewHolder.create(parent);
                break;
            case TYPE_DIVIDER:
                viewHolder = DividerVideoFgtViewHolder.create(parent);
                break;
            // TYPE_NORMAL and any unlisted type share this branch.
            default:
                viewHolder = NormalVideoFgtViewHolder.create(parent);
                break;
        }
        return viewHolder;
    }

}
