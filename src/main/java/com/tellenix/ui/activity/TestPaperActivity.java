/*
 * Daily practice screen with two ViewPager pages, the daily paper and the past papers. Two tab
 * labels switch pages and follow the current page. setTrainingBean stores the latest bean and
 * makes it the activity result under "date". onDailyTrainingLoaded offers a retry when nothing has
 * loaded, and reload goes back to the daily page and reloads it. dailyFragment is captured
 * whenever the pager creates or restores the first page, and reload depends on it.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.bean.DailyTrainingBean;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.fragment.DailyTrainingFragment;
import com.tellenix.ui.fragment.OnDailyTrainingLoadedListener;
import com.tellenix.ui.fragment.TestPaperOverFragment;
import com.tellenix.ui.view.StatefulLayout;

/**
 * 每日一练：第一页是每日一练的试卷，第二页是往期试卷。最新的每日一练数据作为结果（"date"）交回。
 */
public class TestPaperActivity extends BaseActivity implements OnDailyTrainingLoadedListener {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_tab_daily)
    TextView mTvTabDaily;
    @Bind(R.id.tv_tab_over)
    TextView mTvTabOver;
    @Bind(R.id.vp_testpaper)
    ViewPager mViewPager;

    /**
     * The last bean passed to setTrainingBean; once it is set, later load failures no longer show
     * the retry prompt.
     */
    private DailyTrainingBean trainingBean;
    private DailyTrainingFragment dailyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpaper);
        ButterKnife.bind(this);
        mToolbar.setTitle("每日一练");
        BackToolbar.setUp(this, mToolbar);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the daily paper and any other position is the past papers;
                // getCount limits positions to 0 and 1.
                return position == 0 ? DailyTrainingFragment.newInstance() : TestPaperOverFragment.newInstance();
            }

            @Override
            public Object instantiateItem(android.view.ViewGroup container, int position) {
                // The fragment is captured here rather than in getItem, because the pager reuses a
                // fragment already held by the FragmentManager, for example after recreation,
                // without calling getItem again.
                Object item = super.instantiateItem(container, position);
                if (item instanceof DailyTrainingFragment) {
                    dailyFragment = (DailyTrainingFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Page-change events don't fire for the starting page, so the first tab is marked by hand.
        selectTab(0);
    }

    @OnClick({R.id.tv_tab_daily, R.id.tv_tab_over})
    public void onClick(View view) {
        // The past-papers label goes to page 1 and the daily label to page 0; the page listener
        // then updates the tab states.
        mViewPager.setCurrentItem(view.getId() == R.id.tv_tab_over ? 1 : 0);
    }

    private void selectTab(int position) {
        mTvTabDaily.setSelected(position == 0);
        mTvTabOver.setSelected(position == 1);
    }

    /**
     * 每日一练的数据更新后记下来，关闭时交回给打开本页的题库页
     */
    public void setTrainingBean(DailyTrainingBean trainingBean) {
        this.trainingBean = trainingBean;
        // The result is replaced on every call, so the page that opened this one receives the
        // latest bean.
        setResult(RESULT_OK, new Intent().putExtra("date", trainingBean));
    }

    /**
     * 在加载线程里调用；没取到数据时提示重试
     */
    @Override
    public void onDailyTrainingLoaded(final DailyTrainingBean dailyTrainingBean) {
        // Only a null result with no stored bean counts as a failure. A non-null bean, or an
        // earlier one already stored, ends here.
        if (dailyTrainingBean != null || trainingBean != null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This runs later on the main thread, by which time the screen may be closing or
                // its views unbound.
                if (!isFinishing() && mViewPager != null) {
                    Snackbar.make(mViewPager, "每日一练加载失败", Snackbar.LENGTH_LONG)
                            .setAction("重试", new TestPaperRetryListener(TestPaperActivity.this)).show();
                }
            }
        });
    }

    /**
     * 重新加载每日一练
     */
    void reload() {
        mViewPager.setCurrentItem(0);
        // dailyFragment stays null until the pager has made the first page, and the reload only
        // happens when its root view is a StatefulLayout.
        if (dailyFragment != null && dailyFragment.getView() instanceof StatefulLayout) {
            ((StatefulLayout) dailyFragment.getView()).reload();
        }
    }
}
