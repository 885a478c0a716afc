/*
 * Implements the community SDK's user API by building a Request for a relative server path, adding
 * body or file parameters, and running it asynchronously so the typed response reaches the
 * caller's listener. Login entry points check the user and choose a login endpoint. On success
 * they record the user through LoginHelper, fetch the community's initial config and broadcast the
 * result. The bitmap avatar update either PUTs the image directly or chains three requests: fetch
 * a token, upload to a media host, then PUT the returned URL. The instance keeps no fields of its
 * own; shared settings are read from CommConfig.
 */
package com.umeng.comm.core.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.umeng.comm.core.UserAPI;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.beans.CommUser.USERNAME_LEN_RULE;
import com.umeng.comm.core.beans.CommUser.USERNAME_RULE;
import com.umeng.comm.core.constants.Constants;
import com.umeng.comm.core.listeners.Listeners.CommListener;
import com.umeng.comm.core.listeners.Listeners.FetchListener;
import com.umeng.comm.core.listeners.Listeners.SimpleFetchListener;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.comm.core.nets.Request;
import com.umeng.comm.core.nets.Request.HttpType;
import com.umeng.comm.core.nets.RequestParams.FilePair;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.requests.AccessTokenRequest;
import com.umeng.comm.core.nets.requests.AuthTokenRequest;
import com.umeng.comm.core.nets.requests.AvatarRequest;
import com.umeng.comm.core.nets.requests.UpdateProfileRequest;
import com.umeng.comm.core.nets.requests.UserProfileRequest;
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
import com.umeng.comm.core.nets.responses.TokenResponse;
import com.umeng.comm.core.nets.responses.UnreadFeedCountResponse;
import com.umeng.comm.core.utils.BitmapUtils;
import com.umeng.comm.core.utils.CommonUtils;
import com.umeng.comm.core.utils.Log;
import com.umeng.comm.core.utils.LoginHelper;
import com.umeng.comm.core.utils.ResFinder;
import com.umeng.comm.core.utils.ToastMsg;

/**
 * Holds no state of its own, so one instance can serve any number of calls; each public method
 * only builds and starts requests, and results arrive later on the listeners.
 */
public class UserAPIImpl implements UserAPI {
    /**
     * 初始化sdk基本配置参数
     */
    private void initCommConfig(final Context context) {
        // Only a logged-in session fetches config; otherwise nothing is requested and no init
        // broadcast is sent.
        if (CommonUtils.isLogin(context)) {
            // Delegates to the public overload that requests v2/user/initial_data; the broadcast
            // fires in onComplete without checking the response's error code.
            initCommConfig(new SimpleFetchListener<ConfigResponse>() {
                @Override
                public void onComplete(ConfigResponse response) {
                    Intent broadcast = new Intent();
                    broadcast.setAction("umeng.community.init.success");
                    // The init broadcast goes through LocalBroadcastManager, so only receivers
                    // registered locally in this process see it, unlike the login broadcast below.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast);
                }
            });
        }
    }

    /**
     * 执行登录操作
     * 
     * @param context
     * @param selfAccount 是否使用自有帐号登录
     * @param first 用户信息
     * @param loginListener 监听
     */
    private void loginToUmeng(final Context context, boolean selfAccount, final CommUser first,
            final LoginListener loginListener) {
        // Turns the login response into toasts and session state, then forwards the outcome to the
        // optional LoginListener.
        FetchListener<LoginResponse> listener = new SimpleFetchListener<LoginResponse>() {
            @Override
            public void onComplete(LoginResponse response) {
                CommUser user = response.result;

                // A response counts as a failure if it has no user, a user with an empty id, or a
                // non-zero errCode; so errCode 0 with a missing id still ends in the generic
                // failure toast.
                if (user == null || TextUtils.isEmpty(user.id) || response.errCode != 0) {
                    // Each known error code picks its own toast resource; any code not listed here
                    // falls through to the generic login-failed message.
                    if (response.errCode == 10010) {
                        ToastMsg.showShortMsgByResName("umeng_comm_user_name_tips");
                    } else if (response.errCode == 10012) {
                        ToastMsg.showShortMsgByResName("umeng_comm_login_username_sensitive");
                    } else if (response.errCode == 10013) {
                        ToastMsg.showShortMsgByResName("umeng_comm_duplicate_name");
                    } else if (response.errCode == 10002) {
                        ToastMsg.showShortMsgByResName("umeng_comm_user_deleted");
                    } else if (response.errCode == 10016) {
                        ToastMsg.showShortMsgByResName("umeng_comm_user_name_illegal_char");
                    } else if (response.errCode == 10017) {
                        ToastMsg.showShortMsgByResName("umeng_comm_device_forbiddened");
                    } else if (response.errCode == 70017) {
                        ToastMsg.showShortMsgByResName("umeng_comm_close_community");
                        // Besides the toast, this code also clears the current user's cache, using
                        // the application context rather than the caller's context.
                        CommonUtils.cleanCurrentUserCache(ResFinder.getApplicationContext());
                    } else {
                        ToastMsg.showShortMsgByResName("umeng_comm_login_failed");
                    }
                } else {
                    // The cache check and clearing run before loginSuccess, so any wipe happens
                    // ahead of storing the newly logged-in user.
                    if (CommonUtils.isCleanCacheData(context, user)) {
                        // 需要清理本地缓存
                        CommonUtils.cleanCurrentUserCache(context);
                    }
                    // Passes the source from the caller's user, not from the server's returned
                    // user; the self-account entry point does not check that this source is
                    // non-null.
                    LoginHelper.loginSuccess(context, user, first.source);

                    // getClass() here is the anonymous listener class, so the logged name is not
                    // UserAPIImpl.
                    Log.d("login", "login success called from " + getClass().getSimpleName());
                    // 获取community的基础参数设置
                    initCommConfig(context);
                    // 发送登陆成功广播
                    Intent broadcast = new Intent();
                    broadcast.setAction("umeng.community.login.success");
                    // Sent with context.sendBroadcast, so it is a normal system broadcast, not the
                    // local one used for config init.
                    context.sendBroadcast(broadcast);
                }
                // Runs on both success and failure, with the server errCode and whatever
                // CommConfig holds as loginedUser at this point; after a failure that is whatever
                // was stored earlier.
                if (loginListener != null) {
                    loginListener.onComplete(response.errCode,
                            CommConfig.getConfig().loginedUser);
                }
            }

            @Override
            public void onStart() {
                // Forwards the request start so the caller can show progress before the network
                // result.
                if (loginListener != null) {
                    loginListener.onStart();
                }
            }
        };

        // The returned config is not used here; the register methods read mRule and
        // mUserNameLenRule from CommConfig again.
        CommConfig.getConfig();
        // selfAccount chooses the v2/user/login/self_account endpoint; otherwise the normal
        // v2/user/login endpoint is used.
        if (selfAccount) {
            registerBySelfAccount(first, listener);
        } else {
            register(first, listener);
        }

    }

    @Override
    public void addPoint(int point, String desc, int useUnit, String identity,
            FetchListener<PointOPResponse> listener) {
        // Point operation: the amount, description, unit and identity all go in the POST body.
        Request request = new Request<>(HttpType.POST, "v2/pointbank/point/op/", listener);
        request.addBodyParams("point", point);
        request.addBodyParams("desc", desc);
        request.addBodyParams("use_unit", useUnit);
        request.addBodyParams("identity", identity);
        request.performAsync(PointOPResponse.class);

    }

    @Override
    public void cancelFollowUser(CommUser user, SimpleFetchListener<Response> listener) {
        // Unfollow uses DELETE on the same path that followUser POSTs to; user must be non-null
        // because user.id is read directly.
        Request request = new Request<>(HttpType.DELETE, "v2/user/follow", listener);
        request.addBodyParams("fuid", user.id);
        request.performAsync(Response.class);
    }

    @Override
    public void createSession(String targetuid, SimpleFetchListener<MessageSessionResponse> listener) {
        Request request = new Request<>(HttpType.POST, "v2/user/message/chats/", listener);
        // An empty target id is only logged; the request is still sent with the empty or null
        // to_uid.
        if (TextUtils.isEmpty(targetuid)) {
            Log.e("umeng", "targetuid参数异常");
        }
        request.addBodyParams("to_uid", targetuid);
        request.performAsync(MessageSessionResponse.class);
    }

    @Override
    public void fetchAccessToken(SimpleFetchListener<AccessTokenResponse> listener) {
        new AccessTokenRequest(listener).performAsync(AccessTokenResponse.class);

    }

    @Override
    public void fetchBeAtFeeds(int start, FetchListener<FeedsResponse> listener) {
        // No HttpType is given, so the Request's default method applies. Negative starts are
        // clamped: start -5 sends 0, while start 20 sends 20.
        Request request = new Request<>("v2/user/feeds/mentioned", listener);
        request.addBodyParams("start", start > 0 ? start : 0);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(FeedsResponse.class);

    }

    @Override
    public void fetchChatList(String touid, SimpleFetchListener<MessageChatListResponse> listener) {
        // Only the peer id and page size are sent, with no offset parameter.
        Request request = new Request<>(HttpType.GET, "v2/user/message/", listener);
        request.addBodyParams("to_uid", touid);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(MessageChatListResponse.class);
    }

    @Override
    public void fetchCommunitystatus(SimpleFetchListener<GuestStatusResponse> listener) {
        // Plain GET with no parameters; the guest status comes back as GuestStatusResponse.
        Request request = new Request<>(HttpType.GET, "v2/user/guest", listener);
        request.performAsync(GuestStatusResponse.class);
    }

    @Override
    public void fetchFans(String fuid, FetchListener<FansResponse> listener) {
        // Fans of the user fuid, with the page size taken from Constants.COUNT.
        Request request = new Request<>("v2/user/fans", listener);
        request.addBodyParams("fuid", fuid);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(FansResponse.class);
    }

    @Override
    public void fetchFollowedUser(String fuid, FetchListener<FansResponse> listener) {
        Request request = new Request<>("v2/user/followings", listener);
        request.addBodyParams("fuid", fuid);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(FansResponse.class);
    }

    @Override
    public void fetchLikedRecords(String uid, FetchListener<LikeMeResponse> listener) {
        // The uid argument is never sent; the server decides whose likes are returned, and start
        // is fixed at 0.
        Request request = new Request<>("v2/user/likes/received", listener);
        request.addBodyParams("start", 0);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(LikeMeResponse.class);
    }

    @Override
    public void fetchNearByUser(double lng, double lat, SimpleFetchListener<NearbyUsersResponse> listener) {
        Request request = new Request<>(HttpType.GET, "v2/user/nearby", listener);
        request.addBodyParams("lng", lng);
        request.addBodyParams("lat", lat);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(NearbyUsersResponse.class);
    }

    @Override
    public void fetchNotifications(FetchListener<NotificationResponse> listener) {
        Request request = new Request<>("v2/notification/notices", listener);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(NotificationResponse.class);
    }

    @Override
    public void fetchPostedComments(int start, SimpleFetchListener<FeedCommentResponse> listener) {

        Request request = new Request<>("v2/user/comments/sent", listener);
        // Same clamp as fetchBeAtFeeds, written the other way round: start -1 sends 0.
        request.addBodyParams("start", start < 0 ? 0 : start);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(FeedCommentResponse.class);

    }

    @Override
    public void fetchReceivedComments(int start, SimpleFetchListener<FeedCommentResponse> listener) {
        Request request = new Request<>("v2/user/comments/received", listener);
        request.addBodyParams("start", start < 0 ? 0 : start);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(FeedCommentResponse.class);
    }

    @Override
    public void fetchSessionList(SimpleFetchListener<MessageSessionResponse> listener) {
        Request request = new Request<>(HttpType.GET, "v2/user/message/chats/", listener);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(MessageSessionResponse.class);
    }

    @Override
    public void fetchStatus(SimpleFetchListener<StatusResponse> listener) {
        Request request = new Request<>(HttpType.GET, "v2/community/stats", listener);
        request.performAsync(StatusResponse.class);
    }

    @Override
    public void fetchUnReadMessageCount(FetchListener<MsgCountResponse> listener) {
        // Same path as fetchUserMessageCount, but with no count, no login check, and parsed into
        // MsgCountResponse.
        new Request<>("v2/notification/message_box", listener).performAsync(MsgCountResponse.class);
    }

    @Override
    public void fetchUserFeedCounts(int read_tag, SimpleFetchListener<UnreadFeedCountResponse> listener) {
        Request request = new Request<>(HttpType.GET, "v2/user/feeds_count", listener);
        request.addBodyParams("read_tag", read_tag);
        request.performAsync(UnreadFeedCountResponse.class);
    }

    @Override
    public void fetchUserMessageCount(Context context,
            SimpleFetchListener<MessageCountResponse> listener) {
        // When not logged in, no request is made and the listener is never called, so callers must
        // not wait on it.
        if (CommonUtils.isLogin(context)) {
            Request request = new Request<>(HttpType.GET, "v2/notification/message_box", listener);
            request.addBodyParams("count", Constants.COUNT);
            request.performAsync(MessageCountResponse.class);
        }

    }

    @Override
    public void fetchUserProfile(String sourceUid, FetchListener<ProfileResponse> listener) {
        // Looks the user up by id through UserProfileRequest.
        new UserProfileRequest(sourceUid, listener).performAsync(ProfileResponse.class);

    }

    @Override
    public void fetchUserProfile(String sourceUid, String source, FetchListener<ProfileResponse> listener) {
        // An empty id is passed to the constructor; the user is identified instead by the source
        // and source_uid body params.
        Request request = new UserProfileRequest("", listener);
        request.addBodyParams("source", source);
        request.addBodyParams("source_uid", sourceUid);
        request.performAsync(ProfileResponse.class);

    }

    @Override
    public void followUser(CommUser user, SimpleFetchListener<Response> listener) {
        Request request = new Request<>(HttpType.POST, "v2/user/follow", listener);
        request.addBodyParams("fuid", user.id);
        request.performAsync(Response.class);
    }

    @Override
    public void forbidUser(String fuid, String tids, FetchListener<ForbidResponse> listener) {
        Request request = new Request<>(HttpType.POST, "v2/user/forbid", listener);
        request.addBodyParams("fuid", fuid);
        request.addBodyParams("tids", tids);
        request.performAsync(ForbidResponse.class);
    }

    @Override
    public void forgetPWD(String sourceUid, FetchListener<SimpleResponse> listener) {
        Request request = new Request<>(HttpType.POST, "v2/user/forget_pwd", listener);
        request.addBodyParams("source_uid", sourceUid);
        request.performAsync(SimpleResponse.class);
    }

    @Override
    public void getCurrencyDetail(String maxId, FetchListener<CurrencyResponse> listener) {
        Request request = new Request<>("v2/pointbank/currency/details/", listener);
        // The maxId string is sent as the start cursor, with page size Constants.COUNT.
        request.addBodyParams("start", maxId);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(CurrencyResponse.class);
    }

    @Override
    public void getPointDetail(String maxId, FetchListener<PointResponse> listener) {
        Request request = new Request<>("v2/pointbank/point/details/", listener);
        request.addBodyParams("start", maxId);
        request.addBodyParams("count", Constants.COUNT);
        request.performAsync(PointResponse.class);
    }

    @Override
    public void initCommConfig(SimpleFetchListener<ConfigResponse> listener) {

        // Default-method request for the community's initial data; also used by the private
        // initCommConfig after login.
        new Request<>("v2/user/initial_data", listener)
                .performAsync(ConfigResponse.class);
    }

    @Override
    public void loginByWsq(CommUser user, String pwd, FetchListener<LoginResponse> listener) {
        // Copies the username pattern and length rules from CommConfig onto the request, then sets
        // the password before sending.
        AuthTokenRequest authTokenRequest = new AuthTokenRequest(user,
                HttpType.POST, "v2/user/login/wsq", listener);
        authTokenRequest.mRule = CommConfig.getConfig().mRule;
        authTokenRequest.mUserNameLenRule = CommConfig.getConfig().mUserNameLenRule;
        authTokenRequest.setPassWord(pwd);
        authTokenRequest.performAsync(LoginResponse.class);
    }

    @Override
    public void loginToUmengServer(Context context, CommUser first,
            LoginListener loginListener) {
        // Throws synchronously, before any request or listener call, unless the user has an id, a
        // name and a source.
        if (first == null || TextUtils.isEmpty(first.id) || TextUtils.isEmpty(first.name)
                || first.source == null) {
            throw new IllegalArgumentException(ResFinder.getString("umeng_comm_login_user_invalid"));
        }
        loginToUmeng(context, false, first, loginListener);

    }

    @Override
    public void loginToUmengServerBySelfAccount(Context context, CommUser user,
            LoginListener listener) {
        // Unlike the third-party path, source is not required here, but loginToUmeng still reads
        // user.source on success.
        if (user == null || TextUtils.isEmpty(user.id) || TextUtils.isEmpty(user.name)) {
            throw new IllegalArgumentException(ResFinder.getString("umeng_comm_login_user_invalid"));
        }
        loginToUmeng(context, true, user, listener);

    }

    /**
     * 登录操作
     * 
     * @param first
     * @param listener
     */
    @Override
    public void register(CommUser first, FetchListener<LoginResponse> listener) {
        // Despite its name this posts to v2/user/login; it is the non-self-account branch of
        // loginToUmeng.
        AuthTokenRequest authTokenRequest = new AuthTokenRequest(first,
                HttpType.POST, "v2/user/login", listener);
        authTokenRequest.mRule = CommConfig.getConfig().mRule;
        authTokenRequest.mUserNameLenRule = CommConfig.getConfig().mUserNameLenRule;
        authTokenRequest.performAsync(LoginResponse.class);
    }

    @Override
    public void registerBySelfAccount(CommUser user, FetchListener<LoginResponse> listener) {
        AuthTokenRequest authTokenRequest = new AuthTokenRequest(user, HttpType.POST,
                "v2/user/login/self_account", listener);
        authTokenRequest.mRule = CommConfig.getConfig().mRule;
        authTokenRequest.mUserNameLenRule = CommConfig.getConfig().mUserNameLenRule;
        authTokenRequest.performAsync(LoginResponse.class);
    }

    @Override
    public void registerByWsq(CommUser user, String pwd, FetchListener<LoginResponse> listener) {
        // Account creation with a password, using the same username rules from CommConfig as the
        // login requests.
        AuthTokenRequest authTokenRequest = new AuthTokenRequest(user, HttpType.POST,
                "v2/user/signup", listener);
        authTokenRequest.mRule = CommConfig.getConfig().mRule;
        authTokenRequest.mUserNameLenRule = CommConfig.getConfig().mUserNameLenRule;
        authTokenRequest.setPassWord(pwd);
        authTokenRequest.performAsync(LoginResponse.class);
    }

    @Override
    public void sendChatMessage(String touid, String content,
            SimpleFetchListener<MessageChatResponse> listener) {
        Request request = new Request<>(HttpType.POST, "v2/user/message/", listener);
        request.addBodyParams("to_uid", touid);
        request.addBodyParams("content", content);
        request.performAsync(MessageChatResponse.class);
    }

    @Override
    public void spamUser(String targetId, FetchListener<SimpleResponse> listener) {
        Request request = new Request<>(HttpType.POST, "v2/spammer/user", listener);
        request.addBodyParams("target_id", targetId);
        request.performAsync(SimpleResponse.class);

    }

    @Override
    public void upLoadLocation(double lng, double lat, SimpleFetchListener<SimpleResponse> listener) {
        Request request = new Request<>(HttpType.POST, "v2/user/located", listener);
        request.addBodyParams("lat", lat);
        request.addBodyParams("lng", lng);
        request.performAsync(SimpleResponse.class);
    }

    @Override
    public void upLoadUI(String imgLink) {
        // No listener is passed, so the result is never seen; imgLink is sent under the style key.
        Request request = new Request<>("v2/distinguish", null);
        request.addBodyParams("style", imgLink);
        request.performAsync(SimpleResponse.class);
    }

    @Override
    public void updateUserProfile(CommUser commUser, CommListener listener) {
        // Profile update reports through a CommListener and is parsed as a plain Response.
        new UpdateProfileRequest(commUser, listener).performAsync(Response.class);
    }

    @Override
    public void updateUserProtrait(final Bitmap bitmap,
            final SimpleFetchListener<PortraitUploadResponse> listener) {
        // A non-zero upload policy PUTs the image straight to v2/user/icon; policy 0 runs the
        // three-step token, upload and register chain.
        if (CommConfig.getUploadPolicy() != 0) {
            // 直接通过icon接口上传头像文件
            Request request = new Request<>(HttpType.PUT, "v2/user/icon", listener);
            // The bitmap is turned into bytes and attached as a file part named icon.
            byte[] bytes = BitmapUtils.bitmapToBytes(bitmap);
            request.addFileParams(new FilePair("icon", bytes));
            request.performAsync(PortraitUploadResponse.class);
        } else {
            // 需要先获取token，然后再上传头像
            SimpleFetchListener<TokenResponse> tokenListener = new SimpleFetchListener<TokenResponse>() {
                // Runs when the token request finishes; listener must be non-null because both
                // failure and success report to it directly.
                @Override
                public void onComplete(TokenResponse response) {
                    // 获取完token之后，上传头像文件
                    if (response == null || response.errCode != 0
                            || TextUtils.isEmpty(response.getToken())) {
                        // 获取token失败
                        listener.onComplete(new PortraitUploadResponse(null));
                    } else {
                        // 获取token成功，开始上传头像
                        final String token = response.getToken();
                        // Handles the media host's reply; a non-empty mIconUrl is taken as a
                        // successful upload.
                        SimpleFetchListener<PortraitUploadResponse> avatarListener = new SimpleFetchListener<PortraitUploadResponse>() {
                            @Override
                            public void onComplete(PortraitUploadResponse response) {
                                if (response != null && !TextUtils.isEmpty(response.mIconUrl)) {
                                    // 头像上传成功，更新头像地址
                                    Request request = new Request<>(HttpType.PUT,
                                            "v2/user/icon",
                                            listener);
                                    // The uploaded URL is registered through the same icon
                                    // endpoint, and the caller's listener receives this final
                                    // server response.
                                    request.addBodyParams("icon_url_str", response.mIconUrl);
                                    request.performAsync(PortraitUploadResponse.class);
                                } else {
                                    // 头像上传失败
                                    listener.onComplete(new PortraitUploadResponse(null));
                                }
                            }
                        };
                        // Sends the bitmap with the upload token to the external media host by
                        // POST.
                        AvatarRequest request = new AvatarRequest(HttpType.POST,
                                "https://upload.media.aliyun.com/", avatarListener, token, bitmap);
                        request.performAsync(PortraitUploadResponse.class);
                    }
                }

            };
            // Step one of the chain: ask the server for an upload token; no HttpType is given, so
            // the Request default applies.
            Request request = new Request<>("v2/user/upload_image",
                    tokenListener);
            request.performAsync(TokenResponse.class);
        }

    }

    @Override
    public void updateUserProtrait(String url, SimpleFetchListener<PortraitUploadResponse> listener) {
        // Sets the avatar from an existing URL, the same request that ends the token-based upload
        // chain.
        Request request = new Request<>(HttpType.PUT, "v2/user/icon", listener);
        request.addBodyParams("icon_url_str", url);
        request.performAsync(PortraitUploadResponse.class);
    }

    @Override
    public void verifyUserNameValid(String name, USERNAME_RULE rule,
                                    USERNAME_LEN_RULE lenRule,
                                    SimpleFetchListener<SimpleResponse> listener) {
        Request request = new Request<>(HttpType.POST, "v2/user/check_username", listener);
        request.addBodyParams("name", name);
        // name_p is sent only for a non-null, non-DEFAULT rule, using its toString() value;
        // DEFAULT or null leaves the server's own rule in effect.
        if (rule != null &&USERNAME_RULE.DEFAULT != rule) {
            request.addBodyParams("name_p", rule.toString());
        }
        // The length rule follows the same pattern and is sent as name_l.
        if (lenRule != null && USERNAME_LEN_RULE.DEFAULT != lenRule) {
            request.addBodyParams("name_l", lenRule.toString());
        }
        request.performAsync(SimpleResponse.class);
    }

    @Override
    public void verifyUserNameValid(String name, SimpleFetchListener<SimpleResponse> listener) {
        // With both rules DEFAULT, the request carries only the name parameter.
        verifyUserNameValid(name, USERNAME_RULE.DEFAULT,
                USERNAME_LEN_RULE.DEFAULT, listener);
    }

}
