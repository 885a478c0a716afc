package com.umeng.comm.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.AccessTokenResponse;
import com.umeng.comm.core.nets.responses.ConfigResponse;
import com.umeng.comm.core.nets.responses.CurrencyResponse;
import com.umeng.comm.core.nets.responses.FansResponse;
import com.umeng.comm.core.nets.responses.FeedCommentResponse;
import com.umeng.comm.core.nets.responses.FeedsResponse;
import com.umeng.comm.core.nets.responses.ForbidResponse;
import com.umeng.comm.core.nets.responses.GuestStatusResponse;
import com.umeng.comm.core.nets.responses.LikeMeResponse;
import com.umeng.comm.core.nets.responses.LoginResponse;
import com.umeng.comm.core.nets.responses.MessageChatListResponse;
import com.umeng.comm.core.nets.responses.MessageChatResponse;
import com.umeng.comm.core.nets.responses.MessageCountResponse;
import com.umeng.comm.core.nets.responses.MessageSessionResponse;
import com.umeng.comm.core.nets.responses.MsgCountResponse;
import com.umeng.comm.core.nets.responses.NearbyUsersResponse;
import com.umeng.comm.core.nets.responses.NotificationResponse;
import com.umeng.comm.core.nets.responses.PointOPResponse;
import com.umeng.comm.core.nets.responses.PointResponse;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;
import com.umeng.comm.core.nets.responses.ProfileResponse;
import com.umeng.comm.core.nets.responses.SimpleResponse;
import com.umeng.comm.core.nets.responses.StatusResponse;
import com.umeng.comm.core.nets.responses.UnreadFeedCountResponse;

/**
 * 提供与用户相关的操作
 */
public interface UserAPI {
    /**
     * Login to the UMeng Community Server.
     */
    public void loginToUmengServer(Context context, CommUser user, LoginListener listener);
    
    /**
     * 社区自己账号登录
     * @param context
     * @param user
     * @param listener
     */
    public void loginToUmengServerBySelfAccount(Context context, CommUser user, LoginListener listener);
    
    /**
     * 社区自己账号注册
     * @param user
     * @param listener
     */
    public void registerBySelfAccount(CommUser user, Listeners.FetchListener<LoginResponse> listener);

    /**
     * Retrieve the password.
     */
    public void forgetPWD(String email, Listeners.FetchListener<SimpleResponse> listener);

    /**
     * Fetching the user profile
     * 
     * @param userId
     * @param listener User informations listener.
     */
    public void fetchUserProfile(String userId,
            final Listeners.FetchListener<ProfileResponse> listener);
    
    /**
     * Overload of fetchUserProfile that adds a targetId next to userId. It reports through the
     * same ProfileResponse listener.
     */
    public void fetchUserProfile(String userId, String targetId,
            final Listeners.FetchListener<ProfileResponse> listener);

    /**
     * Update user information.
     * 
     * @param user Current CommUser in operation.
     * @param listener Update complete callback
     */
    public void updateUserProfile(CommUser user, Listeners.CommListener listener);

    /**
     * Update user protrait image.
     * 
     * @param bitmap
     */
    public void updateUserProtrait(Bitmap bitmap,
            Listeners.SimpleFetchListener<PortraitUploadResponse> listener);

    /**
     * Same operation as the Bitmap overload, but the image is given as a URL string. The
     * misspelled name "Protrait" is part of the interface, so implementers and callers must use it
     * as written.
     */
    public void updateUserProtrait(String url,
            Listeners.SimpleFetchListener<PortraitUploadResponse> listener);

    /**
     * 获取唯一标志ID,用于登录
     */
    public void fetchAccessToken(Listeners.SimpleFetchListener<AccessTokenResponse> listener);

    /**
     * 上传地理信息
     * 
     * @param latitude 纬度
     * @param longitude 经度
     */
    public void upLoadLocation(double latitude, double longitude, Listeners.SimpleFetchListener<SimpleResponse> listener);

    /**
     * 获取根据经纬度获取附近的人
     * 
     * @param latitude 纬度
     * @param longitude 经度
     * @param listener
     */
    public void fetchNearByUser(double latitude, double longitude,
            Listeners.SimpleFetchListener<NearbyUsersResponse> listener);

    /**
     * 登录到微社区
     * 
     * @param user
     * @param listener
     */
    public void loginByWsq(CommUser user, String apiKey, Listeners.FetchListener<LoginResponse> listener);

    /**
     * register
     * @param user
     * @param listener
     */
    public void register(CommUser user, Listeners.FetchListener<LoginResponse> listener);

    /**
     * 注册到微社区
     */
    public void registerByWsq(CommUser user, String apiKey, Listeners.FetchListener<LoginResponse> listener);

    /**
     * 获取用户的粉丝列表
     */
    public void fetchFans(String uid, Listeners.FetchListener<FansResponse> listener);

    /**
     * 获取用户关注的列表
     */
    public void fetchFollowedUser(String uid, Listeners.FetchListener<FansResponse> listener);

    /**
     * 获取谁@过我
     * 
     * @param page 页码
     * @param listener
     */
    public void fetchBeAtFeeds(int page, Listeners.FetchListener<FeedsResponse> listener);

    /**
     * spam a user
     * 
     * @param userId the userId
     * @param listener
     */
    public void spamUser(final String userId, final Listeners.FetchListener<SimpleResponse> listener);

    /**
     * forbid a user
     * 
     * @param userId
     */
    public void forbidUser(String userId, String time,
            final Listeners.FetchListener<ForbidResponse> listener);

    /**
     * follow a user
     * 
     * @param user
     */
    public void followUser(CommUser user, Listeners.SimpleFetchListener<Response> listener);

    /**
     * To cancel follow of given user.
     * 
     * @param listener
     */
    public void cancelFollowUser(CommUser user, Listeners.SimpleFetchListener<Response> listener);

    /**
     * get posted comments.
     * 
     * @param page
     * @param listener
     */
    public void fetchPostedComments(final int page, Listeners.SimpleFetchListener<FeedCommentResponse> listener);

    /**
     * get received comments.
     * 
     * @param page
     * @param listener
     */
    public void fetchReceivedComments(final int page,
            final Listeners.SimpleFetchListener<FeedCommentResponse> listener);

    /**
     * Takes a userId and a FetchListener, whereas the nearby comment fetches take a page and a
     * SimpleFetchListener. Paging is not part of this call.
     */
    public void fetchLikedRecords(String userId, Listeners.FetchListener<LikeMeResponse> listener);

    /**
     * 获取通知列表
     */
    public void fetchNotifications(final Listeners.FetchListener<NotificationResponse> listener);

    /**
     * 获取未读消息数
     * @param listener
     */
    public void fetchUnReadMessageCount(final Listeners.FetchListener<MsgCountResponse> listener);

    /**
     * get user's private message count
     * @param listener
     */
    public void fetchUserMessageCount(Context context, Listeners.SimpleFetchListener<MessageCountResponse> listener);

    /**
     * 创建私信会话
     * @param userId
     * @param listener
     */
    public void createSession(String userId, Listeners.SimpleFetchListener<MessageSessionResponse> listener);

    /**
     * 发送私信
     * @param sessionId
     * @param content
     * @param listener
     */
    public void sendChatMessage(String sessionId, String content,
            Listeners.SimpleFetchListener<MessageChatResponse> listener);

    /**
     * The final modifiers on interface parameters have no effect on implementations. Implementers
     * may declare these parameters final or not. The pay, ratio, action and remark values are
     * passed through as given.
     */
    public void addPoint(final int pay, final String action, final int ratio, final String remark,
            final Listeners.FetchListener<PointOPResponse> listener);

    /**
     * Takes no user or page argument. Sessions come back as a MessageSessionResponse, the same
     * response type that createSession reports.
     */
    public void fetchSessionList(Listeners.SimpleFetchListener<MessageSessionResponse> listener);

    /**
     * Takes only a listener. The configuration arrives as a ConfigResponse.
     */
    public void initCommConfig(Listeners.SimpleFetchListener<ConfigResponse> listener);

    /**
     * Takes a session id string, the same kind of value that sendChatMessage takes as its
     * sessionId. The messages arrive as a MessageChatListResponse.
     */
    public void fetchChatList(String session_id,
            Listeners.SimpleFetchListener<MessageChatListResponse> listener);

    /**
     * Reports a GuestStatusResponse, which is a different response type from the StatusResponse
     * that fetchStatus below reports.
     */
    public void fetchCommunitystatus(Listeners.SimpleFetchListener<GuestStatusResponse> listener);

    /**
     * Reports a StatusResponse. Do not confuse it with fetchCommunitystatus, which reports a
     * GuestStatusResponse.
     */
    public void fetchStatus(final Listeners.SimpleFetchListener<StatusResponse> listener);

    /**
     * The int type argument is passed as given. Its accepted values are not constrained by this
     * signature.
     */
    public void fetchUserFeedCounts(int type, Listeners.SimpleFetchListener<UnreadFeedCountResponse> listener);

    /**
     * get Point detail for the current user.<br/>
     * 
     * @param category
     * @param listener
     */
    public void getPointDetail(String category, Listeners.FetchListener<PointResponse> listener);

    /**
     * get currency detail for the current user.<br/>
     * 
     * @param category
     */
    public void getCurrencyDetail(String category, Listeners.FetchListener<CurrencyResponse> listener);

    /**
     * 检查用户名是否合法
     * 
     * @param userName
     * @param listener
     */
    public void verifyUserNameValid(String userName, Listeners.SimpleFetchListener<SimpleResponse> listener); 
    
    
    /**
     * Overload of verifyUserNameValid that also takes a USERNAME_RULE and a USERNAME_LEN_RULE from
     * CommUser. The two-argument form passes neither rule.
     */
    public void verifyUserNameValid(String userName, CommUser.USERNAME_RULE rule, CommUser.USERNAME_LEN_RULE len, Listeners.SimpleFetchListener<SimpleResponse> listener);

    /**
     * Declared without public, but interface methods are implicitly public and abstract. It
     * returns void and takes no listener, so the caller gets no result.
     */
    void upLoadUI(String uiinfo);
}
