/*
 * Keeps the Activity this fragment is attached to in a public field, so subclasses can reach it
 * without calling getActivity().
 */
package com.tellenix.ui.fragment.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * 方便获取Activity对象的帮助类
 */
public class ActivityAwareFragment extends Fragment {
    public Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }
}
