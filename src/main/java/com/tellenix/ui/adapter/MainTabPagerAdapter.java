/*
 * Supplies the main screen's tab pages and builds each tab's custom view. The tab count, each
 * tab's title and each icon come from the MainTab enum in declaration order, while the fragments
 * come from the list passed in. Position n therefore pairs the nth enum constant with the nth
 * fragment.
 */
package com.tellenix.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.enumerate.MainTab;
import com.tellenix.ui.fragment.base.ActivityAwareFragment;

import java.util.ArrayList;

public class MainTabPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private ArrayList<ActivityAwareFragment> fragments;

    /**
     * The fragment list must hold at least as many entries as MainTab has constants, in the same
     * order, or getItem fails for the higher positions.
     */
    public MainTabPagerAdapter(FragmentManager fm, ArrayList fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
    }


    /**
     * 构建一个tab
     */
    public View createTabView(int position) {
        // The view is inflated with no parent, so the tab layout that receives it decides its
        // layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView textView = (TextView) view.findViewById(R.id.title);
        textView.setText(context.getString(MainTab.values()[position].getResName()));
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        imageView.setImageResource(MainTab.values()[position].getResIcon());
        return view;
    }

    @Override
    public int getCount() {
        // The count follows the enum and not the list size, so adding a MainTab constant needs a
        // matching fragment.
        return MainTab.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(MainTab.values()[position].getResName());
    }
}
