/*
 * Loads the user's course list for MyCourseActivity and delivers it to GodCallback listeners.
 * addListener requests the list with a MyCourseCallback, which stores the parsed result in courses
 * and notifies on the UI thread. register instead replays whatever courses already holds, and
 * loadCourses only prefetches the same URL.
 */
package com.tellenix.mvp.model;

import android.os.Bundle;

import com.tellenix.bean.MyCourseAtyBean;
import com.tellenix.event.GodCallback;
import com.tellenix.event.GodListenerHolder;
import com.tellenix.event.GodListenerRegister;
import com.tellenix.global.EverStarApplication;
import com.tellenix.mvp.model.base.BaseActivityPresenter;
import com.tellenix.mvp.presenter.activity.MyCourseActivity;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.constants.ApiUrls;

public class MyCoursePresenter extends BaseActivityPresenter<MyCourseActivity> implements GodListenerRegister, GodListenerHolder {

    /**
     * MyCourseCallback writes this field and the notifiers read it; it stays null until a response
     * has been parsed.
     */
    MyCourseAtyBean courses;

    public MyCoursePresenter(MyCourseActivity activity) {
        super(activity);
    }

    @Override
    public void initialize(Bundle bundle) {
    }

    @Override
    public void register(GodCallback callback) {
        // A null callback is ignored, so no notifier is posted.
        if (callback != null)
            activity.runOnUiThread(new CourseDataNotifier(this, callback));
    }

    @Override
    public void addListener(final GodCallback callback) {
        // The URL is built from the user's phone number and a fixed product key, the same URL that
        // loadCourses prefetches.
        String myCourseAPI = ApiUrls.xtkPricesUrl(EverStarApplication.userInfo.getPhoneNum(), "SANJIGGYINGYANGSHI");
        CacheManager.getInstance(activity.getApplicationContext()).request(CachePolicy.NetFirst, myCourseAPI, new MyCourseCallback(this, callback));
    }


    /**
     * 加载课程列表
     */

    public void loadCourses() {
        String myCourseAPI = ApiUrls.xtkPricesUrl(EverStarApplication.userInfo.getPhoneNum(), "SANJIGGYINGYANGSHI");
        CacheManager cacheManager = CacheManager.getInstance(activity.getApplicationContext());
        cacheManager.prefetch(CachePolicy.NetFirst, myCourseAPI);
    }
}
