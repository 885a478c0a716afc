/*
 * Runnable that requests one door bell zone's user answers through CacheManager on a worker
 * thread. TopicDataHelper.scheduleAnswerSync builds it with the door bell cast to ZoneIdProvider,
 * the door bell itself, and a Context. run() builds the same answer URL that
 * TopicDataHelper.downloadUserAnswers reads and requests it network-first. The response is not
 * read here.
 */
package com.tellenix.business.topic;

import android.content.Context;

import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.event.ZoneIdProvider;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.constants.ApiUrls;

final class AnswerSyncTask implements Runnable{
     final ZoneIdProvider zoneBell;
     final BaseTopicDoorBell bell;
     final Context context;

    AnswerSyncTask(ZoneIdProvider zoneBell, BaseTopicDoorBell bell, Context context) {
        this.zoneBell = zoneBell;
        this.bell = bell;
        this.context = context;
    }

    @Override
    public void run() {
        // The URL depends on the logged-in user's phone number, the zone id and the door bell's
        // topic mode, so it reads global user state at run time rather than at construction.
        String url = ApiUrls.topicAnswerUrl(EverStarApplication.userInfo.getPhoneNum(),
                zoneBell.getZoneId(),
                "SANJIGGYINGYANGSHI",
                bell.getTopicMode());
        CacheManager.getInstance(context).request(CachePolicy.NetFirst,url);
    }
}
