/*
 * Defines the access roles a topic set can have and keeps a share-unlock count for each set.
 * Counts live in a private SharedPreferences file named after this class, as one int per set under
 * the prefix Share2Unlockcount followed by the set id. getTopicRoleHistoryFromRomete pulls counts
 * from the server and overwrites the local values. The boolean overload of addShareCountInSp
 * increments a count locally and can post the increment back to the server. getShareCountInsp
 * reads a count, and clearTopicRoleHistory wipes the whole file.
 */
package com.tellenix.enumerate;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.facebook.stetho.common.LogUtil;
import com.tellenix.bean.TopicRoleInfo;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.constants.ApiUrls;

import okhttp3.FormBody;

import java.util.List;

public enum TopicRoleType {

    Default(0, "默认"),
    Free(1, "免费"),
    Share(2, "解锁"),  // 分享解锁
    Taste(3, "体验"),
    Pay(4, "购买"),
    VIP(5,"已购买");

    public static final String TAG = "TopicRoleType";
    private int value;
    private String valueStr;

    public int getValue() {
        return value;
    }

    public String getValueStr() {
        return valueStr;
    }

    TopicRoleType(int value, String valueStr) {
        this.value = value;
        this.valueStr = valueStr;
    }


    /**
     * Key prefix; for example, set 12 is stored under Share2Unlockcount12.
     */
    private static final String SP_KEY_FLAG = "Share2Unlockcount";

    /**
     * Removes the stored counts of every set at once; commit writes synchronously before
     * returning.
     */
    public static void clearTopicRoleHistory(Context context) {
        context.getSharedPreferences(TopicRoleType.class.getSimpleName(), Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    /**
     * 从服务器获取分享解锁的记录
     */
    public static void getTopicRoleHistoryFromRomete(Context context) {
        try {
            // Uses the network-only policy, so the server's answer is what gets read.
            String data = CacheManager.getInstance(context).fetch(CachePolicy.NetOnly,
                    ApiUrls.shareCUrl(EverStarApplication.userInfo.getPhoneNum(),
                            "SANJIGGYINGYANGSHI"));
            // A null or empty response leaves every stored count untouched.
            if (!TextUtils.isEmpty(data)) {
                List<TopicRoleInfo.ListBean> list = TopicRoleInfo.objectFromData
                        (data).getList();
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }
                for (TopicRoleInfo.ListBean listBean : list) {
                    String chapterId = listBean.getChapterId();
                    int scount = listBean.getScount();
                    // The server count replaces the local one rather than adding to it. A chapter
                    // id that is not a number throws NumberFormatException, caught below, so the
                    // remaining entries are skipped while sets already written keep their new
                    // values.
                    addShareCountInSp(context, Integer.parseInt(chapterId), scount);
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
    }

    public static void addShareCountInSp(Context context, int topicSetId, boolean
            needAddRomete) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(TopicRoleType.class
                    .getSimpleName(), Context.MODE_PRIVATE);
            String flag = SP_KEY_FLAG + topicSetId;
            // A missing key reads as 0, so the first share of a set stores 1.
            int integer = preferences.getInt(flag, 0) + 1;
            preferences.edit().putInt(flag, integer).commit();

            // The server is told only when the caller asks and the user is logged in; the local
            // increment above is committed in either case.
            if (needAddRomete && EverStarApplication.userInfo.hasLogin()) {
                // The post runs through ThreadUtil on another thread, and its response is not
                // checked.
                ThreadUtil.execute(new Runnable() {
                    @Override
                    public void run() {
                        FormBody.Builder builder = new FormBody.Builder()
                                .add("productType", "SANJIGGYINGYANGSHI")
                                .add("chapterId", "" + topicSetId);
                        CacheManager.getInstance(context).post(ApiUrls.shareCBaseUrl(EverStarApplication
                                .userInfo.getPhoneNum
                                        ()), builder);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the stored count with the given value, as the server sync above does for each
     * entry.
     */
    public static void addShareCountInSp(Context context, int topicSetId, int newScount) {
        String flag = SP_KEY_FLAG + topicSetId;
        context.getSharedPreferences(TopicRoleType.class.getSimpleName(), Context
                .MODE_PRIVATE).edit().putInt(flag, newScount)
                .commit();
    }

    /**
     * Returns 0 for a set that has no stored count.
     */
    public static int getShareCountInsp(Context context, int topicSetId) {
        SharedPreferences preferences = context.getSharedPreferences(
                TopicRoleType.class.getSimpleName(), Context.MODE_PRIVATE);
        String flag = SP_KEY_FLAG + topicSetId;
        return preferences.getInt(flag, 0);
    }

    /**
     * Maps codes 1 to 4 to Free, Share, Taste and Pay; every other code, including 0 and 5, yields
     * Default, so VIP never comes from this method.
     */
    public static TopicRoleType convertTopicRole(int i) {
        if (i == 1) {
            return TopicRoleType.Free;
        } else if (i == 2) {
            return TopicRoleType.Share;
        } else if (i == 3) {
            return TopicRoleType.Taste;
        } else if (i == 4) {
            return TopicRoleType.Pay;
        }
        return TopicRoleType.Default;
    }
}
