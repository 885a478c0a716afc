// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.beans;

public class Comment {
    public enum CommentOrder {
    }

    public String id;
    public String feedId;
    public String text;
    public CommUser creator;
    public String nextPageUrl;
    public int likeCount;
    public boolean liked;
}
