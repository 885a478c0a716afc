/*
 * Shows the user's courses with swipe-to-refresh. onCreate builds the presenter and view
 * controller and queues an initial refresh through ThreadUtil. A swipe queues a reload runnable
 * and also calls presenter.loadCourses on the calling thread. Returning to the screen through
 * onRestart shows the refresh indicator and queues a delayed refresh.
 */
package com.tellenix.mvp.presenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.R;
import com.tellenix.mvp.model.MyCoursePresenter;
import com.tellenix.mvp.presenter.refresh.BaseActivity;
import com.tellenix.mvp.viewcontroler.aty.MyCourseViewConntroler;
import com.tellenix.util.ThreadUtil;

public class MyCourseActivity extends BaseActivity<MyCoursePresenter, MyCourseViewConntroler> implements SwipyRefreshLayout.OnRefreshListener {

    public static void start(Activity context) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        context.startActivity(intent);
    }

    MyCoursePresenter presenter;
    MyCourseViewConntroler viewController;

    /**
     * Registers a MyCourseCallback as a listener on the presenter.
     */
    final void onStart2() {
        presenter.addListener(new MyCourseCallback(this));
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The swipe direction is ignored, so top and bottom swipes do the same work.
        ThreadUtil.execute(new MyCourseReloadRunnable(this));
        presenter.loadCourses();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MyCoursePresenter(this);
        presenter.initialize(savedInstanceState);
        viewController = new MyCourseViewConntroler(this, R.layout.activity_my_course);
        viewController.bindData(presenter);

        ThreadUtil.execute(new MyCourseRefreshRunnable(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_my_course, menu);
        return true;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The indicator is started on the main thread before the delayed refresh is queued.
        viewController.startRefresh();
        ThreadUtil.execute(new MyCourseDelayedRefresh(this));
    }
}
