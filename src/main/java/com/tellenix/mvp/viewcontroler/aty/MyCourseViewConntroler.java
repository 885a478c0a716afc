/*
 * Drives the my-course screen of MyCourseActivity. The constructor sets the layout and binds the
 * views, and bindData then sets up the toolbar, pull-to-refresh and the expandable list. The
 * screen shows one of three panels at a time (course list, network error or empty), chosen by
 * showCourses, showNetError or showEmpty. The refresh spinner is shared state on
 * mSwipeRefreshPage: setup and startRefresh turn it on, and stopRefreshDelayed turns it off half a
 * second later. bindData must run after construction, because every init method uses the bound
 * fields.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.R;
import com.tellenix.bean.MyCourseAtyBean;
import com.tellenix.mvp.model.MyCoursePresenter;
import com.tellenix.mvp.presenter.activity.MyCourseActivity;
import com.tellenix.mvp.viewcontroler.base.BaseViewController;
import com.tellenix.ui.adapter.MyCourseExpandableAdapter;

public class MyCourseViewConntroler extends
        BaseViewController<MyCourseActivity, MyCoursePresenter> {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.expandablelistview)
    ExpandableListView mExpandablelistview;

    @Bind(R.id.rl_empty)
    RelativeLayout mRlEmpty;

    @Bind(R.id.ll_successview)
    LinearLayout mLlSuccessview;

    @Bind(R.id.tv_error)
    TextView mTvError;

    @Bind(R.id.rl_net_error)
    RelativeLayout mRlNetError;

    @Bind(R.id.tv_buy_course_tip)
    TextView mTvBuyCourseTip;

    @Bind(R.id.tv_bug_course)
    TextView mTvBugCourse;

    @Bind(R.id.swipe_page)
    SwipyRefreshLayout mSwipeRefreshPage;
    /**
     * Null until the first showCourses call, and replaced on every later call.
     */
    private MyCourseExpandableAdapter mAdapter;

    /**
     * The layout is set and the views are bound here, so the fields are usable as soon as the
     * object exists, before bindData.
     */
    public MyCourseViewConntroler(@NonNull MyCourseActivity activity, @LayoutRes int layoutRes) {
        super(activity, layoutRes);
        activity.setContentView(layoutRes);
        ButterKnife.bind(this, activity);
    }


    private void initExpandableList() {
        mExpandablelistview.setGroupIndicator(null);
        mExpandablelistview.setChildDivider(new ColorDrawable(Color.TRANSPARENT));
        mExpandablelistview.setDividerHeight(0);
        // Fades each row from fully transparent to opaque over 300 ms as the list lays its
        // children out.
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(300);
        mExpandablelistview.setLayoutAnimation(new LayoutAnimationController(animation));

        mExpandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view,
                                        int i, long l) {
                // Returning false keeps the default handling, so tapping a group header still
                // expands or collapses it.
                return false;
            }
        });
    }


    private void initSwipeRefresh() {
        // Only a pull from the top starts a refresh.
        mSwipeRefreshPage.setDirection(SwipyRefreshLayoutDirection.TOP);

        //第一次运行时候的动画要先跑下
        mSwipeRefreshPage.setColorSchemeColors(
                mSwipeRefreshPage.getResources().getColor(2131624003),
                mSwipeRefreshPage.getResources().getColor(2131624278),
                mSwipeRefreshPage.getResources().getColor(2131624097),
                mSwipeRefreshPage.getResources().getColor(2131624273));
        mSwipeRefreshPage.setDistanceToTriggerSync(100);
        // The spinner is switched on through a 50 ms post rather than directly, so it happens
        // after the view has been attached and laid out.
        mSwipeRefreshPage.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshPage.setRefreshing(true);
            }
        }, 50);

        // The activity itself receives the pull-to-refresh callbacks.
        mSwipeRefreshPage.setOnRefreshListener(activity);
    }

    private void initToolbar() {
        activity.setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(2130837914);
        mToolbar.setNavigationOnClickListener(new FinishCourseClickListener(this));
        mToolbar.setNavigationContentDescription("返回");
        mToolbar.setTitle(2131231063);
        // Menu item clicks go to DownloadMenuListener, built with this controller.
        mToolbar.setOnMenuItemClickListener(new DownloadMenuListener(this));
    }


    @OnClick(R.id.tv_bug_course)
    public void onClick(View view) {
        // Only the buy-course text view is handled, and clicking it closes the activity. Any other
        // id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_bug_course:
                activity.finish();
                break;
        }
    }


    public void showNetError() {
        mLlSuccessview.setVisibility(View.GONE);
        mRlNetError.setVisibility(View.VISIBLE);
        mRlEmpty.setVisibility(View.GONE);
    }

    /**
     * Each call drops the previous adapter and builds a new one from myCourseBean. Every group is
     * then expanded without animation, so all children are visible. With zero groups the loop does
     * nothing, and the success panel still shows an empty list.
     */
    public void showCourses(MyCourseAtyBean myCourseBean) {
        mLlSuccessview.setVisibility(View.VISIBLE);
        mRlNetError.setVisibility(View.GONE);
        mRlEmpty.setVisibility(View.GONE);

        mAdapter = new MyCourseExpandableAdapter(myCourseBean);
        mExpandablelistview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mExpandablelistview.expandGroup(i, false);
        }


    }

    /**
     * Relies on the views bound in the constructor; the presenter argument is not read here.
     */
    @Override
    public void bindData(MyCoursePresenter presenter) {

        initToolbar();
        initSwipeRefresh();
        initExpandableList();

    }

    public void showEmpty() {
        mLlSuccessview.setVisibility(View.GONE);
        mRlNetError.setVisibility(View.GONE);
        mRlEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The spinner is turned off 500 ms after the call, through the view's message queue rather
     * than at once.
     */
    public void stopRefreshDelayed() {
        mSwipeRefreshPage.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mSwipeRefreshPage.setRefreshing(false);
            }
        },500);
    }

    public void startRefresh() {
        mSwipeRefreshPage.setRefreshing(true);
    }
}
