/*
 * Plays a course video on a SurfaceView through DWMediaPlayer, streaming it by video id or reading
 * a local mp4. The surface lifecycle drives loading: surfaceCreated opens the video unless it is
 * already prepared, and surfaceDestroyed saves the position and resets the player. When the
 * asynchronous prepare finishes, onPrepared seeks back, resumes playback if it was running, builds
 * the definition picker and sizes the view. onPause and onResume keep wasPlaying, so playback
 * resumes only if it was running before. One Timer and two Handlers feed periodic work back to the
 * UI, and onDestroyView stops all of them before releasing the player.
 */
package com.tellenix.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.tellenix.R;
import com.tellenix.bean.doorbell.MediaPlayBell;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;
import com.tellenix.video.cache.FormatUtils;
import com.tellenix.video.cache.StoragePaths;
import com.tellenix.video.cache.VideoFileUtils;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.player.PlayerEvent;
import com.tellenix.video.view.SelectionDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 课程视频播放界面（Fragment 版）；播放参数 MediaPlayBell 取自 arguments，没有时取自宿主 Activity 的 Intent
 */
public class PlayerFragment extends Fragment implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Created in onCreateView and set to null in onDestroyView, so callbacks arriving after the
     * view is gone must not assume it exists.
     */
    DWMediaPlayer mediaPlayer;
    Handler handler = new ProgressHandler(this);
    /**
     * Posted by setControllerVisibility five seconds after the controls are shown, and removed by
     * removeHideCallbacks.
     */
    Runnable hideControllerTask = new HideControllerTask(this);
    /**
     * A single timer thread runs the one-second refresh task and, when streaming, the network
     * check.
     */
    Timer timer;
    TimerTask refreshTask;
    private Handler errorHandler = new PlayErrorHandler(this);
    Dialog errorDialog;
    /**
     * The zone is set to GMT in the constructor so that a millisecond count formats as elapsed
     * time with no local offset, e.g. 3,661,000 ms gives "01:01:01".
     */
    final SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    TextView timeText;
    TextView seekTimeText;
    private TextView durationText;
    SeekBar progressBar;
    SeekBar volumeBar;
    View loadingView;
    View videoView;
    private View topBar;
    private View bottomBar;
    private ImageView playButton;
    private View definitionButton;
    AudioManager audioManager;

    int volume;
    int controlMode;
    int selectedDefinition;
    /**
     * Position in milliseconds, captured when the surface is destroyed and sought to on the next
     * prepare.
     */
    int savedPosition;
    long currentPosition;
    int startPosition;
    float scrollDistance;
    boolean isPrepared;
    boolean networkAvailable = true;
    boolean controllerVisible;
    /**
     * Starts true so that the first prepare begins playing; onPause overwrites it with the real
     * playing state.
     */
    boolean wasPlaying = true;
    /**
     * Index into ratioNames; 1 selects "100%", and getRatioLayoutParams rewrites it whenever a
     * ratio is chosen.
     */
    private int ratioIndex = 1;

    Map<String, Integer> definitionMap;
    String[] definitionNames;
    final String[] ratioNames = new String[]{"满屏", "100%", "75%", "50%"};
    private SelectionDialog ratioDialog;
    private SelectionDialog definitionDialog;
    private SelectionDialog modeDialog;

    MediaPlayBell videoInfo;

    public PlayerFragment() {
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = MediaPlayBell.class.getSimpleName();
        if (getArguments() != null) {
            // Arguments take priority; both sources use the simple class name as the key.
            videoInfo = (MediaPlayBell) getArguments().getSerializable(key);
        }
        if (videoInfo == null) {
            // Every later method dereferences videoInfo, so one of the two sources must supply it.
            videoInfo = (MediaPlayBell) getActivity().getIntent().getSerializableExtra(key);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_player, container, false);
        SurfaceView surfaceView = (SurfaceView) root.findViewById(R.id.surface_view);
        videoView = surfaceView;
        loadingView = root.findViewById(R.id.loading_bar);
        topBar = root.findViewById(R.id.top_bar);
        bottomBar = root.findViewById(R.id.bottom_bar);
        timeText = (TextView) root.findViewById(R.id.player_time_text);
        seekTimeText = (TextView) root.findViewById(R.id.current_time_view);
        durationText = (TextView) root.findViewById(R.id.duration_view);
        // Both labels start at zero until onPrepared knows the duration.
        seekTimeText.setText(FormatUtils.formatDuration(0));
        durationText.setText(FormatUtils.formatDuration(0));
        ((TextView) root.findViewById(R.id.player_title)).setText(videoInfo.getVidoeName());

        playButton = (ImageView) root.findViewById(R.id.play_pause_image);
        definitionButton = root.findViewById(R.id.definition_button);
        playButton.setOnClickListener(this);
        definitionButton.setOnClickListener(this);
        root.findViewById(R.id.player_back).setOnClickListener(this);
        root.findViewById(R.id.ratio_button).setOnClickListener(this);
        root.findViewById(R.id.display_button).setOnClickListener(this);

        progressBar = (SeekBar) root.findViewById(R.id.progress_seek_bar);
        progressBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeBar = (SeekBar) root.findViewById(R.id.volume_seek_bar);
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(volume);
        volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

        root.setOnTouchListener(new TouchGestureListener(this));
        root.setOnKeyListener(new VolumeKeyListener(this));

        // The dialog opens with ratioIndex pre-selected, so it matches the ratio applyRatio will
        // use.
        ratioDialog = new SelectionDialog(getActivity(), R.drawable.ic_ratio, ratioIndex);
        ratioDialog.setItems(ratioNames);
        ratioDialog.setOnItemSelectListener(new RatioSelectListener(this));
        modeDialog = new SelectionDialog(getActivity(), R.drawable.ic_ratio, controlMode);
        modeDialog.setItems(new String[]{"显示时间", "隐藏时间"});
        modeDialog.setOnItemSelectListener(new ControlVisibilityListener(this));

        // Listeners are attached before the surface callback is registered, so they are in place
        // when surfaceCreated triggers openVideo.
        mediaPlayer = new DWMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
        surfaceView.getHolder().addCallback(this);

        timer = new Timer();
        refreshTask = new TickTask(this);
        // Starts immediately and repeats every 1000 ms until onDestroyView cancels the timer.
        timer.schedule(refreshTask, 0, 1000);
        if (!videoInfo.isLocalPlay()) {
            // Only streamed videos get the 600 ms network check; local playback needs no
            // connection.
            timer.schedule(new NetworkCheckTask(this), 0, 600);
        }
        return root;
    }

    private void openVideo() {
        // The prepared flag is cleared first so that clicks, resume and position saving ignore the
        // player until onPrepared runs again.
        isPrepared = false;
        loadingView.setVisibility(View.VISIBLE);
        try {
            // A reset is needed because the same player is reused after surfaceDestroyed and for
            // each new open.
            mediaPlayer.reset();
            if (!videoInfo.isLocalPlay()) {
                mediaPlayer.setVideoPlayInfo(videoInfo.getVideoId(), "YOUR_CC_USER_ID", "YOUR_CC_API_KEY", getActivity());
                mediaPlayer.setDefaultDefinition(DWMediaPlayer.NORMAL_DEFINITION);
                mediaPlayer.prepareAsync();
                // Streaming stops here; everything below handles local files only.
                return;
            }
            String name = videoInfo.getVidoeName();
            String path = StoragePaths.getVideoDir() + "/" + name + ".mp4";
            // If the file is gone, the download record is deleted so the entry no longer appears
            // as downloaded, and no prepare is started.
            if (!new File(path).exists()) {
                loadingView.setVisibility(View.GONE);
                DownloadDatabase.getInstance(getActivity()).deleteDownloadInfo(videoInfo.getVideoId());
                ToastUtil.show("视频文件不存在");
                return;
            }
            // The file header is restored before it is handed to the player; onDestroyView
            // scrambles it again once playback ends.
            if (VideoFileUtils.isVideoScrambled(name)) {
                VideoFileUtils.restoreVideoHeader(name);
            }
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil2.d("player error", e);
        }
    }

    void setControllerVisibility(int visibility, boolean visible) {
        // The controls are not toggled until the player reports a positive duration, which means
        // before preparation the call does nothing.
        if (mediaPlayer == null || mediaPlayer.getDuration() <= 0) {
            return;
        }
        controllerVisible = visible;
        topBar.setVisibility(visibility);
        bottomBar.setVisibility(visibility);
        volumeBar.setVisibility(visibility);
        // Any pending hide is cancelled first, so each new show restarts the full five-second
        // countdown.
        removeHideCallbacks();
        if (visible) {
            handler.postDelayed(hideControllerTask, 5000L);
        }
    }

    /**
     * Callers must ensure the player is prepared; onClick checks isPrepared before calling this.
     */
    void togglePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.player_play);
        } else {
            mediaPlayer.start();
            playButton.setImageResource(R.drawable.player_pause);
        }
    }

    void removeHideCallbacks() {
        handler.removeCallbacks(hideControllerTask);
    }

    /**
     * The event content is not read; while the player is prepared, each event only sends message 0
     * to the progress handler.
     */
    static void onPlayerEvent(PlayerFragment fragment, PlayerEvent event) {
        if (fragment.isPrepared) {
            fragment.handler.sendEmptyMessage(0);
        }
    }

    /**
     * 按画面比例（满屏、100%、75%、50%）计算视频视图的大小；视频尺寸未知时按 600x400
     */
    static RelativeLayout.LayoutParams getRatioLayoutParams(PlayerFragment fragment, int which) {
        // The chosen index is stored so that later calls to applyRatio, such as after a size
        // change, keep the same ratio.
        fragment.ratioIndex = which;
        WindowManager windowManager = (WindowManager) fragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        int videoWidth = fragment.mediaPlayer.getVideoWidth();
        int videoHeight = fragment.mediaPlayer.getVideoHeight();
        // An unknown video size falls back to 600x400 so the scale below never divides by zero.
        if (videoWidth == 0) {
            videoWidth = 600;
        }
        if (videoHeight == 0) {
            videoHeight = 400;
        }
        String ratio = fragment.ratioNames[which];
        // Only the first entry has no percent sign, and it stretches the view to the whole
        // display.
        if (ratio.indexOf("%") < 0) {
            return new RelativeLayout.LayoutParams(width, height);
        }
        // The smaller of the two scale factors fits the whole frame on screen. For example, a
        // 1080x1920 display and a 1280x720 video give min(0.84375, 2.67) = 0.84375, which is
        // 1080x608 after rounding up.
        float scale = Math.min(width / (float) videoWidth, height / (float) videoHeight);
        int percent = FormatUtils.parseIntOrDefault(ratio.substring(0, ratio.indexOf("%")));
        // The ceiling is applied before the integer percent step. At 75% the example gives
        // 1080*75/100 = 810 and 608*75/100 = 456.
        int fitWidth = (int) Math.ceil(videoWidth * scale) * percent / 100;
        int fitHeight = (int) Math.ceil(videoHeight * scale) * percent / 100;
        return new RelativeLayout.LayoutParams(fitWidth, fitHeight);
    }

    private void applyRatio() {
        RelativeLayout.LayoutParams layoutParams = getRatioLayoutParams(this, ratioIndex);
        // The view is centered inside its RelativeLayout parent, so smaller ratios are letterboxed
        // evenly.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.play_pause_image) {
            // Taps before preparation are ignored because start and pause are not valid until
            // then.
            if (isPrepared) {
                togglePlayback();
            }
        } else if (id == R.id.player_back) {
            getActivity().finish();
        } else if (id == R.id.ratio_button) {
            ratioDialog.show(v);
        } else if (id == R.id.display_button) {
            modeDialog.show(v);
        } else if (id == R.id.definition_button && definitionDialog != null) {
            definitionDialog.show(v);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPrepared = true;
        // Restores the position saved when the surface was last destroyed.
        if (savedPosition > 0) {
            mediaPlayer.seekTo(savedPosition);
        }
        // isResumed stops a prepare that finishes while the fragment is paused from starting
        // playback in the background.
        if (wasPlaying && isResumed()) {
            mediaPlayer.start();
            playButton.setImageResource(R.drawable.player_pause);
        } else {
            playButton.setImageResource(R.drawable.player_play);
        }
        definitionMap = mediaPlayer.getDefinitions();
        // Definitions are offered only for streamed videos that report at least one; dialog
        // indices follow the map's key order.
        if (!videoInfo.isLocalPlay() && !definitionMap.isEmpty()) {
            definitionButton.setVisibility(View.VISIBLE);
            definitionNames = definitionMap.keySet().toArray(new String[0]);
            definitionDialog = new SelectionDialog(getActivity(), R.drawable.ic_definition, selectedDefinition);
            definitionDialog.setItems(definitionNames);
            definitionDialog.setOnItemSelectListener(new DefinitionSelectListener(this));
        }
        loadingView.setVisibility(View.GONE);
        applyRatio();
        durationText.setText(FormatUtils.formatDuration(mediaPlayer.getDuration()));
        // This must come after prepare, since setControllerVisibility does nothing until the
        // duration is positive.
        setControllerVisibility(View.VISIBLE, true);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Scales the buffered percentage to the bar's range, e.g. a max of 1000 and 37% gives 370.
        progressBar.setSecondaryProgress(progressBar.getMax() * percent / 100);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The error code is forwarded to errorHandler rather than handled inside the player
        // callback; returning false leaves the error unhandled as far as the player is concerned.
        Message message = errorHandler.obtainMessage(what);
        errorHandler.sendMessage(message);
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // The spinner appears only if playback is actually running, so buffering while paused
            // shows nothing.
            if (mediaPlayer.isPlaying()) {
                loadingView.setVisibility(View.VISIBLE);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            loadingView.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        applyRatio();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The display must be attached before openVideo prepares the player.
        mediaPlayer.setDisplay(holder);
        if (!isPrepared) {
            openVideo();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer == null) {
            return;
        }
        // Without a valid prepare, a position read would be meaningless, so the previous
        // savedPosition is kept.
        if (isPrepared) {
            savedPosition = mediaPlayer.getCurrentPosition();
        }
        isPrepared = false;
        // Resetting here means the next surfaceCreated re-opens the video and onPrepared seeks
        // back to savedPosition.
        mediaPlayer.reset();
        mediaPlayer.setDisplay(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested so the root view's key listener receives volume keys.
        getView().requestFocus();
        // Playback is resumed only if it was running when the fragment paused.
        if (isPrepared && wasPlaying && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            playButton.setImageResource(R.drawable.player_pause);
        }
    }

    @Override
    public void onPause() {
        if (isPrepared) {
            // The playing state is recorded before pausing, otherwise it would always read false.
            wasPlaying = mediaPlayer.isPlaying();
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.player_play);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Timer tasks and queued messages are stopped before the player is released and nulled, so
        // none of them can run against a null player.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        errorHandler.removeCallbacksAndMessages(null);
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (videoInfo.isLocalPlay()) {
            // Local files are scrambled again after the player has let go of them.
            VideoFileUtils.scrambleVideoAsync(videoInfo.getVidoeName());
        }
        super.onDestroyView();
    }
}
