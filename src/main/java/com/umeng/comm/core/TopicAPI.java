/*
 * Declares the topic operations of the community client: following or unfollowing a topic, listing
 * categories and the topics under one, and fetching all topics, a user's followed topics or one
 * topic by id. Every method returns void and hands its outcome to a Listeners callback typed to
 * the matching response class.
 */
package com.umeng.comm.core;

import com.umeng.comm.core.beans.Topic;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.CategoryResponse;
import com.umeng.comm.core.nets.responses.TopicItemResponse;
import com.umeng.comm.core.nets.responses.TopicResponse;

/**
 * 与话题相关接口操作
 * 
 */
public interface TopicAPI {
    /**
     * 关注一个Topic
     * 
     * @param topic
     * @param listener
     */
    public void followTopic(Topic topic, Listeners.SimpleFetchListener<Response> listener);

    /**
     * 取消关注一个Topic
     * 
     * @param topic
     * @param listener
     */
    public void cancelFollowTopic(Topic topic, Listeners.SimpleFetchListener<Response> listener);

    /**
     * 获取分类
     */
    public void fetchCategory(Listeners.FetchListener<CategoryResponse> listener);

    /**
     * 获取分类下话题
     * @param listener
     * @param category_id
     */
    public void fetchCategoryTopics(Listeners.FetchListener<TopicResponse> listener,
            String category_id);

    /**
     * 获取用户已关注话题
     * @param userId
     * @param listener
     */
    public void fetchFollowedTopics(String userId, Listeners.FetchListener<TopicResponse> listener);

    /**
     * 获取全部话题
     * @param listener
     */
    public void fetchTopics(Listeners.FetchListener<TopicResponse> listener);
    
    /**
     * Fetches a single topic, so its result arrives as a TopicItemResponse rather than the
     * TopicResponse used by the list fetches.
     */
    public void fetchTopicWithId(String topicId, Listeners.FetchListener<TopicItemResponse> listener);
}
