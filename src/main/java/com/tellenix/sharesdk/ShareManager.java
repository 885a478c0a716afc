/*
 * Builds share requests for the ShareSDK library and sends them either through its one-key share
 * dialog or straight to one platform such as QQ, QZone, WeChat or WeChat Moments. A single lazily
 * created instance holds the Context from the first getInstance call and uses it for string
 * resources and SDK setup. Each share path calls ShareSDK.initSDK before building its parameters,
 * fills title, text and link fields, and in some cases registers a ShareCallback as the platform
 * listener so that a completed share is counted. Links to the app page carry an encrypted user
 * value when the current user from EverStarApplication is logged in.
 */
package com.tellenix.sharesdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tellenix.enumerate.TopicRoleType;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.util.tools.PasswordEncryptor;

/**
 * 分享管理
 */
public class ShareManager {
    /**
     * Set only when the instance is first created; later getInstance calls with a different
     * Context leave it unchanged, and every method uses it for resources and SDK setup.
     */
    private Context context;
    private static ShareManager instance;

    private ShareManager() {

    }

    /**
     * Synchronized so concurrent first calls cannot each see null and create separate instances.
     */
    public static synchronized ShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShareManager();
            instance.context = context;
        }
        return instance;
    }

    /**
     * 显示一键分享
     */
    private void showOneKeyShare(String title, String titleUrl, String text, String url, String comment, String site, String siteUrl, final ShareCallback callback) {

        // 在自动授权时可以禁用SSO方式
        ShareSDK.initSDK(context);
        // All arguments reach OnekeyShare as given, nulls included; the dialog lets the user
        // choose a platform, and a non-null callback receives that platform's complete, error or
        // cancel result.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //非空监听
        if (callback != null) {
            oks.setCallback(callback);
        }
        //分享标题
        oks.setTitle(title);
        // titleUrl是标题的网络链接，仅在人人网，QQ空间使用
        oks.setTitleUrl(titleUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);

        //url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(url);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(comment);
        // site是分享此内容的网站名称，仅在qq空间使用
        oks.setSite(site);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(siteUrl);
        // 启动分享GUI
        oks.show(context);
    }


    /**
     * 显示分享（固定控件）
     */
    public void shareDefault() {
        // 在自动授权时可以禁用SSO方式
        ShareSDK.initSDK(context);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        // Only the title and site come from resources; the other fields are fixed literals, so
        // this dialog always shows the same content.
        oks.setTitle(context.getString(R.string.shareTitle));
        // titleUrl是标题的网络链接，仅在人人网，QQ空间使用
        oks.setTitleUrl("http://sharesdk.cn");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("我是分享文本");
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl("http://sharesdk.cn");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("我是测试评论文本");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(context.getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("http://sharesdk.cn");

        // 启动分享GUI
        oks.show(context);
    }

    /**
     * 分享题目
     */
    public void shareQuestion(int moduldId, int questionId) {
        UserInfo userInfo = EverStarApplication.userInfo;
        String encodeUserName;
        // The module id picks the page and the question id goes in the query, e.g. moduldId 12 and
        // questionId 345 end the path in 12.html?questionId=345, which is why the user name below
        // is joined with & rather than ?.
        String shareUrl = "http://www.share-site.example/webq/SANJIGGYINGYANGSHI/" + moduldId + ".html" + "?questionId=" + questionId;
        // Only users other than the literal guest name get the encrypted ShareUserName parameter;
        // EverStarApplication.userInfo and its username must be non-null here or this line throws.
        if (!userInfo.username.equals("guestSANJIGGYINGYANGSHI")) {
            encodeUserName = new PasswordEncryptor().encrypt(userInfo.username);
            shareUrl = shareUrl + "&ShareUserName=" + encodeUserName;
        }
        String title = context.getString(R.string.app_name);
        // One link fills titleUrl, url and siteUrl so each platform finds it in the field it
        // reads, and with no callback these shares are never counted.
        showOneKeyShare(title, shareUrl, context.getString(R.string.shareText), shareUrl, null, title, shareUrl, null);
    }

    public void shareApp(ShareCallback callback) {
        String title = context.getString(R.string.app_name);
        String url = "http://www.share-site.example/webq/share/SANJIGGYINGYANGSHI.html";
        UserInfo userInfo = EverStarApplication.userInfo;
        // Here login state, not the guest name, decides whether the encrypted user name is added,
        // and ? starts the query because the app page has none.
        if (userInfo.hasLogin()) {
            String encodeUserName = new PasswordEncryptor().encrypt(userInfo.username);
            url = url + "?ShareUserName=" + encodeUserName;
        }
        // The text ends with the full link, query included.
        String shareText = context.getString(R.string.shareText) + url;
        showOneKeyShare(context.getString(R.string.shareTitle), url, shareText, url, null, title, url, callback);
    }

    /**
     * Sends straight to one platform with no dialog and no listener, so no ShareCallback sees the
     * result; a null type returns just after SDK setup without sharing.
     */
    @Deprecated
    public void shareByType(ShareType type, String text, String logoPath) {
        // 在自动授权时可以禁用SSO方式
        ShareSDK.initSDK(context);
        Platform.ShareParams sp;
        String title = context.getString(R.string.app_name);
        if (type == null) {
            return;
        }
        switch (type) {
            // QQ and WeChat friends get logoPath appended to the text, QZone gets the text alone,
            // and logoPath fills each link field in all three cases.
            case QFriend:
                sp = new QQ.ShareParams();
                sp.setTitle(title);
                sp.setTitleUrl(logoPath);
                sp.setText(text + logoPath);
                sp.setUrl(logoPath);
                sp.setComment(null);
                sp.setSite(title);
                sp.setSiteUrl(logoPath);
                ShareSDK.getPlatform(QQ.NAME).share(sp);
                break;
            case QZone:
                sp = new QZone.ShareParams();
                sp.setTitle(title);
                sp.setTitleUrl(logoPath);
                sp.setText(text);
                sp.setUrl(logoPath);
                sp.setComment(null);
                sp.setSite(title);
                sp.setSiteUrl(logoPath);
                ShareSDK.getPlatform(QZone.NAME).share(sp);
                break;
            case WXFriend:
                sp = new Wechat.ShareParams();
                sp.setTitle(title);
                sp.setTitleUrl(logoPath);
                sp.setText(text + logoPath);
                sp.setUrl(logoPath);
                sp.setComment(null);
                sp.setSite(title);
                sp.setSiteUrl(logoPath);
                ShareSDK.getPlatform(Wechat.NAME).share(sp);
                break;
            case WXMoment:
                sp = new WechatMoments.ShareParams();
                // Moments receives an image share of the launcher icon titled from resources, so
                // the text and logoPath arguments play no part in this case.
                sp.setShareType(Platform.SHARE_IMAGE);

                Bitmap bitmap = BitmapFactory.decodeResource(
                        context.getResources(), R.drawable.ic_launcher2
                );
                sp.setImageData(bitmap);
                sp.setTitle(context.getString(R.string.shareTitle));
                sp.setText(context.getString(R.string.app_name));
                ShareSDK.getPlatform(WechatMoments.NAME).share(sp);
                break;
        }
    }

    /**
     * 分享到微信好友
     *
     * @param text   分享的文本
     * @param shareUrl 分享的链接
     * @param shareType 分享类型
     * @param isShow 是否按指定类型分享链接，否则分享纯文本
     * @param callback 是否分享数加1
     */
    public void shareToWechat(String text, String shareUrl, Bitmap shareIcon, int shareType, boolean isShow, ShareCallback callback) {
        // 在自动授权时可以禁用SSO方式
        ShareSDK.initSDK(context);
        String title = context.getString(R.string.app_name);
        Wechat.ShareParams shareParams = new Wechat.ShareParams();
        shareParams.setTitle(title);
        shareParams.setText(text);

        Platform wxPlatform = ShareSDK.getPlatform(Wechat.NAME);
        // With isShow the caller's share type, link and optional icon are sent and counting waits
        // for the listener's onComplete; without it plain text carrying the link is sent, and the
        // share is counted before share is called, whatever the outcome.
        if (isShow) {
            shareParams.setShareType(shareType);
            shareParams.setUrl(shareUrl);
            if (shareIcon != null) {
                shareParams.setImageData(shareIcon);
            }
            if (callback != null) {
                wxPlatform.setPlatformActionListener(callback);
            }

        } else {
            shareParams.setShareType(Platform.SHARE_TEXT);
            shareParams.setText(text + shareUrl);
            if (callback != null) {
                TopicRoleType.addShareCountInSp(context, callback.getRoleId(), true);
            }
        }
        wxPlatform.share(shareParams);
    }

    /**
     * 分享到QQ 好友
     *
     * @param text 分享的文本
     * @param shareUrl 分享的链接
     * @param shareIcon 分享的图标
     * @param callback 分享回调
     */
    public void shareToQQ(String text, String shareUrl, Bitmap shareIcon, final ShareCallback callback) {
        ShareSDK.initSDK(context);
        String title = context.getString(R.string.app_name);
        // The link goes in every link field and at the end of the text; an icon, when given, is
        // sent as image data.
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(shareUrl);
        sp.setText(text + shareUrl);
        sp.setUrl(shareUrl);
        sp.setComment(null);
        sp.setSite(title);
        sp.setSiteUrl(shareUrl);
        if (shareIcon != null) {
            sp.setImageData(shareIcon);
        }
        Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
        qqPlatform.setPlatformActionListener(callback);
        if(callback != null){
          qqPlatform.setPlatformActionListener(callback);
        }
       qqPlatform.share(sp);
    }

    public void shareWebsiteDefault() {
        String title = context.getString(R.string.app_name);
        // text是分享文本，所有平台都需要这个字段
        String text = context.getString(R.string.shareText) + "http://www.share-site.example";
        // url仅在微信（包括好友和朋友圈）中使用
        String www = "http://www.share-site.example";
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        String comment = null;
        // site是分享此内容的网站名称，仅在QQ空间使用
        String site = title;
        // A null callback means shares from this dialog are never counted.
        showOneKeyShare(title, www, text, www, comment, site, www, null);
    }

    /**
     * Only delegates, so both entry points show the same dialog.
     */
    public void shareWebsite() {
        shareWebsiteDefault();
    }

    /**
     * 分享应用外链+自己的推荐码的和到QQ好友
     * @param shareCallback 分享回调
     */
    public void shareAppToQQ(final ShareCallback shareCallback) {
        ShareSDK.initSDK(context);
        String title = context.getString(R.string.app_name);
        String logoPath = "http://www.share-site.example/webq/share/SANJIGGYINGYANGSHI.html";
        UserInfo userInfo = EverStarApplication.userInfo;
        if (userInfo.hasLogin()) {
            // Unlike shareApp, the value encrypted here is the phone number, still sent in the
            // ShareUserName parameter.
            String encodeUserName = new PasswordEncryptor().encrypt(userInfo.getPhoneNum());
            logoPath = "http://www.share-site.example/webq/share/SANJIGGYINGYANGSHI.html" + "?ShareUserName=" + encodeUserName;
        }
        String shareText = context.getString(R.string.shareText) + logoPath;
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(logoPath);
        sp.setText(shareText);
        sp.setUrl(logoPath);
        sp.setComment(null);
        sp.setSite(title);
        sp.setSiteUrl(logoPath);

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        // Registers shareCallback as the QQ listener, so a completed share reaches its onComplete
        // and is counted for its role.
        qq.setPlatformActionListener(shareCallback);
        qq.share(sp);
    }

    /**
     * 分享到微信朋友圈
     *
     * @param text   分享的文本
     * @param shareUrl 分享的链接
     * @param shareType 分享类型
     * @param isShow 是否按指定类型分享链接
     * @param callback 是否分享数加1
     */
    public void shareToWechatMoments(String text, String shareUrl, Bitmap shareIcon, int shareType, boolean isShow, final ShareCallback callback) {
        // 在自动授权时可以禁用SSO方式
        ShareSDK.initSDK(context);
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        // Moments shows the text as its title, and the icon is attached in both branches below.
        sp.setTitle(text);
        if (shareIcon != null) {
            sp.setImageData(shareIcon);
        }
        // The link branch sends the caller's share type and leaves counting to the callback's
        // onComplete.
        if (isShow) {
            sp.setShareType(shareType);
            sp.setUrl(shareUrl);
            if (callback != null) {
                weChatMoments.setPlatformActionListener(callback);
            }
        } else {
            // The non-link path sends an image share type when an icon is given, otherwise text,
            // with the link in the text. It counts immediately when a callback is given.
            sp.setText(text + shareUrl);
            //分享到微信朋友圈
            sp.setShareType(shareIcon != null ? Platform.SHARE_IMAGE : Platform.SHARE_TEXT);
            if (callback != null) {
                TopicRoleType.addShareCountInSp(context, callback.getRoleId(), true);
            }
        }
        weChatMoments.share(sp);
    }

    /**
     * 分享到QQ 空间
     */
    public void shareToQZone(String text, String shareUrl, Bitmap shareIcon, final ShareCallback callback) {
        // Unlike shareToQQ, the text is sent without the link appended; the link fills titleUrl,
        // url and siteUrl, and the listener is set only for a non-null callback.
        ShareSDK.initSDK(context);
        String title = context.getString(R.string.app_name);
        QZone.ShareParams sp = new QZone.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(shareUrl);
        sp.setText(text);
        sp.setUrl(shareUrl);
        sp.setComment(null);
        sp.setSite(title);
        sp.setSiteUrl(shareUrl);

        if (shareIcon != null) {
            sp.setImageData(shareIcon);
        }
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        if (callback != null) {
            qzone.setPlatformActionListener(callback);
        }
        qzone.share(sp);
    }

    /**
     * 分享应用外链到微信好友
     */
    public void shareAppToWechat(final ShareCallback shareCallback) {
        ShareSDK.initSDK(context);
        String title = context.getString(R.string.app_name);
        // A logged-in user's link carries the encrypted phone number; a guest gets the bare app
        // page link.
        String url = "";
        UserInfo userInfo = EverStarApplication.userInfo;
        if(userInfo.hasLogin()){
            url =  "http://www.share-site.example/webq/share/SANJIGGYINGYANGSHI.html"
                    + "?ShareUserName="
                    + new PasswordEncryptor().encrypt(userInfo.getPhoneNum());
        }else {
            url = "http://www.share-site.example/webq/share/SANJIGGYINGYANGSHI.html" ;
        }
        String shareText = context.getString(R.string.shareText) + url;

        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setTitle(title);
        sp.setText(shareText);

        Platform weChatMoments = ShareSDK.getPlatform(Wechat.NAME);

        // Sent as plain text with the link inside it, so no url or image is set.
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setText(shareText);

        weChatMoments.share(sp);
    }
}
