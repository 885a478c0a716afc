/*
 * Receives the sharing SDK's result for one platform action. A completed share calls
 * TopicRoleType.addShareCountInSp with the role id given at construction, while cancel and error
 * only write log lines. ShareManager registers it through setPlatformActionListener or
 * OnekeyShare.setCallback, and for plain-text WeChat shares it reads getRoleId to count at once
 * instead.
 */
package com.tellenix.sharesdk;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tellenix.enumerate.TopicRoleType;
import com.tellenix.util.LogUtil2;

import java.util.HashMap;

public class ShareCallback implements PlatformActionListener {
    private int roleId;
    private Context context;
    private boolean shareCounted;

    public ShareCallback(int topicRoleType, Context context, boolean isCountted) {
        this.roleId = topicRoleType;
        this.context = context;
        shareCounted = isCountted;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtil2.info("ShareManager", platform.getName());
        ShareChannel[] shareChannels = ShareChannel.values();
        for (ShareChannel channel : shareChannels) {
            LogUtil2.info("ShareManager", "SortId和platform.getName" + platform.getSortId() + "----" + platform.getName());
            LogUtil2.info("ShareManager", channel.name());
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        TopicRoleType.addShareCountInSp(context, roleId, true);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtil2.info("ShareManager", platform.getName());
        ShareChannel[] shareChannels = ShareChannel.values();
        for (ShareChannel channel : shareChannels) {
            // Matches the failing platform to a ShareChannel by sort id, so the error log names
            // the channel; a sort id with no matching channel logs nothing more.
            if (channel.getSortId() == platform.getSortId()) {
                String content = channel.name() + "onError";
                LogUtil2.error(getClass().getSimpleName(), content);
            }
        }
    }

}
