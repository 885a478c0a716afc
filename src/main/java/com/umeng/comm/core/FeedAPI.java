package com.umeng.comm.core;

import android.location.Location;
import android.os.Bundle;

import com.umeng.comm.core.beans.Comment.CommentOrder;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.beans.FeedItem.FEED_TYPE;
import com.umeng.comm.core.beans.FeedItem.FeedOrder;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.responses.CommentResponse;
import com.umeng.comm.core.nets.responses.FeedItemResponse;
import com.umeng.comm.core.nets.responses.FeedsResponse;
import com.umeng.comm.core.nets.responses.LikesResponse;
import com.umeng.comm.core.nets.responses.SimpleResponse;

import java.util.List;

/**
 * 提供与Feed流接口相关的操作
 * 
 */
public interface FeedAPI {

    /**
     * 发表feed
     * 
     * @param feed
     */
    public void postFeed(final FeedItem feed,
            final Listeners.SimpleFetchListener<FeedItemResponse> listener);

    /**
     * Feed 转发
     * 
     * @param feed 转发feed的内容，原feed，转发后评论等内容
     */
    public void forward(final FeedItem feed,
            final Listeners.SimpleFetchListener<FeedItemResponse> listener);

    /**
     * Fetching top feeds.
     * 
     * @param listener To fetch feed listener
     */
    public void fetchTopFeeds(Listeners.FetchListener<FeedsResponse> listener);

    /**
     * delete feed item
     * 
     * @param feedId
     * @param listener
     */
    public void deleteFeed(final String feedId, final Listeners.CommListener listener);

    /**
     * spam feed item
     * 
     * @param feedId the id of the to be spammed feed
     * @param listener
     */
    public void spammerFeed(String feedId, final Listeners.FetchListener<SimpleResponse> listener);

    /**
     * favorite feed
     * 
     * @param feedId
     */
    public void favoriteFeed(String feedId, final Listeners.SimpleFetchListener<SimpleResponse> listener);
    
    /**
     * Reverses favoriteFeed. It takes the same feed id and the same SimpleFetchListener of
     * SimpleResponse, so one listener type serves both directions.
     */
    public void cancelFavoriteFeed(String feedId, final Listeners.SimpleFetchListener<SimpleResponse> listener);

    /**
     * Fetching latest feed items.
     * 
     * @param listener the fetch listener to do some operations before/after fetching Feed items.
     */
    public void fetchLastestFeeds(final Listeners.FetchListener<FeedsResponse> listener);

    /**
     * Fetching comments of the given feed
     * 
     * @param listener the listener callback
     * @param feedId the feed id whose comments to be fetched
     */
    public void fetchFeedComments(String feedId,
            final Listeners.SimpleFetchListener<CommentResponse> listener);

    /**
     * Fetching the comments of the given Feed
     * 
     * @param listener
     * @param feedId the id of the to be fetched feed
     */
    public void fetchFeedComments(String feedId, CommentOrder order,
            final Listeners.SimpleFetchListener<CommentResponse> listener);
    
    /**
     * Like fetchFeedComments, but also takes At_User. No CommentOrder is given here; the ordering
     * variant is the overload below.
     */
    public void fetchFeedCommentsByuser(String feedId, String At_User,
            final Listeners.SimpleFetchListener<CommentResponse> listener);
    
    /**
     * Combines the At_User filter with an explicit CommentOrder. Both user overloads report
     * through the same CommentResponse listener as fetchFeedComments.
     */
    public void fetchFeedCommentsByuser(String feedId, String At_User, CommentOrder order,
            final Listeners.SimpleFetchListener<CommentResponse> listener);

    /**
     * get all the chosen Topic Feeds
     * 
     * @param response the listener callback
     */
    public void fetchHotestFeeds(final Listeners.FetchListener<FeedsResponse> response, int page,
            int quantity);

    /**
     * Same as the three-argument fetchHotestFeeds, but with no quantity argument. The caller
     * chooses only the page.
     */
    public void fetchHotestFeeds(final Listeners.FetchListener<FeedsResponse> listener, int page);

    /**
     * 获取所有被置顶的精选帖子
     * 
     * @param listener
     */
    public void fetchTopFeedsWithTopicId(String topicId,
            final Listeners.FetchListener<FeedsResponse> listener);

    /**
     * fetch my favorites feeds
     * 
     * @param listener
     */
    public void fetchFavoritesFeed(final Listeners.FetchListener<FeedsResponse> listener);

    /**
     * fetching real-time feed
     * 
     * @param listener
     */
    public void fetchRealTimeFeed(final Listeners.FetchListener<FeedsResponse> listener);

    /**
     * Fetching the hotest feeds of the given Topic
     * 
     * @param response the listener callback
     * @param topicId the topic Id
     */
    public void fetchTopicHotestFeeds(String topicId,
            final Listeners.FetchListener<FeedsResponse> response, int page, int quantity);

    /**
     * Fetching the lastest feeds of the given Topic
     * 
     * @param response the listener callback
     * @param topicId the topic Id
     */
    public void fetchTopicFeed(String topicId,
            final Listeners.FetchListener<FeedsResponse> response);

    /**
     * Has the same shape as fetchTopicFeed: a topic id and a FeedsResponse listener. Only the
     * method name tells the two requests apart.
     */
    public void fetchTopicRecommendFeed(String topicId,
            final Listeners.FetchListener<FeedsResponse> response);

    /**
     * Overload of fetchTopicFeed that adds a FeedOrder. The two-argument form takes no order at
     * all.
     */
    public void fetchTopicFeed(String topicId, FeedOrder order,
            final Listeners.FetchListener<FeedsResponse> response);

    /**
     * fetching the user's feed item.
     * 
     * @param userId the user id
     * @param feedType the feed type
     * @param listener the listener callback
     */
    public void fetchUserTimeLine(String userId, FEED_TYPE feedType,
            final Listeners.FetchListener<FeedsResponse> listener);

    /**
     * Overload of fetchUserTimeLine with no FEED_TYPE argument. Pass the type explicitly through
     * the other overload when a specific one is needed.
     */
    public void fetchUserTimeLine(String userId,
            final Listeners.FetchListener<FeedsResponse> listener);

    /**
     * fetch friends feed
     * 
     * @param listener
     */
    public void fetchFriendsFeed(Listeners.FetchListener<FeedsResponse> listener);

    /**
     * fetch my followed user's feeds
     * 
     * @param listener
     */
    public void fetchMyFollowedFeeds(
            final Listeners.FetchListener<FeedsResponse> listener);

    /**
     * fetch nearby Feeds
     * 
     * @param listener
     */
    public void fetchNearByFeed(Location location,
            final Listeners.FetchListener<FeedsResponse> listener);
    
    /**
     * fetch feed with feed id.
     * @param listener
     */
    public void fetchFeedsWithIds(List<String> ids, Listeners.FetchListener<FeedsResponse> listener);
    /**
     * fetch feed with feed id.
     * @param listener
     */
    public void fetchComplexFeedsWhithIds(List<String> ids, Listeners.FetchListener<FeedsResponse> listener); 

    /**
     * Returns void and takes no listener, so the caller gets no result and cannot see whether the
     * report failed.
     */
    public void sendFeedShareAnalysis(String shareTo, String feedId);

    /**
     * 点赞列表
     * @param feedID
     * @param listener
     */
    public void fetchFeedLikes(String feedID, Listeners.SimpleFetchListener<LikesResponse> listener);
    
    /**
     * The extras Bundle is passed alongside the feed id. The overload below omits it.
     */
    public void fetchFeedWithId(String feedId, Bundle extras, final Listeners.FetchListener<FeedItemResponse> listener);
    
    /**
     * Same as the overload above but without an extras Bundle. The result arrives as a
     * FeedItemResponse, not a FeedsResponse.
     */
    public void fetchFeedWithId(String feedId, final Listeners.FetchListener<FeedItemResponse> listener);
}
