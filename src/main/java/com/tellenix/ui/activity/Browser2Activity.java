/*
 * Opens through start, which packs a Broswer2DoorBell into the intent under its class's simple
 * name. onCreate binds the views, reads that extra back under the same key, then titles the
 * toolbar and adds a BrowserFragment for the bell's URL into the test container. setupFragment
 * dereferences bell, so the activity needs that extra to be set.
 */
package com.tellenix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.bean.doorbell.Broswer2DoorBell;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.fragment.BrowserFragment;

/**
 * 以Activity承载BrowserFragment来显示网页。
 */
public class Browser2Activity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.test)
    FrameLayout mFrameLayout;

    private Broswer2DoorBell bell;


    /**
     * The bell is read back with getSerializableExtra, so it travels as a Serializable extra.
     */
    public static void start(Context context, Broswer2DoorBell bell) {
        Intent intent = new Intent(context, Browser2Activity.class);
        intent.putExtra(Broswer2DoorBell.class.getSimpleName(), bell);
        context.startActivity(intent);
    }


    private void onStart2() {
        Intent intent = getIntent();
        if (intent != null) {
            bell = (Broswer2DoorBell) intent.getSerializableExtra(Broswer2DoorBell.class.getSimpleName());
        }
    }

    private void setupFragment() {
        setupToolbar();
        // The title falls back to 详情 when the bell's title is null or empty, since
        // TextUtils.isEmpty treats both alike.
        mToolbar.setTitle(TextUtils.isEmpty(bell.getTitle()) ? "详情" : bell.getTitle());
        BrowserFragment fragment = BrowserFragment.newInstance(bell.getUrl(), true);
        // The fragment is tagged with its class's simple name, so it can later be found with
        // findFragmentByTag.
        getSupportFragmentManager().beginTransaction().add(R.id.test,
                fragment,
                fragment.getClass().getSimpleName()).commit();

    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationOnClickListener(new Browser2BackClickListener(this));
        mToolbar.setNavigationContentDescription("返回");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser2);
        ButterKnife.bind(this);
        // onStart2 must run before setupFragment, which reads the bell that onStart2 sets.
        onStart2();
        setupFragment();
    }

}
