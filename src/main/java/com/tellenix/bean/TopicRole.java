/*
 * Decides how one question set opens for the current user. obtainRole reads the chapter's id, role
 * code and extra value, then lets VIP status and the locally stored share count override the role
 * from the chapter. The message and set id can still be changed through setters afterwards.
 */
package com.tellenix.bean;

import android.content.Context;

import com.tellenix.bean.xml.TopicChapter;
import com.tellenix.enumerate.TopicRoleType;
import com.tellenix.global.EverStarApplication;

/**
 * 一套题对当前用户的开放方式: 免费、体验、购买、分享解锁或已购买
 */
public class TopicRole extends God {
    private TopicRoleType topicRoleType;
    private String message;
    private int tipicSetId;
    private int requireShareCount;

    /**
     * VIP 用户一律为 VIP; 分享解锁的题目分享次数达到 extvalue 后视为免费。
     */
    public static TopicRole obtainRole(Context context, TopicChapter chapter) {
        TopicRole role = new TopicRole();
        role.tipicSetId = chapter.getId();
        role.topicRoleType = TopicRoleType.convertTopicRole(chapter.getRole());
        // The VIP check comes first, so a VIP user gets VIP even on share-gated sets, and
        // requireShareCount stays 0. A null userInfo counts as not VIP.
        if (EverStarApplication.userInfo != null && EverStarApplication.userInfo.isVip()) {
            role.topicRoleType = TopicRoleType.VIP;
        } else if (role.topicRoleType == TopicRoleType.Share) {
            role.requireShareCount = chapter.getExtvalue();
            // Example: with extvalue 3, a stored count of 3 turns the role into Free, while a
            // count of 2 keeps Share with requireShareCount 3.
            if (TopicRoleType.getShareCountInsp(context, chapter.getId()) >= role.requireShareCount) {
                role.topicRoleType = TopicRoleType.Free;
            }
        }
        return role;
    }

    public TopicRoleType getTopicRoleType() {
        return topicRoleType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTipicSetId() {
        return tipicSetId;
    }

    public void setTipicSetId(int tipicSetId) {
        this.tipicSetId = tipicSetId;
    }

    public int getRequireShareCount() {
        return requireShareCount;
    }
}
