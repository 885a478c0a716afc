// Stand-in for the outside Umeng community SDK, which cannot be had; it does nothing remote.
package com.umeng.comm.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.constants.Constants;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.comm.core.nets.Request;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.CommentResponse;
import com.umeng.comm.core.nets.responses.FeedItemResponse;
import com.umeng.comm.core.nets.responses.FeedsResponse;
import com.umeng.comm.core.nets.responses.SimpleResponse;
import com.umeng.comm.core.utils.ResFinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every listener here is called on the calling thread before the method returns, and comments,
 * likes and feeds live only in this object's memory, so they are gone when the process ends. The
 * Umeng SDK keeps them on its server and answers each call after a network reply.
 */
public class CommunitySDK {
    private static final String COMMENTS_URL = "v2/feeds/comments";

    /** Each feed's comments, newest first; a feed is made on first use of its id. */
    private final Map<String, List<Comment>> feedComments = new HashMap<>();
    private int lastCommentId;

    public void initSDK(Context context) {
        ResFinder.init(context);
    }

    public CommConfig getConfig() {
        return CommConfig.getConfig();
    }

    /**
     * The user is never checked: any user becomes the logged-in one, and code 200 is reported at
     * once. The Umeng SDK signs the account in on its server first.
     */
    public void loginToUmengServerBySelfAccount(Context context, CommUser user, LoginListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        CommConfig.getConfig().loginedUser = user;
        if (listener != null) {
            listener.onComplete(200, user);
        }
    }

    public void logout(Context context, LoginListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        CommUser user = CommConfig.getConfig().loginedUser;
        CommConfig.getConfig().loginedUser = null;
        if (listener != null) {
            listener.onComplete(200, user);
        }
    }

    /**
     * Only the in-memory user's iconUrl changes in this stub. The code is 0 when no one is logged
     * in.
     */
    public void updateUserProtrait(String iconUrl, LoginListener listener) {
        CommUser user = CommConfig.getConfig().loginedUser;
        if (user != null) {
            user.iconUrl = iconUrl;
        }
        if (listener != null) {
            listener.onComplete(user != null ? 200 : 0, user);
        }
    }

    /** Stores a copy of the comment, so the caller may refill and post the same object again. */
    public void postComment(Comment comment, Listeners.FetchListener<SimpleResponse> listener) {
        if (listener != null) {
            listener.onStart();
        }
        SimpleResponse response = new SimpleResponse();
        if (comment == null || TextUtils.isEmpty(comment.feedId)) {
            response.errCode = -1;
        } else {
            synchronized (feedComments) {
                Comment stored = copy(comment);
                stored.id = String.valueOf(++lastCommentId);
                stored.likeCount = 0;
                stored.liked = false;
                stored.nextPageUrl = Uri.parse(COMMENTS_URL).buildUpon()
                        .appendQueryParameter("feed_id", stored.feedId)
                        .appendQueryParameter("before", stored.id).build().toString();
                commentsOf(stored.feedId).add(0, stored);
            }
        }
        if (listener != null) {
            listener.onComplete(response);
        }
    }

    public void likeComment(Comment comment, Listeners.FetchListener<SimpleResponse> listener) {
        if (listener != null) {
            listener.onStart();
        }
        SimpleResponse response = new SimpleResponse();
        synchronized (feedComments) {
            Comment stored = comment == null ? null : find(comment.feedId, comment.id);
            if (stored == null) {
                response.errCode = -1;
            } else {
                stored.likeCount++;
                stored.liked = true;
            }
        }
        if (listener != null) {
            listener.onComplete(response);
        }
    }

    /** The first page of the feed's comments, newest first. */
    public void fetchFeedComments(String feedId, Listeners.SimpleFetchListener<CommentResponse> listener) {
        listener.onStart();
        listener.onComplete(commentPage(feedId, null));
    }

    public void fetchFeedWithId(String feedId, Listeners.FetchListener<FeedItemResponse> listener) {
        listener.onStart();
        FeedItemResponse response = new FeedItemResponse();
        FeedItem feed = new FeedItem();
        feed.id = feedId;
        synchronized (feedComments) {
            feed.commentCount = commentsOf(feedId).size();
        }
        response.result = feed;
        listener.onComplete(response);
    }

    /** The feeds that have comments, the one commented on last first, each with its comment count. */
    public void fetchLastestFeeds(Listeners.FetchListener<FeedsResponse> listener) {
        listener.onStart();
        FeedsResponse response = new FeedsResponse();
        synchronized (feedComments) {
            List<List<Comment>> feeds = new ArrayList<>();
            for (List<Comment> comments : feedComments.values()) {
                if (!comments.isEmpty()) {
                    feeds.add(comments);
                }
            }
            Collections.sort(feeds, new Comparator<List<Comment>>() {
                @Override
                public int compare(List<Comment> a, List<Comment> b) {
                    return Integer.parseInt(b.get(0).id) - Integer.parseInt(a.get(0).id);
                }
            });
            for (List<Comment> comments : feeds) {
                FeedItem feed = new FeedItem();
                feed.id = comments.get(0).feedId;
                feed.commentCount = comments.size();
                response.result.add(feed);
            }
        }
        listener.onComplete(response);
    }

    /** url is a comment's nextPageUrl: the page of the comments older than that one. */
    public <T extends Response> void fetchNextPageData(String url, Class<T> responseClass,
            Listeners.FetchListener<T> listener) {
        // Any other response class gets an empty response with errCode 0 in this stub.
        if (responseClass != CommentResponse.class || TextUtils.isEmpty(url)) {
            new Request<>(url, listener).performAsync(responseClass);
            return;
        }
        listener.onStart();
        Uri uri = Uri.parse(url);
        String before = uri.getQueryParameter("before");
        CommentResponse response = commentPage(uri.getQueryParameter("feed_id"), before == null ? "" : before);
        listener.onComplete(responseClass.cast(response));
    }

    /** Copies of up to Constants.COUNT comments, after the one with id before (from the top when null). */
    private CommentResponse commentPage(String feedId, String before) {
        CommentResponse response = new CommentResponse();
        synchronized (feedComments) {
            List<Comment> all = commentsOf(feedId);
            int start = 0;
            if (before != null) {
                start = all.size();
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).id.equals(before)) {
                        start = i + 1;
                        break;
                    }
                }
            }
            for (int i = start; i < all.size() && i < start + Constants.COUNT; i++) {
                response.result.add(copy(all.get(i)));
            }
        }
        return response;
    }

    private List<Comment> commentsOf(String feedId) {
        String key = feedId == null ? "" : feedId;
        List<Comment> comments = feedComments.get(key);
        if (comments == null) {
            comments = new ArrayList<>();
            feedComments.put(key, comments);
        }
        return comments;
    }

    private Comment find(String feedId, String commentId) {
        for (Comment stored : commentsOf(feedId)) {
            if (stored.id.equals(commentId)) {
                return stored;
            }
        }
        return null;
    }

    private static Comment copy(Comment comment) {
        Comment copy = new Comment();
        copy.id = comment.id;
        copy.feedId = comment.feedId;
        copy.text = comment.text;
        copy.creator = comment.creator;
        copy.nextPageUrl = comment.nextPageUrl;
        copy.likeCount = comment.likeCount;
        copy.liked = comment.liked;
        return copy;
    }
}
