/*
 * Feeds a successful refresh response to a RefreshCallback for a channel fragment that never
 * loaded a page, and checks that the channel's items become exactly the refreshed list.
 */
package com.tellenix.mvp.presenter.news;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A channel's pull-to-refresh when its first page never came: the refreshed page becomes the list. */
@RunWith(RobolectricTestRunner.class)
public class RefreshCallbackTest {

    @Test
    public void aRefreshFillsAChannelWhoseFirstPageFailed() {
        // The fragment is only created and never attached, so no first page was loaded.
        NewsListFragment channel = NewsListFragment.newInstance("2");
        // The response has code 1 and a list with one item whose id is 3.
        new RefreshCallback(channel).onSuccess("{\"code\":1,\"list\":[{\"id\":3,\"title\":\"如何制定复习计划\"}]}");
        assertEquals(1, channel.items.size());
        assertEquals(3, channel.items.get(0).getId());
    }
}
