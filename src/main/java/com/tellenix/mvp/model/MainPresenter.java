/*
 * Presenter for the main screen: initialize records that the first run is over and fills a static
 * list with the tab fragments. The activity reads that list through getFragments, and the chosen
 * tab's index is kept in selectedIndex.
 */
package com.tellenix.mvp.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.comm.ui.fragments.CommunityMainFragment;
import com.tellenix.mvp.model.base.BaseActivityPresenter;
import com.tellenix.mvp.presenter.activity.Main2Activity;
import com.tellenix.ui.fragment.ExamCalendarFragment;
import com.tellenix.ui.fragment.MineFragment;
import com.tellenix.ui.fragment.TopicLib2Fragment;
import com.tellenix.ui.fragment.Video2Fragment;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.constants.PrefKeys;

import java.util.ArrayList;

public class MainPresenter extends BaseActivityPresenter<Main2Activity> {

    /**
     * The list is static, so every MainPresenter shares it; initFragments clears it first, so
     * initializing again does not stack duplicate fragments.
     */
    public static ArrayList fragments = new ArrayList<>();

    public MainPresenter(Main2Activity activity) {
        super(activity);
    }

    @Override
    public void initialize(Bundle bundle) {
        // Stores false under the first-run key.
        PreferenceHelper.putBoolean2(PrefKeys.firstRunKey, false);
        initFragments();
    }


    /**
     * The order of adds fixes each tab's index: topic library 0, video 1, exam calendar 2,
     * community 3 and mine 4.
     */
    private void initFragments() {
        fragments.clear();
        fragments.add(TopicLib2Fragment.newInstance());
        fragments.add(Video2Fragment.newInstance());
        fragments.add(ExamCalendarFragment.newInstance());

        // The tested literal is non-empty, so this branch always runs and the list always ends
        // with five fragments.
        if (!TextUtils.isEmpty("sldjfdlk")) {

            CommunityMainFragment examCommunityMainFragment = new CommunityMainFragment();

            fragments.add(examCommunityMainFragment);
        }

        fragments.add(MineFragment.newInstance());
    }

    public ArrayList getFragments() {
        return fragments;
    }

    private int selectedIndex;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

}
