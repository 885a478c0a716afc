/*
 * Click handler for one row of SubListAdapter. It opens VideoDetailActivity with the row's sub id
 * and title, a fixed product id, and the username and password held by UserInfo.
 */
package com.tellenix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tellenix.bean.VideoBean.ListBean.SubsBean;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.activity.VideoDetailActivity;

class SubItemClickListener implements View.OnClickListener {
    final SubListAdapter adapter;
    final int position;

    SubItemClickListener(SubListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The context is the one held by the enclosing VideoPagerAdapter, reached through
        // adapter.outer.
        intent.setClass(adapter.outer.context, VideoDetailActivity.class);

        // position is captured when the row is bound, and the item is looked up again from the
        // adapter's list at click time.
        intent.putExtra("CCVIDEO_ID", ((SubsBean) adapter.getItem(position)).getSubId());
        intent.putExtra("PRODUCT_ID", 10178);

        intent.putExtra("VIDEO_LIST", ((SubsBean) adapter.getItem(position)).getSubTitle());
        intent.putExtra("UserName", UserInfo.getInstance().username);
        intent.putExtra("Password", UserInfo.getInstance().password);
        adapter.outer.context.startActivity(intent);
    }
}
