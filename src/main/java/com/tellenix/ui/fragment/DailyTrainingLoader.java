/*
 * StatefulLayout that loads a page of daily training and builds the DailyTrainingFragment screen
 * from it. loadData fetches and parses the page, createSuccessView3 inflates and binds the
 * fragment's layout, and onSuccess fills that layout from the parsed bean. It writes straight into
 * the fragment's fields (rootView, trainingBean, rankBean, pageIndex), which DailyTrainingLoadTask
 * and the UI tasks also read.
 */
package com.tellenix.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.tellenix.bean.Code;
import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.activity.TestPaperActivity;
import com.tellenix.ui.dialog.MedalGetDialog;
import com.tellenix.ui.view.StatefulLayout;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.constants.ApiUrls;

class DailyTrainingLoader extends StatefulLayout {
    final DailyTrainingFragment fragment;
    final LayoutInflater inflater;
    final ViewGroup container;

    DailyTrainingLoader(DailyTrainingFragment fragment, Context context, LayoutInflater inflater, ViewGroup container) {
        super(context);
        this.fragment = fragment;
        this.inflater = inflater;
        this.container = container;
        // The fields are assigned before initViews(), so any overridden method it reaches already
        // finds the fragment, inflater and container set.
        initViews();
    }

    @Override
    public Object loadData() {
        // Requests whatever page fragment.pageIndex currently holds; the hosting activity must
        // implement OnDailyTrainingLoadedListener, or the cast after parsing throws
        // ClassCastException.
        String realUrl = ApiUrls.testpaperUrl("SANJIGGYINGYANGSHI", this.fragment.userInfo.getPhoneNum(), this.fragment.pageIndex);
        CacheManager cacheManager = CacheManager.getInstance(EverStarApplication.context);
        String content = cacheManager.get(CachePolicy.NetOnly, realUrl);
        // Empty content or a response failing Code.isSuccess leaves trainingBean as it was,
        // possibly null, and the listener still receives that value.
        if (!TextUtils.isEmpty(content)) {
            if (Code.isSuccess(content)) {
                this.fragment.trainingBean = DailyTrainingBean.objectFromData(content);
            }
        }
        ((OnDailyTrainingLoadedListener) this.fragment.getActivity()).onDailyTrainingLoaded(this.fragment.trainingBean);

        // Advanced after every call, success or not. For example, starting at 1, a later
        // DailyTrainingLoadTask without a top refresh requests page 2.
        this.fragment.pageIndex++;
        return this.fragment.trainingBean;
    }

    @Override
    public View createSuccessView3() {
        // Binding fills the fragment's ButterKnife view fields from rootView, and registerListener
        // runs only afterwards, so the views it uses exist.
        this.fragment.rootView = this.inflater.inflate(2130903150, this.container, false);
        ButterKnife.bind(this.fragment, this.fragment.rootView);
        this.fragment.registerListener();
        return this.fragment.rootView;
    }

    @Override
    public void onSuccess() {
        // A null bean, from an empty or unsuccessful response, leaves the bound views unfilled.
        if (this.fragment.trainingBean != null) {
            // These steps share one try, so an exception in any of them is logged and skips the
            // rest, including the medal dialog.
            try {
                this.fragment.showStatistics(this.fragment.trainingBean.getLast(), this.fragment.trainingBean.getTotal());
                this.fragment.updateRank();
                ((TestPaperActivity) this.fragment.getActivity()).setTrainingBean(this.fragment.trainingBean);
                this.fragment.setupRecyclerView();
                this.fragment.rankBean = this.fragment.trainingBean.getLastr();
                // The medal dialog opens only when the bean carries a lastr entry with a positive
                // goal.
                if (this.fragment.rankBean != null && this.fragment.rankBean.getGoal() > 0) {
                    MedalGetDialog.newInstance(this.fragment.trainingBean).show(this.fragment.getActivity().getSupportFragmentManager(), MedalGetDialog.class.getName());
                }
            } catch (Exception e) {
                LogUtil2.e(DailyTrainingFragment.class.getName(), e);
            }
        }
    }

    @Override
    public CharSequence getErrorMessage() {
        // Returns null, supplying no custom error text.
        return null;
    }
}
