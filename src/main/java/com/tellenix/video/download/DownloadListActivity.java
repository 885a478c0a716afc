/*
 * Hosts two download pages, DownloadFragment and DownloadFragment2, in a ViewPager with two radio
 * tabs and a cursor image that slides between them. onCreate inflates the layout, then onStart2
 * builds the pages, tab listeners and initial page from intent extras, then initCursor measures
 * cursorWidth. onResume refreshes the free storage text each time the activity returns.
 * PageChangeListener, TabClickListener and BackClickListener receive this activity, whose pager,
 * cursor, cursorWidth and tab buttons are package-visible fields.
 */
package com.tellenix.video.download;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.StorageInfo;
import com.tellenix.video.adapter.DownloadPagerAdapter;

import java.util.ArrayList;

public class DownloadListActivity extends BaseActivity {

    ViewPager pager;
    private ImageButton backButton;
    ImageView cursor;
    RadioButton downloadingTab;
    RadioButton downloadedTab;
    /**
     * Half the screen width in pixels, set by initCursor; the distance the cursor slides between
     * its two positions.
     */
    int cursorWidth;// 动画图片宽度
    private float cursorOffset;
    private ImageView cursorImage;
    /**
     * Page from the PAGE_INDEX extra, default 0; applied at the end of onStart2, so it wins over
     * SELECT_DOWNLOAD.
     */
    private int pageIndex;
    // 存储fragment列表adapter
    private ArrayList<Fragment> fragments;
    private RadioGroup tabGroup;
    private HorizontalScrollView tabScroll;
    private TextView cacheSizeText;
    private View titleBar;

    /**
     * Must run after setContentView because every view is looked up here; the list order makes
     * page 0 DownloadFragment and page 1 DownloadFragment2.
     */
    private void onStart2() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new DownloadFragment());
        fragments.add(new DownloadFragment2());

        pager = (ViewPager) findViewById(R.id.pager);
        tabGroup = (RadioGroup) findViewById(R.id.tab_group);
        downloadedTab = (RadioButton) findViewById(R.id.tab_download_completed);
        downloadingTab = (RadioButton) findViewById(R.id.tab_downloading);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        cursor = (ImageView) findViewById(R.id.iv_packup_triangle);
        cacheSizeText = (TextView) findViewById(R.id.tv_cache_size);
        DownloadPagerAdapter adapter = new DownloadPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new PageChangeListener(this));

        // 取得实例化本Activity时传递的数据（传递的数据为需要显示的fragment的下标）
        Intent intent = getIntent();
        pageIndex = intent.getIntExtra("PAGE_INDEX", 0);
        int select = intent.getIntExtra("SELECT_DOWNLOAD", 0);
        Animation anim = null;
        // SELECT_DOWNLOAD 0 slides the cursor from cursorWidth back to 0; any other value slides
        // it from 0 to cursorWidth, and the two tabs swap text colours accordingly.
        switch (select) {
            case 0:
                anim = new TranslateAnimation(cursorWidth, 0, 0.0f, 0.0f);
                downloadingTab.setTextColor(Color.parseColor(""));
                downloadedTab.setTextColor(Color.WHITE);
                break;
            default:
                anim = new TranslateAnimation(0, cursorWidth, 0.0f, 0.0f);
                downloadingTab.setTextColor(Color.WHITE);
                downloadedTab.setTextColor(Color.parseColor(""));
                break;
        }

        // Fill-after keeps the cursor at its end position once the 300 ms slide finishes instead
        // of snapping back.
        anim.setFillAfter(true);
        anim.setInterpolator(getApplicationContext(), android.R.anim.accelerate_interpolator);
        anim.setDuration(300);
        cursor.startAnimation(anim);
        pager.setCurrentItem(select);

        // The downloading tab passes index 1 and the finished tab index 0, matching the fragment
        // order in the list above.
        downloadingTab.setOnClickListener(new TabClickListener(this, 1));
        downloadedTab.setOnClickListener(new TabClickListener(this, 0));

        //退出按钮
        backButton = (ImageButton) findViewById(R.id.btn_back);
        backButton.setOnClickListener(new BackClickListener(this));
        // Set last, so when the extras differ PAGE_INDEX decides the visible page; with neither
        // extra both are 0.
        pager.setCurrentItem(pageIndex);
    }

    /**
     * Shows free storage text from StorageInfo; any exception prints its trace and hides the text
     * view.
     */
    private void refreshCacheSize() {
        try {
            if (cacheSizeText != null) {
                cacheSizeText.setText("" + StorageInfo.getSdcardAvailableSizeText());
            }
        } catch (Exception e) {
            e.printStackTrace();
            cacheSizeText.setVisibility(View.GONE);
        }
    }

    /*
     * 初始化动画
     */
    private void initCursor() {
        cursorImage = (ImageView) findViewById(R.id.iv_packup_triangle);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width halved and truncated, e.g. 1080 pixels gives 540.
        cursorWidth = (int) (dm.widthPixels / 2.0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloadlist);
        onStart2();
        initCursor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the free-space text reflects downloads or deletions made while
        // the activity was hidden.
        refreshCacheSize();
    }
}
