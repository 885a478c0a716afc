/*
 * View holder for an item_channel row that looks up its container, image and title views once when
 * it is created, so each bind reuses them.
 */
package com.tellenix.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ChannelViewHolder extends RecyclerView.ViewHolder {
    final NewsFgtTopLayout layout;
    RelativeLayout container;
    ImageView image;
    TextView title;

    public ChannelViewHolder(NewsFgtTopLayout layout, View itemView) {
        super(itemView);
        this.layout = layout;
        // Each cast must match the view type declared in item_channel.
        container=(RelativeLayout)itemView.findViewById(R.id.container);
        image =(ImageView)itemView.findViewById(R.id.image);
        title=(TextView)itemView.findViewById(R.id.title);
    }
}
