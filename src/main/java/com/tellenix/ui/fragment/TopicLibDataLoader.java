/*
 * Reads the topic library bean from the local database in the loader's background step. On
 * delivery it hands the bean to the owning fragment and refreshes the fragment's header and last
 * load time.
 */
package com.tellenix.ui.fragment;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.tellenix.bean.TopicLibFgtBean;

public class TopicLibDataLoader extends AsyncTaskLoader<TopicLibFgtBean> {
  final TopicLib2Fragment fragment;

    public TopicLibDataLoader(TopicLib2Fragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public TopicLibFgtBean loadFromDb() {
        return TopicLibFgtBean.getDataFromDb(getContext().getApplicationContext());
    }

    @Override
    public void deliverResult(TopicLibFgtBean data) {
        super.deliverResult(data);
        // A null result keeps the fragment's previous bean. Even so, updateHeader still receives
        // the null and lastLoadTime is still stamped.
        if (data != null)
            fragment.topicLibBean = data;

        fragment.updateHeader(data);
        fragment.lastLoadTime = System.currentTimeMillis();
    }

    @Override
    public TopicLibFgtBean loadInBackground() {
        return loadFromDb();
    }
}
