/*
 * RecyclerView adapter over NewsFgtTopLayout's channels list. Each row gets a ChannelViewHolder,
 * an image that Picasso loads from basePath plus the channel's image path, the channel title, and
 * a click listener bound to that channel.
 */
package com.tellenix.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.tellenix.bean.NewsFgtBean.ChannelsBean;

public class ChannelAdapter extends RecyclerView.Adapter{
    final NewsFgtTopLayout layout;

    public ChannelAdapter(NewsFgtTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public int getItemCount() {
        return layout.channels.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list is read from the layout on every call, so getItemCount and binding must see the
        // same list contents.
        final ChannelsBean channel = layout.channels.get(position);
        ChannelViewHolder item=((ChannelViewHolder)holder);
        // The same image serves as placeholder and error image, and fit() sizes the image to the
        // measured ImageView.
        Picasso.with(layout.getContext()).load(layout.basePath + channel.getImg())
                .error(R.mipmap.icon_video_nodata).placeholder(R.mipmap.icon_video_nodata)
                .fit().into(item.image);
        item.title.setText(channel.getTitle());
        // A new listener on every bind ties the click to the channel this recycled holder now
        // shows.
        item.container.setOnClickListener(new ChannelClickListener(this, channel));
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(parent.getContext(),R.layout.item_channel,null);
        return new ChannelViewHolder(layout,view);
    }
}
