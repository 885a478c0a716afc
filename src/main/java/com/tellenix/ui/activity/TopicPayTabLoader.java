/*
 * Stateful loading layout behind TopicPayActivity's price page. loadData fetches price data
 * network-first and, on a success code, stores the parsed bean and its describes list on the
 * activity; null means failure. onSuccess fills the five tab views, starts the entrance
 * animations, sets up the pager and shows the price. getErrorMessage supplies the error text from
 * a string resource.
 */
package com.tellenix.ui.activity;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.tellenix.bean.Code;
import com.tellenix.bean.TopicPriceBean;
import com.tellenix.ui.view.StatefulLayout;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.constants.ApiUrls;

class TopicPayTabLoader extends StatefulLayout {
    final TopicPayActivity activity;

    TopicPayTabLoader(final TopicPayActivity activity, final Context context) {
        super(context);
        this.activity = activity;
        // initViews is called only after activity is assigned, because the overrides read that
        // field.
        initViews();
    }

    @Override
    public View createSuccessView3() {
        final View inflate = View.inflate((Context) this.activity.activity, 2130903114, null);
        // Binds the annotated fields of activity.activity to views inside this newly inflated
        // layout, so they point into this page.
        ButterKnife.bind(this.activity.activity, inflate);
        return inflate;
    }

    @Override
    public TopicPriceBean loadData() {
        final String priceUrl = ApiUrls.priceUrl("SANJIGGYINGYANGSHI");
        TopicPriceBean priceBean = null;
        final String json = CacheManager.getInstance(this.activity.getApplicationContext()).fetch(CachePolicy.NetFirst, priceUrl);
        // A body that Code.isSuccess rejects, such as an error reply, leaves priceBean and
        // describes as they were and returns null.
        if (Code.isSuccess(json)) {
            this.activity.priceBean = TopicPriceBean.objectFromData(json);
            this.activity.describes = this.activity.priceBean.getPrice().getDescribes();
            priceBean = this.activity.priceBean;
        }
        return priceBean;
    }

    @Override
    public void onSuccess() {
        try {
            this.activity.mViewPager.setCurrentItem(2);
            // Positions 0 to 4 are inserted in order. The list is not cleared here, so each call
            // appends five more entries.
            this.activity.tabViews.add(0, this.activity.mPracticeText);
            this.activity.tabViews.add(1, this.activity.mOverYearText);
            this.activity.tabViews.add(2, this.activity.mSimulationText);
            this.activity.tabViews.add(3, this.activity.mHighTestText);
            this.activity.tabViews.add(4, this.activity.mTopicRankText);
            this.activity.playEntranceAnimations();
            this.activity.setupViewPager();
            this.activity.updatePriceText();
        } catch (Exception ex) {
            // Any exception during this setup is logged and swallowed, and whatever steps ran
            // before it stay applied.
            LogUtil2.logError(this.getClass(), ex);
        }
    }

    @Override
    public CharSequence getErrorMessage() {
        return this.getResources().getString(2131231067);
    }
}
