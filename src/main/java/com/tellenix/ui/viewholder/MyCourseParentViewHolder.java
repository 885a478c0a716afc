/*
 * Shows one purchased course in a list and resumes its video when tapped. setData stores a price
 * entry, an optional playback record, an image base address and a divider flag. setupViews loads
 * the course image through Picasso, sets the title and divider, then shows either the last-watched
 * panel or the description panel, depending on whether a playback record exists. The click
 * handler, reached from the continue text or the whole item, builds a MediaPlayDoorBell with a
 * VideoInfo that resumes at the recorded position, and starts MediaPlayActivity.
 */
package com.tellenix.ui.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.bean.VideoInfo;
import com.tellenix.bean.doorbell.MediaPlayDoorBell;
import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.util.StringUtils;
import com.tellenix.util.TimeUtil;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.io.File;

/**
 * 我的课程的父项Item
 *
 */
public class MyCourseParentViewHolder extends BaseViewHolder<MyCourseParentViewHolder> {

    @Bind(2131690098) ImageView mIvImage;
    @Bind(2131689722) TextView mTvTitle;
    @Bind(2131690101) TextView mTvHourCount;
    @Bind(2131690099) RelativeLayout mRlHasnotRecord;
    @Bind(2131690103) TextView mTvRecordTitle;
    @Bind(2131690105) TextView mTvContinue;
    @Bind(2131690102) RelativeLayout mRlHasRecord;
    @Bind(2131690100) TextView mTvProfile;
    @Bind(2131690104) TextView mTvRecordTime;
    @Bind(2131690095) View mDivider;
    @Bind(2131690097) LinearLayout mLlItem;
    private VideoHomePageBean.PricesBean price;
    /**
     * Null means there is no viewing record. Both the panel that is shown and the click behaviour
     * depend on it.
     */
    private VideoPlayInfoBean playInfo;
    private boolean hideDivider;
    private String imageBaseUrl;

    public MyCourseParentViewHolder(Context context) {
        super(context);
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public int getLayoutId() {
        return 2130903185;
    }

    /**
     * Hides the description panel and shows the record panel. playInfo must be non-null.
     */
    private void showRecord() {
        mRlHasnotRecord.setVisibility(View.GONE);
        mRlHasRecord.setVisibility(View.VISIBLE);
        // Position and duration are each formatted by TimeUtil and joined with File.separator,
        // which is "/" on Android.
        mTvRecordTime.setText(TimeUtil.formatTime(playInfo.getPosition()) + File.separator +
                TimeUtil.formatTime(playInfo.getDuration()));
        mTvRecordTitle.setText(playInfo.getTitle());
    }

    /**
     * Shows the description panel with the price memo and the click count plus a fixed suffix, so
     * a click count of 120 yields "120人正在学习".
     */
    private void showNoRecord() {

        mTvProfile.setText(price.getMemo());
        mRlHasnotRecord.setVisibility(View.VISIBLE);
        mRlHasRecord.setVisibility(View.GONE);
        mTvHourCount.setText(price.getClickNum() + "人正在学习");
    }

    @Override
    public void setupViews() {

        // A null price leaves every view untouched.
        if (price != null) {

            // An empty base falls back to a fixed default host. The ad picture path is then
            // appended as is, with no separator added.
            if (StringUtils.isEmpty((CharSequence) imageBaseUrl)) {
                imageBaseUrl = "http://www.courses.example";
            }
            String imageUrl = imageBaseUrl + price.getAdpic();
            // The same drawable serves as placeholder and error image. fit() sizes the image to
            // the view, so Picasso waits until the view has been measured.
            Picasso.with(mIvImage.getContext()).load(imageUrl)
                    .placeholder(2130837902)
                    .error(2130837902)
                    .fit()
                    .into(mIvImage);

            mTvTitle.setText(price.getName());
            // Hiding uses GONE, so a hidden divider takes no space.
            mDivider.setVisibility(hideDivider ? View.GONE : View.VISIBLE);
            if (playInfo == null) {
                showNoRecord();
            } else {
                showRecord();
            }
        }

    }

    public void setData(VideoHomePageBean.PricesBean price, VideoPlayInfoBean playInfo, String imageBaseUrl, boolean hideDivider) {
        this.price = price;
        this.playInfo = playInfo;
        this.imageBaseUrl = imageBaseUrl;
        this.hideDivider = hideDivider;
    }

    /**
     * The continue text and the item layout share one path. Without a playback record a tap does
     * nothing.
     */
    @OnClick({2131690105, 2131690097}) public void onClick(View view) {
        switch (view.getId()) {
            case 2131690105:
            case 2131690097:
                if (playInfo != null) {
                    MediaPlayDoorBell bell = new MediaPlayDoorBell();

                    // The VideoInfo carries the price id as a string, the recorded title and the
                    // saved position to resume from.
                    VideoInfo videoInfo = new VideoInfo("" + price.getId(),
                            playInfo.getTitle(),
                            playInfo.getPosition(),
                            Integer.MAX_VALUE);
                    videoInfo.setVideoId(playInfo.getVideoId());
                    // Unlike the child row, no catalog id is set here. Instead autoplay is enabled
                    // and the VideoInfo with the resume position is attached.
                    bell.setLocalPlay(false)
                            .setPriceId(price.getId() + "")
                            .setPrice(price.getPrice())
                            .setProduceName(price.getName())
                            .setCouldBuyOnPhone(price.isGoumai())
                            .setPrimaryPage(1)
                            .setAutoPlay(true)
                            .setVideoInfo(videoInfo);

                    // context must be an Activity for this cast to succeed.
                    MediaPlayActivity.start((Activity) context, bell);
                }

                break;
        }
    }
}
