package com.tellenix.mvp.presenter.news;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A channel's pulls when a page never came: a refresh fills the list, a load-more asks for the same page again. */
@RunWith(RobolectricTestRunner.class)
public class RefreshCallbackTest {

    @Test
    public void aRefreshFillsAChannelWhoseFirstPageFailed() {
        NewsListFragment channel = NewsListFragment.newInstance("2");
        new RefreshCallback(channel).onSuccess("{\"code\":1,\"list\":[{\"id\":3,\"title\":\"如何制定复习计划\"}]}");
        assertEquals(1, channel.items.size());
        assertEquals(3, channel.items.get(0).getId());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        NewsListFragment channel = NewsListFragment.newInstance("2");
        channel.page++; // as fetchMoreData does before its request
        new LoadMoreCallback(channel).onFailure(-1);
        assertEquals(1, channel.page);
    }
}
