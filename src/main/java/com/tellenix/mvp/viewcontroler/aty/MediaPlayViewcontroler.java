/*
 * Builds and drives the video playback screen. The constructor installs a fixed layout id rather
 * than layoutRes. bindData then looks up the top icons, bottom panel, player container and video
 * view by id, hides the video view, and adds a MediaPlayPage to the container. Other classes call
 * in to toggle the bottom panel while loading, pass the current video id to the outline page,
 * reload the page after a purchase, and fetch video info through CacheManager.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.callback.MessageListener;
import com.oblelio.mediaplayer.play.CCVideoView;
import com.tellenix.mvp.model.MediaPlayPresenter;
import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.mvp.viewcontroler.base.BaseViewController;
import com.tellenix.ui.adapter.TitledFragmentPagerAdapter;
import com.tellenix.ui.view.StatefulLayout;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.video.util.VideoApi;

/** 显示视频播放界面的View层
 */
public class MediaPlayViewcontroler extends BaseViewController<MediaPlayActivity, MediaPlayPresenter> {

    public static final String TAG = "MediaPlayViewcontroler";
    CCVideoView videoView;

    ImageView topLeftImage, topRightImage;

    RelativeLayout bottomPanel;

    FrameLayout playerContainer;

    /**
     * Holds the MediaPlayPage added in bindData; it is null until then, which refreshAfterPurchase
     * checks for.
     */
    private StatefulLayout purchaseView;


    @Bind(2131689689)
    TabLayout mTablayout;// 标签
    @Bind(2131689657)
    ViewPager mViewpager;// 标签页内容
    @Bind(2131689694)
    LinearLayout mLlBottom;// 底部栏
    @Bind(2131689802)
    LinearLayout mLlQqConsult;// QQ咨询
    @Bind(2131689803)
    LinearLayout mLlTelConsult;// 电话咨询
    @Bind(2131689805)
    LinearLayout mLlBuy;// 购买
    @Bind(2131689806)
    TextView mTvBuyText;// 购买文字说明
    /**
     * syncVideoId does nothing while this is null.
     */
    TitledFragmentPagerAdapter pagerAdapter;


    public MediaPlayViewcontroler(@NonNull MediaPlayActivity activity, @LayoutRes int layoutRes) {

        super(activity, layoutRes);
        activity.setContentView(2130903076);

    }

    /**
     * 按控件大小缩放封面图片
     */
    private void scaleCoverImage() {

        ImageView coverImageView = videoView.getCoverImageView();
        Matrix matrix = coverImageView.getMatrix();
        if (matrix == null) {
            matrix = new Matrix();
        }
        int width = coverImageView.getWidth();
        int height = coverImageView.getHeight();
        Drawable coverDrawable = coverImageView.getDrawable();

        if (coverDrawable != null) {

            Rect rect = coverDrawable.getBounds();

            int coverWidth = rect.width();
            int coverHeight = rect.height();


            // The cover is scaled so it covers the view on both axes; when the cover is relatively
            // wider than the view, height sets the ratio. Example: a 400x200 cover in a 200x200
            // view gives 2.0 > 1.0, so the ratio is 200/200 = 1; the height fits and the width
            // overflows.
            if (coverWidth * 1.0f / width > coverHeight * 1.0f / height) {

                float ratio = height * 1.0f / coverHeight;
                matrix.postScale(ratio, ratio);
                coverImageView.setImageMatrix(matrix);
            } else {

                float ratio = width * 1.0f / coverWidth;
                matrix.postScale(ratio, ratio);
                coverImageView.setImageMatrix(matrix);
            }
        }

        // With no drawable, this still applies the matrix unscaled.
        coverImageView.setImageMatrix(matrix);
    }

    /**
     * Reloads the page only when it exists and has already loaded, and then pauses the player if
     * there is one.
     */
    public void refreshAfterPurchase() {

        if (purchaseView != null && purchaseView.isLoaded()) {

            purchaseView.reload();
            LogUtil2.log(MediaPlayActivity.class, "购买后刷新页面成功");
            if (videoView != null) {
                videoView.onPause();
            }
        }
    }

    public void syncVideoId(VideoInfo2 videoInfo) {

        if (pagerAdapter != null) {

            // The outline page is taken as the second page from the end of the pager; the id is
            // passed only if that fragment is non-null and is a MessageListener.
            Fragment videoOutLineFragment = pagerAdapter.getCachedFragment(pagerAdapter.getCount() - 2);
            if (videoOutLineFragment != null && videoOutLineFragment instanceof MessageListener) {

                ((MessageListener) videoOutLineFragment).onMessage(videoInfo.getVideoId());
            }
        }
    }

    @Override
    public void bindData(MediaPlayPresenter presenter) {


        topLeftImage = (ImageView) activity.findViewById(2131689692);
        // The activity itself receives clicks on both top icons.
        topLeftImage.setOnClickListener(activity);
        topLeftImage.setVisibility(View.VISIBLE);

        topRightImage = (ImageView) activity.findViewById(2131689693);
        topRightImage.setOnClickListener(activity);


        bottomPanel = (RelativeLayout) activity.findViewById(2131689691);
        playerContainer = (FrameLayout) activity.findViewById(2131689649);
        videoView = (CCVideoView) activity.findViewById(2131689690);

        // The player stays hidden at first, while MediaPlayPage is added to the same container
        // below.
        videoView.setVisibility(View.GONE);

        purchaseView = new MediaPlayPage(this, activity, presenter);

        playerContainer.addView(purchaseView);

    }


    /**
     * 获取视频信息
     *
     * @param videoId 视频id
     */
    public void loadVideoInfo(String videoId) {

        // Returns without a request if called before bindData has found the video view, or while
        // the video view has no cover image view.
        if (videoView == null || videoView.getCoverImageView() == null) {

            return;
        }

        String url = VideoApi.buildVideoUrl(videoId);
        CacheManager.getInstance(activity.getApplicationContext()).
                request(CachePolicy.NetFirst, url, new VideoInfoCallback(this));
    }

    public void setBottomPanelVisible(boolean visible) {

        // The flag is inverted: true hides the panel and false shows it.
        bottomPanel.setVisibility(visible ? View.GONE : View.VISIBLE);

    }


    public TabLayout getTabLayout() {

        return mTablayout;
    }

    public View getPlayerContainer() {

        return playerContainer;
    }

    public CCVideoView getVideoView() {

        return videoView;
    }
}
