/*
 * Plays course videos and lets the viewer share, consult or buy the course. start passes a
 * MediaPlayDoorBell as an extra keyed by its simple class name, and onCreate builds the presenter
 * and view controller and registers with EventBus. initPlayer attaches a PlayerController to the
 * video view and opens the presenter's video, while onVideoRequested fills each requested
 * VideoInfo2 with saved progress and a playback permit. Paid-order and login events arrive off the
 * main thread and post player work back to the UI thread. The video view follows the lifecycle: it
 * starts in onResume, completes in onPause while records are saved, and pauses in onDestroy while
 * videos are encrypted.
 */
package com.tellenix.mvp.presenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.model.PlaybackPermit;
import com.oblelio.mediaplayer.model.ScreenMode;
import com.oblelio.mediaplayer.play.CCVideoView;
import com.oblelio.mediaplayer.play.PlayerController;
import com.tellenix.R;
import com.tellenix.bean.VideoDetail;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.bean.VideoInfo;
import com.tellenix.bean.doorbell.MediaPlayDoorBell;
import com.tellenix.bean.doorbell.OrderDoorBell;
import com.tellenix.bean.eventbusmsg.OrderMessage;
import com.tellenix.global.EverStarApplication;
import com.tellenix.mvp.model.MediaPlayPresenter;
import com.tellenix.mvp.presenter.refresh.BaseActivity;
import com.tellenix.mvp.viewcontroler.aty.MediaPlayViewcontroler;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.ui.widget.DialogUtil;
import com.tellenix.update.LoginEvent;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.StringUtils;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaPlayActivity extends BaseActivity<MediaPlayPresenter, MediaPlayViewcontroler> implements View.OnClickListener {

    public static final String TAG = "MediaPlayActivity";

    /**
     * 启动vides播放界面
     */
    public static void start(Activity context, MediaPlayDoorBell doorBell) {
        Intent intent = new Intent(context, MediaPlayActivity.class);
        intent.putExtra(MediaPlayDoorBell.class.getSimpleName(), doorBell);
        context.startActivity(intent);
    }


    MediaPlayPresenter presenter;
    MediaPlayViewcontroler viewController;

    private PlayerController player;

    /**
     * Puts the presenter's matching videos into the player's list, then copies any saved play
     * record onto ccvid, with position and duration cast to int. The permit depends only on the
     * video detail, which must be loaded: a VIP detail gets PlayAndDownload and anything else gets
     * Audition, even when progress was restored.
     */
    void onVideoRequested(final VideoInfo2 ccvid) {
        List<VideoInfo> videoInfos = presenter.findVideosById(ccvid);
        player.setVideoList(videoInfos, false);
        VideoPlayInfoBean playInfoBean = presenter.getPlayInfo(ccvid);
        if (null != playInfoBean) {//恢复播放进度
            int position = (int) playInfoBean.getPosition();
            int duration = (int) playInfoBean.getDuration();
            boolean hasAuditionFinish = playInfoBean.isHasFinishAudition();
            boolean hasFinish = playInfoBean.isHasFinishWatch();
            ccvid.setCurrentPosition(position)
                    .setDuration(duration)
                    .setHasAuditionFinish(hasAuditionFinish)
                    .setHasFinish(hasFinish);
        }
        if (presenter.getVideoDetail().isVip()) {
            ccvid.setVideoPlayRole(PlaybackPermit.PlayAndDownload);
        } else {
            ccvid.setVideoPlayRole(PlaybackPermit.Audition);
        }
    }

    /**
     * The player must be attached here before playVideo runs, because playVideo returns false
     * while player is null; playback starts automatically only if the door bell asks for it.
     */
    public void initPlayer(CCVideoView videoView) {
        player = videoView.attachActivity(activity, ScreenMode.Both, new MediaUrlResolver(this));
        player.setStateListener(new PlayerEventListener(this));
        playVideo(presenter.getVideoInfo(), presenter.getDoorBell().isAutoPlay());
    }

    @Override
    protected boolean shouldTintStatusBar() {
        return false;
    }

    /**
     * Null messages and orders for other products are ignored, and getProduceId must not be null
     * because equals is called on it. Only a Success status for this screen's price id reloads the
     * prices URL with the NetFirst policy on this background thread, then hands the player restart
     * to the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onOrderPaid(OrderMessage orderMessage) {
        if (null != orderMessage &&
                orderMessage.getProduceId().equals(presenter.getDoorBell().getPriceId())) {
            OrderMessage.Status status = orderMessage.getStatus();
            if (status == OrderMessage.Status.Success) {
                // refresh the cached price info from the network
                String url = ApiUrls.pricesUrl(presenter.getDoorBell().getPriceId(), EverStarApplication.userInfo.getPhoneNum());
                CacheManager.getInstance(getApplicationContext()).load(CachePolicy.NetFirst, url);
                runOnUiThread(new PlayerStartRunnable(this));
            }
        }
    }

    /**
     * Only Login events act: the background thread sleeps one second, then posts the player resume
     * to the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoginStatusChanged(LoginEvent loginEvent) {
        if (loginEvent == LoginEvent.Login) {
            SystemClock.sleep(1000);
            runOnUiThread(new PlayerResumeRunnable(this));
        }
    }

    /**
     * Returns true only when a different video opened successfully. Example: with video A current,
     * a request for A shows a toast and returns false; a request for B calls openVideo, and only
     * if that succeeds loads B's info into the view and stores it in the presenter.
     * TextUtils.equals treats two null ids as equal, and a missing video view or player also
     * yields false.
     */
    public boolean playVideo(VideoInfo videoInfo, boolean autoPlay) {
        if (null != viewController.getVideoView() && null != player) {
            VideoInfo2 currentPlayItem = player.getCurrentVideo();
            boolean isTheSameVideo = null != currentPlayItem && TextUtils.equals(videoInfo.getVideoId(), currentPlayItem.getVideoId());
            if (isTheSameVideo) {
                ToastUtil.show("当前视频正在播放", Toast.LENGTH_SHORT);
            } else {
                boolean preparedSuccessful = player.openVideo(videoInfo, autoPlay);
                if (preparedSuccessful) {
                    viewController.loadVideoInfo(videoInfo.getVideoId());
                    presenter.setVideoInfo(videoInfo);
                }
                return preparedSuccessful;
            }
        }

        return false;
    }

    /**
     * The video detail is loaded before play progress is restored, and the method returns whatever
     * loadVideoDetail produced.
     */
    public Object onStart2() {
        final Object online = presenter.loadVideoDetail();
        presenter.restorePlayProgress();
        return online;
    }


    @Override
    public void onBackPressed() {
        if (viewController != null && viewController.getVideoView() != null) {
            // the video view handles the back press first
            if (viewController.getVideoView().isFullScreen()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131689692:
                finish();
                break;

            case R.id.subject_conselling_btn:

                VideoDetail.CourseBean course = presenter.getVideoDetail().getCourse();

                DialogUtil.showShareDialog(this, course.getSurl(), course.getStitle(), 2130838026, 4, null);

                break;

            case R.id.ll_qq_consult:
                String qq = EverStarApplication.userInfo.getCs();
                if (StringUtils.isEmpty((CharSequence) qq)) {
                    qq = getString(R.string.default_customer_service_qq);
                }
                CharSequence counselingTipSpanable = StringUtils.highlight("与QQ：" + qq + "咨询", getResources().getColor(R.color.color_values_blue_2795ee));
                DialogUtil.showConfirmDialog(this, R.drawable.ic_qq_communicate, "QQ咨询", counselingTipSpanable, "咨询", "放弃", new LessonCounsellingTask(this, qq));
                break;
            case R.id.ll_tel_consult:
                DialogUtil.showCallDialog(this, getString(R.string.advice_statment), EverStarApplication.userInfo.getPhone());
                break;
            case R.id.ll_buy:
                // A logged-out user is sent to the login screen and nothing is ordered; after
                // logging in the user must tap again.
                if (!EverStarApplication.userInfo.hasLogin()) {
                    Login2Activity.start(MediaPlayActivity.this);
                    break;
                }
                VideoHomePageBean.PricesBean pricesBean = presenter.getVideoDetail().getDetail();
                // A null prices bean makes the tap do nothing. A mailing address is required when
                // isshu or isxiti is set, and setFromVideo(true) later makes
                // OrderActivity.trackPayment record LessonPaying instead of TikuPaying.
                if (null != pricesBean) {
                    boolean isNeedMailAddress = presenter.getVideoDetail().getDetail().isshu() || presenter.getVideoDetail().getDetail().isxiti();
                    OrderDoorBell orderDoorBell = new OrderDoorBell(presenter.getDoorBell().getPriceId(), pricesBean.getName(),
                            pricesBean.getPrice(), true, isNeedMailAddress);
                    orderDoorBell.setFromVideo(true);
                    OrderActivity.start(activity, orderDoorBell);
                    ThreadUtil.execute(TAG, new PurchaseLogRunnable(this));
                }
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MediaPlayPresenter(this);
        presenter.initialize(savedInstanceState);
        viewController = new MediaPlayViewcontroler(this, R.layout.activity_video_play);
        viewController.bindData(presenter);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        viewController.getVideoView().onPause();
        presenter.encryptVideosAsync();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewController.getVideoView().onCompletion();
        presenter.saveRecordsAsync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewController.getVideoView().onStart();
    }
}
