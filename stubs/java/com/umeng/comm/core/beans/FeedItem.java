// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.beans;

public class FeedItem {
    public enum FEED_TYPE {
    }

    public enum FeedOrder {
    }

    public String id;
    public int commentCount;
}
