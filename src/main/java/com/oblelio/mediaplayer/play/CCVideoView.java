/*
 * A video player view that hosts a texture surface for the video and an inflated control layer,
 * and turns the callback methods into UI updates. attachActivity must run first: it inflates the
 * controls, creates the gesture detector and a PlayerController, and applies the screen mode;
 * setVideoInfo then sets the title and builds a fresh surface. Player events drive playState, the
 * time labels and their tags, the seek bar, and timers on mainHandler that hide the bars after 5 s
 * and the lock button after TIMEOUT. Clicks, gestures and the helper listener classes call back
 * into package fields such as completeAnimator, controlLayout and viewChangeListener. onPause
 * tears the view down to a bare container.
 */
package com.oblelio.mediaplayer.play;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.oblelio.ccvideo.R;
import com.oblelio.mediaplayer.FullscreenHelper;
import com.oblelio.mediaplayer.VideoViewControl;
import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.oblelio.mediaplayer.callback.ControlListener;
import com.oblelio.mediaplayer.callback.MediaUrlProvider;
import com.oblelio.mediaplayer.callback.PlayStateListener;
import com.oblelio.mediaplayer.callback.PlayerCallback;
import com.oblelio.mediaplayer.callback.VideoListListener;
import com.oblelio.mediaplayer.dialog.VideoListDialog;
import com.oblelio.mediaplayer.gesture.PlayerGestureDetector;
import com.oblelio.mediaplayer.model.PlayState;
import com.oblelio.mediaplayer.model.PlayerAction;
import com.oblelio.mediaplayer.model.ScreenMode;
import com.oblelio.mediaplayer.popup.PopupDismissListener;
import com.oblelio.mediaplayer.popup.SnackBarPopup;
import com.oblelio.mediaplayer.popupcontrol.PopupManager;
import com.oblelio.mediaplayer.util.Logger;
import com.oblelio.mediaplayer.util.TimeFormatter;
import com.oblelio.mediaplayer.view.ProgressLayout;
import com.oblelio.mediaplayer.view.RatioTextureView;
import com.oblelio.mediaplayer.view.SimpleButtonAndTextLayout;
import com.oblelio.mediaplayer.view.SpeedControlButton;

import io.vov.vitamio.LibsChecker;

import java.util.Date;

/**
 * 播放的view
 *
 */
public class CCVideoView extends FrameLayout implements View.OnClickListener, VideoViewControl, PlayerCallback {
    /**
     * Delay in ms before hideLockRunnable runs after scheduleHideLock; the control bars use a
     * separate 5000 ms delay in scheduleHideControls.
     */
    private final static int TIMEOUT = 3000;
    /**
     * 设置显示模式
     */
    ScreenMode screenMode = ScreenMode.Both;
    /**
     * Set by attachActivity; initViews, the gesture detector and onEvent's keep-screen-on flag use
     * it, so it is null until then.
     */
    Activity activity;

    /**
     * 视频控件
     */
    private RatioTextureView surfaceView;
    /**
     * Last state passed to onEvent; a repeated state is ignored, and play/pause clicks read it to
     * pick the opposite action.
     */
    private PlayState playState;

    /**
     * 控制层
     */
    private RelativeLayout topLayout;
    TextView titleView;
    private ImageButton backButton;
    private TextView videoListButton;
    private ImageButton lockButton;
    ImageButton playCenterButton;
    ProgressLayout progressLayout;
    /**
     * 底层布局
     */
    private LinearLayout bottomLayout;
    private ImageButton playPauseButton;
    private SeekBar seekBar;
    private TextView currentTimeView;

    private TextView totalTimeView;
    private ImageButton fullscreenButton;
    private LinearLayout belongFcBottomLayout;
    private SpeedControlButton speedButton;
    private ImageButton nextButton;

    /**
     * Shows the seek popup during fullscreen seeks and holds a dismiss listener that onRetry and
     * onPause clear.
     */
    PopupManager screenHelper;
    /**
     * 是否全屏
     */
    boolean fullScreen;
    /**
     * 进入全屏的辅助类
     */
    private FullscreenHelper fullscreenHelper;
    /**
     * 手势管理类
     */
    private PlayerGestureDetector touchHelper;
    /**
     * 播放下一个
     */
    ValueAnimator completeAnimator;
    /**
     * 回调
     */
    ControlListener viewChangeListener;
    /**
     * 是否锁屏
     */
    private boolean lockScreen;
    /**
     * Hidden while the screen is locked and shown otherwise.
     */
    private FrameLayout lockScreenArea;
    VideoListDialog videoListPopup;
    private PlayStateListener progressListener;

    /**
     * Created in init on the context's main looper; both hide runnables are posted and removed
     * here, so init must run before any scheduling.
     */
    Handler mainHandler;
    private FrameLayout videoContainer;
    ImageView coverImageView;
    SimpleButtonAndTextLayout controlLayout;
    /**
     * Created by attachActivity and returned to its caller; the video-list button reads its list
     * and current video.
     */
    PlayerController playerController;
    /**
     * Created lazily by showTip and reused; several paths dismiss it when it is showing.
     */
    SnackBarPopup popupTip;
    private FrameLayout coverLayout;
    VideoListListener viewListListener;

    /**
     * Each constructor runs init after the field initializers, so hideLockRunnable and
     * hideControlsRunnable already exist; the control layer is inflated later by attachActivity.
     */
    public CCVideoView(Context context) {
        super(context);
        init();
    }

    public CCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CCVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Replaces whatever the video container holds with a new centered, full-size RatioTextureView
     * whose SurfaceListener gets the surface texture events; setVideoInfo calls this for each
     * video.
     */
    private void addSurfaceView() {
        videoContainer.removeAllViews();
        surfaceView = null;
        surfaceView = new RatioTextureView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        videoContainer.addView(surfaceView, layoutParams);//显示视频
        surfaceView.setSurfaceTextureListener(new SurfaceListener(this));
    }

    /**
     * Sets the black background, the main-thread handler and an empty video container, and sizes
     * this view to full width with a height of width over about 16/9, e.g. 720 px wide gives
     * round(720 / 1.7777778) = 405 px. The context must be an Activity for the cast. The parent
     * check only fires once the view has a parent, as when onPause calls init again.
     */
    private void init() {
        setBackgroundColor(getContext().getResources().getColor(R.color.ccBlack));
        mainHandler = new Handler(getContext().getMainLooper());
        if (getParent() != null && !(getParent() instanceof RelativeLayout)) {
            throw new RuntimeException("CCvideoView must be pleaced into a RelativeLayout");
        }
        videoContainer = new FrameLayout(getContext());
        addView(videoContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // RelativeLayout params match the parent type that the check above requires.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(TimeFormatter.getDisplayMetrics((Activity) getContext()).widthPixels / 1.7777778F));
        setLayoutParams(layoutParams);
    }

    /**
     * Inflates layout_ccvideo_view into this view, binds the top, center and bottom controls with
     * this view as click listener, and leaves the play buttons disabled until onEvent enables
     * them. The playlist dialog is built from activity, so attachActivity sets activity first; the
     * dialog is created only once and survives later calls.
     */
    private void initViews() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(TimeFormatter.getDisplayMetrics((Activity) getContext()).widthPixels / 1.7777778F));
        setLayoutParams(layoutParams);
        screenHelper = new PopupManager(this);
        screenHelper.setDismissListener(new ControlBarListener(this));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ccvideo_view, this);
        coverLayout = (FrameLayout) findViewById(R.id.cc_ll_cover);
        coverImageView = ((ImageView) findViewById(R.id.cc_iv_cover));
        controlLayout = (SimpleButtonAndTextLayout) findViewById(R.id.cc_fuction_layout);
        lockScreenArea = (FrameLayout) findViewById(R.id.cc_fl_lock_screen_area);
        /*上面的布局*/
        topLayout = (RelativeLayout) findViewById(R.id.cc_rl_top);
        topLayout.setOnClickListener(this);
        titleView = ((TextView) findViewById(R.id.cc_tv_video_title));
        titleView.setSelected(true);
        backButton = ((ImageButton) findViewById(R.id.ib_back));
        backButton.setOnClickListener(this);
        videoListButton = ((TextView) findViewById(R.id.cc_ib_video_list));
        videoListButton.setOnClickListener(this);
        lockButton = ((ImageButton) findViewById(R.id.cc_lock));
        lockButton.setOnClickListener(this);
        /*中间的按钮*/
        playCenterButton = ((ImageButton) findViewById(R.id.ib_play_center));
        playCenterButton.setOnClickListener(this);
        progressLayout = (ProgressLayout) findViewById(R.id.progress_layout);
        /*下面的布局*/
        bottomLayout = (LinearLayout) findViewById(R.id.cc_ll_bottom);
        bottomLayout.setOnClickListener(this);
        playPauseButton = ((ImageButton) findViewById(R.id.ib_play_or_pause));
        playPauseButton.setOnClickListener(this);
        nextButton = (ImageButton) findViewById(R.id.cc_ib_next);
        nextButton.setOnClickListener(this);
        setPlayOrPauseBtnEnable(false);
        seekBar = ((SeekBar) findViewById(R.id.seekbar));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        currentTimeView = ((TextView) findViewById(R.id.tv_current_time));
        totalTimeView = ((TextView) findViewById(R.id.tv_total_time));
        fullscreenButton = ((ImageButton) findViewById(R.id.ib_switchfullscreen));
        fullscreenButton.setOnClickListener(this);
        speedButton = (SpeedControlButton) findViewById(R.id.btn_speed);
        speedButton.setSpeedChangeListener(new SpeedChangeListener(this));

        belongFcBottomLayout = (LinearLayout) findViewById(R.id.ll_belongfc_bottom);
        if (videoListPopup == null) {
            videoListPopup = new VideoListDialog(activity);
            videoListPopup.setListener(new PlaylistSelectListener(this));
        }
    }

    /**
     * Both starts small with the fullscreen button shown; SmallOnly stays small and hides it;
     * FullScreenOnly enters fullscreen and hides it, so the single-mode cases offer no toggle.
     */
    private void applyScreenMode() {
        // 调整不同的屏幕模式
        switch (screenMode) {
            case Both:
                setFullScreen(false);
                if (fullscreenButton != null) {
                    fullscreenButton.setVisibility(VISIBLE);
                }
                break;
            case SmallOnly:
                setFullScreen(false);
                if (fullscreenButton != null) {
                    fullscreenButton.setVisibility(GONE);
                }
                break;
            case FullScreenOnly:
                setFullScreen(true);
                if (fullscreenButton != null) {
                    fullscreenButton.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Gestures go to GestureListener with this view and the activity; setFullScreen, showControls,
     * hideControls and the lock toggle switch the detector on and off.
     */
    private void initTouchHelper() {
        // 初始化触摸辅助类
        touchHelper = new PlayerGestureDetector(getContext(), new GestureListener(this, activity));
    }

    /**
     * Stores the listener and returns this for chaining; setOnBuyClickListener writes the same
     * field, so the later call wins.
     */
    public CCVideoView setViewListListener(VideoListListener listListListener) {
        viewListListener = listListListener;
        return this;
    }

    public CCVideoView setOnBuyClickListener(VideoListListener buyClickListener) {
        return setViewListListener(buyClickListener);
    }

    /**
     * Records the mode and creates FullscreenHelper on first use with fullscreenButton, which is
     * bound only after initViews. Entering fullscreen shows the bars and enables gestures; leaving
     * hides them. onStop then re-shows bottomLayout (and the top bar in fullscreen) and
     * scheduleHideControls restarts the 5 s timer, so the bars stay up briefly after each switch;
     * viewChangeListener gets the new state through setControlsVisible.
     */
    public CCVideoView setFullScreen(boolean isFull) {
        fullScreen = isFull;
        if (fullscreenHelper == null) {
            fullscreenHelper = new FullscreenHelper(this, this,
                    fullscreenButton, (AppCompatActivity) getContext());
        }
        fullscreenHelper.setFullScreen(fullScreen);
        if (touchHelper != null) {
            touchHelper.setGestureEnabled(isFull);
        }
        if (isFull) { // 进入全屏
            showControls();
        } else {// 离开全屏隐藏控制条
            hideControls();
        }
        onStop();
        scheduleHideControls();
        if (viewChangeListener != null) {
            viewChangeListener.setControlsVisible(isFull);
        }
        return this;
    }

    /**
     * 加载视频，全面屏或者正常
     *
     * @param activity
     * @param screenMode
     */
    public PlayerController attachActivity(Activity activity, ScreenMode screenMode, MediaUrlProvider mediaUrlProvider) {
        // Order matters: activity and screenMode must be set before initViews and initTouchHelper
        // read them, and the views must exist before applyScreenMode calls setFullScreen. If the
        // Vitamio check fails the activity is finished and the mode is not applied, but the
        // controller is still returned.
        this.activity = activity;
        this.screenMode = screenMode;
        initViews();
        initTouchHelper();
        playerController = new PlayerController(this);
        playerController.setStateListener(mediaUrlProvider);
        if (!LibsChecker.checkVitamioLibs(activity)) {
            activity.finish();
        } else {
            applyScreenMode();
        }
        return playerController;
    }

    /**
     * Shows the top bar and the fullscreen bottom part, enables gestures and calls showLockButton,
     * which shows the lock only in fullscreen; the null checks allow calls before initViews.
     */
    @Override
    public void showControls() {
        if (topLayout != null) {
            topLayout.setVisibility(VISIBLE);
        }
        if (belongFcBottomLayout != null) {
            belongFcBottomLayout.setVisibility(VISIBLE);
        }
        if (touchHelper != null) {
            touchHelper.setGestureEnabled(true);
        }
        showLockButton();
    }


    @Override
    public void setBufferProgress(int percent) {
        // Writes the value formatted as a time into the current-time label without changing its
        // tag, so seekToFraction still reads the last position.
        currentTimeView.setText(TimeFormatter.formatTime(percent));
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Passes the two values to progressLayout and hides the center play button.
        progressLayout.updateProgress(width, height);
        hidePlayCenterButton();
    }

    /**
     * Updates both labels and their Long tags, which seekToFraction reads back. With duration 0
     * the divisor becomes Long.MAX_VALUE, so the ratio is about 0 rather than a division by zero;
     * e.g. 30000 of 120000 ms gives 0.25 and progress 25 on the 0 to 100 scale the code uses.
     */
    @Override
    public void onProgressUpdate(long currentPosition, long duration) {
        currentTimeView.setText(TimeFormatter.formatTime(currentPosition));
        currentTimeView.setTag(currentPosition);
        totalTimeView.setText(TimeFormatter.formatTime(duration));
        totalTimeView.setTag(duration);

        float ratio = (float) currentPosition / (duration == 0 ? Long.MAX_VALUE : duration);
        seekBar.setProgress(Math.round(ratio * 100f));
    }


    /**
     * Hides the progress overlay, writes the reached position into totalTimeView and re-enables
     * the play buttons. When the drag was not confirmed, the center button reappears and onStop
     * shows the bars and cancels the hide timer.
     */
    @Override
    public void onSeekComplete(long currentPostion, boolean isDragConfirm) {
        progressLayout.hide();
        totalTimeView.setText(TimeFormatter.formatTime(currentPostion));
        setPlayOrPauseBtnEnable(true);
        if (!isDragConfirm) {
            // 拖动失败，要将时间和拖动条强制回复原来的位置
            playCenterButton.setVisibility(View.VISIBLE);
            onStop();
        }
    }

    /**
     * Returns to small screen, shows the audition-end panel with replay and play actions for this
     * video, and moves to Pause so the keep-screen-on flag is cleared.
     */
    @Override
    public void onStateChanged(VideoInfo2 videoInfo) {
        restoreSmallScreen();
        controlLayout.showAuditionEnd(new ReplayClickListener(this, videoInfo), new PlayClickListener(this, videoInfo));
        onEvent(PlayState.Pause, new Object[0]);
    }

    /**
     * Shows a 5 s tip, keeps the bars up and moves to Completed. Without a next video a second, 8
     * s tip follows and fullscreen is left. Otherwise a 5000 ms animator counts 5 down to 0 for
     * CountdownListener while the next-episode panel offers cancel or play, and
     * AnimationEndListener runs when it ends. The cover image is shown in both cases.
     */
    @Override
    public void onStateTransition(final VideoInfo2 videoInfo, final VideoInfo2 nextVideoInfo) {
        showTip(getContext().getString(R.string.playComplete), 5000);
        onStop();
        onEvent(PlayState.Completed, new Object[0]);
        if (nextVideoInfo == null) {
            showTip(getContext().getString(R.string.youHavaFinishThisChapter), 8000);
            restoreSmallScreen();
        } else {
            completeAnimator = ValueAnimator.ofInt(5, 0).setDuration(5000);
            completeAnimator.addListener(new AnimationEndListener(this, videoInfo, nextVideoInfo));
            controlLayout.showNextEpisode(nextVideoInfo.getTitle(), new CancelNextClickListener(this), new PlayNextClickListener(this, videoInfo));
            completeAnimator.addUpdateListener(new CountdownListener(this));
            completeAnimator.start();
        }
        coverImageView.setVisibility(View.VISIBLE);
    }

    /**
     * A state equal to the stored one is ignored, so a repeated Playing does not restart the
     * timers. The state is stored even before the views exist, but the UI work runs only once
     * playPauseButton is bound. Playing keeps the screen on, hides the center button and cover,
     * and restarts the hide timer; Pause and Completed clear the flag, show the center button and
     * keep the bars up.
     */
    @Override
    public void onEvent(PlayState playState, Object... arg) {
        if (this.playState == playState) {
            return;
        }
        this.playState = playState;
        if (playPauseButton != null) {
            setPlayOrPauseBtnEnable(true);
            switch (playState) {
                case Playing:
                    onStop();
                    scheduleHideControls();
                    hidePlayCenterButton();
                    playPauseButton.setSelected(true);
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    playCenterButton.setSelected(true);
                    if (coverImageView.getVisibility() == View.VISIBLE) {
                        coverImageView.setVisibility(View.GONE);
                    }
                    break;
                case Completed:
                case Pause:
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    playCenterButton.setVisibility(VISIBLE);
                    playPauseButton.setSelected(false);
                    this.onStop();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void showMessage(CharSequence message, int length) {
        showTip(message, length);
    }

    /**
     * Creates the snack-bar popup on first use and anchors each message to this view for timeout
     * ms.
     */
    void showTip(CharSequence message, int timeout) {
        if (popupTip == null) {
            popupTip = new SnackBarPopup(getContext());
        }
        popupTip.showMessage(this, message, timeout);
    }


    /**
     * Unlocks first, because a lock disables gestures and hides the lock area, then hides the top
     * and fullscreen bottom bars, disables gestures and hides the lock button.
     */
    @Override
    public void hideControls() {
        if (lockScreen) {
            setIsLockScreenScreen(false);
        }
        if (topLayout != null) {
            topLayout.setVisibility(GONE);
        }
        if (belongFcBottomLayout != null) {
            belongFcBottomLayout.setVisibility(GONE);
        }
        if (touchHelper != null) {
            touchHelper.setGestureEnabled(false);
        }
        hideLockButton();
    }


    @Override
    public void onBufferingUpdate(int width, int height) {
        // Only logs the two values.
        Logger.debug("onVideoSizeChanged:", "width:" + width + " height:" + height);
    }


    /**
     * Resets the controls through onRetry, then fills the title, labels and Long tags from
     * videoInfo. The labels use getResonableCurrentPosition while the bar uses getCurrentPosition;
     * with duration 0 the bar keeps onRetry's 0, and e.g. 45000 of 180000 ms gives progress 25.
     * progressLayout then shows its reset state for the title, and onStop shows the bars.
     */
    @Override
    public void onModeChanged(VideoInfo2 videoInfo) {
        onRetry();
        titleView.setText(videoInfo.getTitle());
        titleView.setTag(videoInfo.getTitle());
        currentTimeView.setText(TimeFormatter.formatTime(videoInfo.getResonableCurrentPosition()));
        currentTimeView.setTag(Long.valueOf(videoInfo.getResonableCurrentPosition()));
        totalTimeView.setText(TimeFormatter.formatTime(videoInfo.getDuration()));
        totalTimeView.setTag(Long.valueOf(videoInfo.getDuration()));
        if (videoInfo.getDuration() != 0) {
            float percent = 100f * videoInfo.getCurrentPosition() / videoInfo.getDuration();
            seekBar.setProgress(Math.round(percent));
        }
        progressLayout.showReset(videoInfo.getTitle());
        onStop();
    }

    @Override
    public void onPrepared() {
        // Shows the progress overlay and disables the play buttons; the next state change in
        // onEvent enables them again.
        hidePlayCenterButton();
        progressLayout.show();
        setPlayOrPauseBtnEnable(false);
    }

    @Override
    public void onSurfaceSizeChanged(int what, int extra) {
        // Logs the two codes as an error and shows controlLayout's error panel with a
        // FullScreenClickListener.
        Logger.error(this.getClass().getSimpleName(), "onError,what:" + what + " extra:" + extra);
        controlLayout.showError(what, extra, new FullScreenClickListener(this));
    }

    @Override
    public void onCompletion() {
        // Notifies the listener, moves to Pause and stops a running countdown. Listeners are
        // removed before cancel because Animator.cancel also reports an end, which would otherwise
        // run AnimationEndListener.
        if (viewChangeListener != null) {
            viewChangeListener.onShowControls();
        }
        onEvent(PlayState.Pause, new Object[0]);
        if (completeAnimator != null && completeAnimator.isRunning()) {
            completeAnimator.removeAllListeners();
            completeAnimator.cancel();
        }
    }

    @Override
    public void onStart() {
        // Tells the listener to hide its controls and shows this view's bars through onStop.
        if (viewChangeListener != null) {
            viewChangeListener.onHideControls();
        }
        onStop();
    }

    @Override
    public void onPause() {
        // Stops the countdown, notifies the listener, closes the list dialog and tip, clears the
        // seek popup listener and releases progressLayout. removeAllViews drops the inflated
        // controls and init rebuilds only an empty video container, so the control fields point at
        // detached views until initViews runs again, which only attachActivity does.
        if (completeAnimator != null && completeAnimator.isRunning()) {
            completeAnimator.removeAllListeners();
            completeAnimator.cancel();
        }
        if (viewChangeListener != null) {
            viewChangeListener.onPlay();
        }
        if (videoListPopup != null && videoListPopup.isShowing()) {
            videoListPopup.dismiss();
        }
        if (screenHelper != null) {
            screenHelper.setDismissListener((PopupDismissListener) null);
        }
        if (popupTip != null && popupTip.isShowing()) {
            popupTip.dismiss();
        }
        if (progressLayout != null) {
            progressLayout.release();
        }
        removeAllViews();
        init();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {
        // Cancels the pending hide and makes the bottom bar visible, plus the top bar in
        // fullscreen; a non-null topLayout means the views were inflated.
        if (topLayout != null) {
            cancelHideControls();
            if (fullScreen) {
                topLayout.setVisibility(VISIBLE);
                bottomLayout.setVisibility(VISIBLE);
            } else {
                bottomLayout.setVisibility(VISIBLE);
            }
        }
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    @Override
    public void onBuffering() {
        // Hides the bars; in small mode the lock button is hidden too, while in fullscreen it is
        // left as is. Opening the video list and cancelling the next episode call this.
        if (fullScreen) {
            topLayout.setVisibility(GONE);
            bottomLayout.setVisibility(GONE);
        } else {
            hideLockButton();
            bottomLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onRetry() {
        // controlLayout and screenHelper are used before the null check, so initViews must have
        // run. The check guards the resets of the time label, center button, bar, tip, overlay and
        // speed; the time tags are left unchanged.
        controlLayout.hide();
        screenHelper.setDismissListener((PopupDismissListener) null);
        if (totalTimeView != null) {
            currentTimeView.setText("00:00");
            playCenterButton.setVisibility(View.GONE);
            seekBar.setProgress(0);
            if (popupTip != null && popupTip.isShowing()) {
                popupTip.dismiss();
            }
            progressLayout.hide();
            speedButton.reset();
        }
    }

    final void restoreSmallScreen() {
        // Leaves fullscreen only when the mode allows switching, so FullScreenOnly never returns
        // to small here.
        if (screenMode == ScreenMode.Both && fullScreen) {
            setFullScreen(false);
        }
    }

    /**
     * 隐藏中间的播放按钮
     */
    final void hidePlayCenterButton() {
        playCenterButton.clearAnimation();
        playCenterButton.setVisibility(GONE);
    }

    final void showLockButton() {
        // The pending lock hide is cancelled first, so the button stays until scheduleHideLock
        // restarts the timer.
        cancelHideLock();
        if (fullScreen) {
            if (lockButton != null) {
                lockButton.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * Posted TIMEOUT ms after scheduleHideLock and removed by cancelHideLock; as a field
     * initializer it exists before init runs.
     */
    public Runnable hideLockRunnable = new ShowControlsRunnable(this);

    private void cancelHideLock() {
        mainHandler.removeCallbacks(hideLockRunnable);
    }

    final void scheduleHideLock() {
        cancelHideLock();
        mainHandler.postDelayed(hideLockRunnable, TIMEOUT);
    }

    // While touched the lock button shows (fullscreen only); on release both hide timers restart.
    final void prepareForGesture() {
        showLockButton();
    }

    final void finishGesture() {
        scheduleHideControls();
    }

    final void restoreAfterGesture() {
        scheduleHideLock();
    }

    /**
     * Hides the lock button at once and logs the time.
     */
    final void hideLockButton() {
        if (lockButton != null) {
            lockButton.clearAnimation();
            lockButton.setVisibility(View.GONE);
            Logger.debug("hideLock", "时间" + new Date().toString());
        }
    }

    /**
     * Closes the seek popup that seekToFraction shows in fullscreen.
     */
    final void releaseScreenHelper() {
        screenHelper.dismissSeekPopup();
    }

    /**
     * Reads the last position and duration from the label tags and does nothing when either is
     * zero or missing. A tick sets the bar straight to fraction of the duration and only previews.
     * A gesture moves from the last position by 0.4 times fraction of the duration, clamped to
     * 0..duration, and asks the listener to seek: 60000 of 600000 ms with fraction 0.1 gives 60000
     * + 24000 = 84000 and bar 14. Neither path updates the tags.
     */
    void seekToFraction(float fraction, boolean isTick) {
        if (currentTimeView != null && currentTimeView.getTag() != null
                && totalTimeView != null && totalTimeView.getTag() != null) {
            long lastTime = (long) currentTimeView.getTag();
            long totalTime = (long) totalTimeView.getTag();
            if (lastTime * totalTime != 0) {
                long targetTime;
                if (isTick) {
                    seekBar.setProgress(Math.round(fraction * 100));
                    targetTime = Math.round(totalTime * fraction);
                } else {
                    // 手势拖动：以当前位置为基准，按总时长的比例偏移
                    targetTime = Math.max(0, Math.min(Math.round(lastTime + totalTime * fraction * 0.4), totalTime));
                    seekBar.setProgress(Math.round((float) targetTime * 100 / totalTime));
                    viewChangeListener.onSeekTo(targetTime);
                }
                if (fullScreen) {
                    screenHelper.showSeek(totalTime, targetTime, lastTime);
                }
                currentTimeView.setText(TimeFormatter.formatTime(targetTime));
            }
        }
    }

    public void cancelHideControls() {
        mainHandler.removeCallbacks(hideControlsRunnable);
    }

    /**
     * Restarts the 5 s timer for hideControlsRunnable; the earlier post is removed first, so only
     * one is pending.
     */
    public void scheduleHideControls() {
        cancelHideControls();
        mainHandler.postDelayed(hideControlsRunnable, 5000L);
    }

    /**
     * 是否锁屏
     *
     * @param isShow
     */
    private void setIsLockScreenScreen(boolean isShow) {
        // Locking disables gestures and hides lockScreenArea; unlocking re-enables them and shows
        // the bars through onStop. The selected state of lockButton mirrors the lock.
        lockScreen = isShow;
        lockButton.setSelected(isShow);
        if (touchHelper != null) {
            touchHelper.setGestureEnabled(!isShow);
        }
        lockScreenArea.setVisibility(lockScreen ? GONE : VISIBLE);
        if (!isShow) {
            onStop();
        }
    }

    /**
     * Run by mainHandler 5 s after scheduleHideControls.
     */
    public Runnable hideControlsRunnable = new HideControlsRunnable(this);

    /**
     * Enables or disables both play buttons together, doing nothing until they are bound.
     */
    private void setPlayOrPauseBtnEnable(boolean isEnable) {
        if (playPauseButton != null && playCenterButton != null) {
            playCenterButton.setEnabled(isEnable);
            playPauseButton.setEnabled(isEnable);
        }
    }

    @Override
    public boolean isFullScreen() {
        // Acts as a back handler: in Both mode while fullscreen it leaves fullscreen and returns
        // true. Otherwise it stops a running next-episode countdown and returns false; before
        // fullscreenHelper exists it returns false without doing anything.
        boolean isBack = false;
        if (screenMode != null && fullscreenHelper != null) {
            if (screenMode == ScreenMode.Both && fullScreen) {
                setFullScreen(false);
                isBack = true;
            } else if (completeAnimator != null && completeAnimator.isRunning()) {
                completeAnimator.removeAllListeners();
                completeAnimator.cancel();
            }
        }
        return isBack;
    }

    @Override
    public void onClick(View v) {
        // Back toggles fullscreen in Both mode by clicking the fullscreen button and finishes the
        // activity in FullScreenOnly; SmallOnly ignores it. Play and pause send the opposite of
        // playState to the listener and update the UI at once through onEvent. The lock button
        // toggles the lock and restarts its hide timer; next calls onRelease on the listener.
        int id = v.getId();
        if (id == R.id.ib_back) {
            switch (screenMode) {
                case Both:
                    fullscreenButton.performClick();
                    break;
                case FullScreenOnly:
                    // 直接退出当前activty
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                    break;
                default:
                    break;
            }
        } else if (id == R.id.cc_ib_video_list) {
            videoListPopup.showVideoList(playerController.getVideoList(),
                    playerController.getCurrentVideo());
            // Hides the bars while the list dialog is up.
            onBuffering();
        } else if (id == R.id.ib_play_or_pause || id == R.id.ib_play_center) {
            if (playState == PlayState.Playing) {
                viewChangeListener.onActionChanged(PlayerAction.Pause
                        .setEnabled(true));
                onEvent(PlayState.Pause, new Object[0]);
            } else {
                viewChangeListener.onActionChanged(PlayerAction.Play
                        .setEnabled(true));
                onEvent(PlayState.Playing, new Object[0]);
            }
        } else if (id == R.id.ib_switchfullscreen) {
            fullScreen = !fullScreen;
            setFullScreen(fullScreen);
        } else if (id == R.id.cc_lock) {
            setIsLockScreenScreen(!lockScreen);
            scheduleHideLock();
        } else if (id == R.id.cc_ib_next) {
            viewChangeListener.onRelease();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        prepareSurface();
    }

    /**
     * Asks the current surface, if any, to fit the video ratio; runs on attach and on each size
     * change, such as a fullscreen switch.
     */
    public void prepareSurface() {
        if (surfaceView != null) {
            surfaceView.adjustToVideoRatio();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.debug(this.getClass().getSimpleName(), "onSizeChanged");
        prepareSurface();
        if (playCenterButton != null) {
            playCenterButton.requestLayout();
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Hands every event to the gesture detector and always consumes it; touchHelper exists
        // only after attachActivity.
        touchHelper.onTouchEvent(ev);
        return true;
    }

    /**
     * Only code in this package can set it; play, pause, seek, next and the fullscreen state are
     * reported through this listener.
     */
    void setOnViewChangeListener(ControlListener listener) {
        viewChangeListener = listener;
    }

    @Override
    public void setVideoInfo(VideoInfo2 videoInfo) {
        // Appends the offline label in gray at 13 dp when the video is local and has a file path,
        // then restarts the hide timer and builds a fresh RatioTextureView for this video.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(videoInfo.getTitle());
        if (videoInfo.isLocalPlay()
                && !TextUtils.isEmpty(videoInfo.getFileAbsPath())) {
            // 增加离线播放标识
            SpannableString spannableString = new SpannableString(getContext().getString(R.string.offlinePlay));
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ccTextColorGray)),
                    0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(13, true),
                    0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(spannableString);
        }
        titleView.setText(stringBuilder);
        scheduleHideControls();
        addSurfaceView();
    }

}
