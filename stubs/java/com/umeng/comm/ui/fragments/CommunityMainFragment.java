// Plain stand-in for the outside Umeng community SDK, which cannot be had; lists the in-memory community's feeds.
package com.umeng.comm.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.FeedsResponse;

public class CommunityMainFragment extends Fragment {
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        return list;
    }

    /** Fetches the feeds each time the tab comes back, so comments posted meanwhile show. */
    @Override
    public void onResume() {
        super.onResume();
        CommunityFactory.getCommSDK(getContext()).fetchLastestFeeds(new Listeners.SimpleFetchListener<FeedsResponse>() {
            @Override
            public void onComplete(FeedsResponse response) {
                adapter.clear();
                for (FeedItem feed : response.result) {
                    adapter.add(feed.id + "　" + feed.commentCount + "条评论");
                }
            }
        });
    }
}
