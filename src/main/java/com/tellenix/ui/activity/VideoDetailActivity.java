/*
 * Deprecated screen that hosts a DownloadListFragment for one video. onCreate binds the views and
 * reads the video id and title from the launching intent. It then places the fragment, built from
 * the fixed category and that id, into the detail frame.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.fragment.DownloadListFragment;
import com.tellenix.util.tools.ActivityLauncher;
import com.tellenix.util.tools.ScrollingTextView;
import com.tellenix.video.download.DownloadListActivity;

@Deprecated
public class VideoDetailActivity extends BaseActivity {

    @Bind(R.id.ib_back)
    ImageButton mIbBack;
    @Bind(R.id.tv_title)
    ScrollingTextView mTvTitle;
    @Bind(R.id.tv_gotoDoloadlist)
    TextView mTvGotoDoloadlist;
    @Bind(R.id.fl_video_detail)
    FrameLayout mFlVideoDetail;

    private int videoId;
    private String videoTitle;
    /**
     * Same catalog id that VideoActivity passes to ApiUrls.catalogUrl; it is sent to
     * DownloadListFragment together with videoId.
     */
    private int categoryId = 10178;

    private void onStart2() {

        Intent intent = getIntent();
        // Without a CCVIDEO_ID extra the id defaults to 1; a missing VIDEO_LIST extra leaves
        // videoTitle null.
        videoId = intent.getIntExtra("CCVIDEO_ID", 1);
        videoTitle = intent.getStringExtra("VIDEO_LIST");


    }

    private void setupFragment() {
        // With no title passed, the title view keeps the text it already has.
        if (!TextUtils.isEmpty(videoTitle)) {
            mTvTitle.setText(videoTitle);
        }
        DownloadListFragment downloadListFragment = new DownloadListFragment(categoryId, videoId);
        // replace swaps out any fragment already in the frame, so only one list fragment is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_video_detail, downloadListFragment).commit();

    }

    @OnClick({R.id.ib_back, R.id.tv_gotoDoloadlist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                this.finish();
                break;
            case R.id.tv_gotoDoloadlist:
                // 跳转到已缓存界面
                ActivityLauncher.start(this, DownloadListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        // Binding must come before setupFragment, which writes to mTvTitle, and onStart2 must run
        // first so that videoId and videoTitle are set.
        ButterKnife.bind(this);
        onStart2();
        setupFragment();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
