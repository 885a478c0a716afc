/*
 * Plays one video, either streamed through the DWMediaPlayer SDK by video id or read from a
 * downloaded .mp4 on external storage. It also adds the time spent playing to UserLearnTime.
 * onCreate binds the views, starts the player from the MediaPlayBell in the intent, and for online
 * play starts a 600 ms network check. The player callbacks and the helper listener classes share
 * package-private fields such as prepared, seekPosition and wasPlayingBeforePause. When the
 * surface is destroyed the player is reset and its position kept; surfaceCreated prepares again,
 * and onPrepared resumes from that position.
 */
package com.tellenix.video.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.tellenix.bean.UserLearnTime;
import com.tellenix.bean.doorbell.MediaPlayBell;
import com.tellenix.bean.eslog.UserVideoInfo;
import com.tellenix.database.dao.LogDataOperater;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ThreadUtil;
import com.tellenix.video.cache.FormatUtils;
import com.tellenix.video.cache.StoragePaths;
import com.tellenix.video.cache.VideoFileUtils;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.view.SelectionDialog;
import com.tellenix.video.view.VerticalSeekBar;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频播放界面
 */
@Deprecated
public class VideoPlayerActivity extends BaseActivity implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback {
    public static final String LOCAL_PLAY_EXTRA = "islocalplay";
    private static final int DEFAULT_MODE = 1;
    SelectionDialog definitionDialog;
    private LinearLayout topBar;
    private LinearLayout bottomBar;
    private RelativeLayout centerPanel;
    AudioManager audioManager;
    VerticalSeekBar volumeSeekBar;
    int currentVolume;
    private int maxVolume;
    /**
     * Any value other than 1 makes initPlayer read auditionMinutes and show the free-viewing
     * notice.
     */
    int roleControl;
    int auditionMinutes;
    private String videoId;
    boolean localPlay;
    /**
     * True from onPrepared until surfaceDestroyed. Touch, key, pause and progress handlers check
     * it before using the player.
     */
    boolean prepared;
    /**
     * Filled from the player in onPrepared. Its key order fixes the order of definitionNames.
     */
    Map<String, Integer> definitions;
    private long playStartTime;
    private long pauseTime;
    Handler progressHandler;
    TimerTask progressTask;
    private TimerTask networkCheckTask;
    /**
     * Boxed so that null can mean no earlier state: onPrepared auto-starts when it is null or
     * true, and only false holds playback back.
     */
    Boolean wasPlayingBeforePause;
    private Dialog errorDialog;
    String[] definitionNames;
    private GestureDetector gestureDetector;
    float touchDownX;
    float touchDownY;
    String videoName;
    String videoPath;
    /**
     * Playback position in milliseconds to restore. onPrepared seeks there when it is above zero.
     */
    int seekPosition;
    private UserVideoInfo videoInfo;
    DWMediaPlayer mediaPlayer;
    SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    ProgressBar loadingBar;
    SeekBar progressSeekBar;
    private ImageView playPauseImage;
    private ImageView backButton;
    private TextView titleView;
    TextView currentTimeView;
    private TextView durationView;
    private Button ratioButton;
    private Button definitionButton;
    SelectionDialog ratioDialog;
    /**
     * The first entry has no percent sign and fills the whole display. The others scale the
     * aspect-fitted size by their percentage.
     */
    final String[] ratioOptions = new String[]{"满屏", "100%", "75%", "50%"};
    /**
     * Starts true, so the first NetworkCheckTask run with a network present does not schedule a
     * second progress task next to the one from initPlayer.
     */
    boolean networkAvailable = true;
    Runnable hideControlsTask;
    SeekBar.OnSeekBarChangeListener volumeListener;
    SeekBar.OnSeekBarChangeListener progressListener;
    View.OnClickListener clickListener;
    Timer timer;
    private int ratioIndex;
    int definitionIndex;
    /**
     * Lets initDefinitionDialog preselect index 1 only the first time more than one definition is
     * offered.
     */
    private boolean autoSelectDefinition;
    boolean fullscreenFlag;
    /**
     * Set when onPause arrives before the player is prepared. onPrepared then skips the
     * auto-start, and onResume starts playback instead.
     */
    private boolean pausedWhileLoading;
    /**
     * Set once the surface has been destroyed, so that surfaceCreated prepares the reset player
     * again.
     */
    private boolean needsReprepare;
    boolean controlsVisible;
    private Handler messageHandler;
    /**
     * Shared with CacheVideoTask. It stops cacheVideoAsync from starting another task once one has
     * begun, unless that task failed.
     */
    boolean cacheStarted;

    /**
     * The listener objects built here keep a reference to this activity and read or write its
     * fields directly. ratioIndex starts at 1, the "100%" entry.
     */
    public VideoPlayerActivity() {
        this.hideControlsTask = new HideControlsTask(this);
        this.volumeListener = new VolumeSeekListener(this);
        this.progressListener = new ProgressSeekListener(this);
        this.clickListener = new ControlClickListener(this);
        this.timer = new Timer();
        this.ratioIndex = 1;
        this.definitionIndex = 0;
        this.autoSelectDefinition = true;
        this.fullscreenFlag = false;
        this.pausedWhileLoading = false;
        this.needsReprepare = false;
        this.controlsVisible = false;
        this.messageHandler = new PlayerMessageHandler(this);
        this.cacheStarted = false;
    }

    /**
     * Works out the surface size in two steps. First it fits the video to the display while
     * keeping its aspect ratio. Then it applies the selected ratio option. It also stores
     * ratioIndex so that later resizes reuse the same choice.
     */
    RelativeLayout.LayoutParams createLayoutParams(final int ratioIndex) {
        this.ratioIndex = ratioIndex;
        final WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        final int width = windowManager.getDefaultDisplay().getWidth();
        final int height = windowManager.getDefaultDisplay().getHeight();
        int videoWidth = this.mediaPlayer.getVideoWidth();
        // The player can report 0 before it knows the video size; the 600x400 default avoids
        // dividing by zero below.
        if (videoWidth == 0) {
            videoWidth = 600;
        }
        int videoHeight = this.mediaPlayer.getVideoHeight();
        if (videoHeight == 0) {
            videoHeight = 400;
        }
        int width2;
        int height2;
        // A video larger than the display in either dimension is shrunk by the larger overflow
        // factor; otherwise it is enlarged by the smaller fill factor. Example: a 1280x720 video
        // on a 1920x1080 display gives scale min(1.5, 1.5) = 1.5, so the size is 1920x1080. A
        // 3840x2160 video on the same display gives scale max(2, 2) = 2, also 1920x1080.
        if ((videoWidth > width) || (videoHeight > height)) {
            final float scale = Math.max(videoWidth / (float) width, videoHeight / (float) height);
            width2 = (int) Math.ceil(videoWidth / scale);
            height2 = (int) Math.ceil(videoHeight / scale);
        } else {
            final float scale = Math.min(width / (float) videoWidth, height / (float) videoHeight);
            width2 = (int) Math.ceil(videoWidth * scale);
            height2 = (int) Math.ceil(videoHeight * scale);
        }
        final String ratioString = this.ratioOptions[ratioIndex];
        int percentage;
        // True for "100%", "75%" and "50%". Example: 1920x1080 at "75%" becomes 1440x810. The
        // full-screen entry takes the raw display size and ignores the video's aspect ratio.
        if (ratioString.indexOf("%") > 0) {
            percentage = FormatUtils.parseIntOrDefault(ratioString.substring(0, ratioString.indexOf("%")));
            width2 = width2 * percentage / 100;
            height2 = height2 * percentage / 100;
        } else {
            width2 = windowManager.getDefaultDisplay().getWidth();
            height2 = windowManager.getDefaultDisplay().getHeight();
        }
        return new RelativeLayout.LayoutParams(width2, height2);
    }

    /**
     * Does nothing until the player reports a positive duration, so the controls cannot be shown
     * or hidden before a video is loaded. visibility is a View visibility constant, and visible is
     * stored in controlsVisible.
     */
    void setControlsVisibility(final int visibility, final boolean visible) {
        if (this.mediaPlayer != null && this.mediaPlayer.getDuration() > 0) {
            this.controlsVisible = visible;
            this.topBar.setVisibility(visibility);
            this.centerPanel.setVisibility(visibility);
            this.bottomBar.setVisibility(visibility);
        }
    }

    /**
     * The bell is stored under its runtime class's simple name, while initPlayer reads it under
     * MediaPlayBell's simple name. The two keys match only when a plain MediaPlayBell is passed.
     */
    public static void launch(Activity activity,MediaPlayBell bell) {
        Intent intent = new Intent();
        intent.putExtra(bell.getClass().getSimpleName(),bell);
        intent.setClass(activity, VideoPlayerActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Inserts one viewing log record per activity instance, stamped with the current time. onPause
     * reads this record and sets its end time, so it must exist before the first pause.
     */
    private void onStart2() {
        if (videoInfo == null) {
            videoInfo = new UserVideoInfo(System.currentTimeMillis());
            videoInfo.setVideoId(videoId);
            LogDataOperater.insertLog(this, videoInfo);
        }
    }


    /**
     * The first check runs at once, then every 600 ms on the shared timer until onDestroy cancels
     * it.
     */
    private void startNetworkChecks() {
        this.networkCheckTask = new NetworkCheckTask(this);
        this.timer.schedule(this.networkCheckTask, 0L, 600L);
    }

    /**
     * Must run before initPlayer, which writes the title, and before onPrepared, which uses the
     * loading bar, progress views and surface. The volume bar starts at the current music stream
     * level and uses that stream's maximum.
     */
    private void bindViews() {
        this.surfaceView = (SurfaceView) this.findViewById(2131689938);
        this.playPauseImage = (ImageView) this.findViewById(2131689945);
        this.backButton = (ImageView) this.findViewById(2131689940);
        this.loadingBar = (ProgressBar) this.findViewById(2131689955);
        this.titleView = (TextView) this.findViewById(2131690199);
        this.currentTimeView = (TextView) this.findViewById(2131689946);
        this.durationView = (TextView) this.findViewById(2131689948);
        this.currentTimeView.setText(FormatUtils.formatDuration(0));
        this.durationView.setText(FormatUtils.formatDuration(0));
        this.ratioButton = (Button) this.findViewById(2131689951);
        this.definitionButton = (Button) this.findViewById(2131689942);
        this.audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        this.maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        this.volumeSeekBar = (VerticalSeekBar) this.findViewById(2131689953);
        this.volumeSeekBar.setThumbOffset(2);
        this.volumeSeekBar.setMax(this.maxVolume);
        this.volumeSeekBar.setProgress(this.currentVolume);
        this.volumeSeekBar.setOnSeekBarChangeListener(this.volumeListener);
        this.progressSeekBar = (SeekBar) this.findViewById(2131689949);
        this.progressSeekBar.setOnSeekBarChangeListener(this.progressListener);
        this.topBar = (LinearLayout) this.findViewById(2131689939);
        this.bottomBar = (LinearLayout) this.findViewById(2131689952);
        this.centerPanel = (RelativeLayout) this.findViewById(2131689944);
        this.playPauseImage.setOnClickListener(this.clickListener);
        this.backButton.setOnClickListener(this.clickListener);
        this.ratioButton.setOnClickListener(this.clickListener);
        this.definitionButton.setOnClickListener(this.clickListener);
        (this.surfaceHolder = this.surfaceView.getHolder()).setType(3);
        this.surfaceHolder.addCallback(this);
    }

    /**
     * progressHandler is shared with other classes: ProgressUpdateTask sends to it and
     * VolumeSeekListener posts the hide task on it.
     */
    private void createHandlers() {
        this.progressHandler = new ProgressHandler(this);
        this.progressTask = new ProgressTimerTask(this);
    }

    private void initPlayer() {
        // The progress task starts ticking every second before the player exists and keeps running
        // until onDestroy cancels it.
        this.timer.schedule(this.progressTask, 0L, 1000L);
        this.prepared = false;
        (this.mediaPlayer = new DWMediaPlayer()).reset();
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnVideoSizeChangedListener(this);
        this.mediaPlayer.setOnInfoListener(this);
        this.gestureDetector = new GestureDetector(this, new GestureListener(this));
        // The bell must be in the intent; every field set below comes from it.
        MediaPlayBell serializableExtra = (MediaPlayBell) getIntent().getSerializableExtra(MediaPlayBell.class.getSimpleName());
        roleControl = serializableExtra.getRoleControl();
        localPlay = serializableExtra.isLocalPlay();
        if (roleControl != 1) {
            auditionMinutes = Integer.valueOf(serializableExtra.getVidoeAudition());
            Toast.makeText(this, "未付费用户只能免费观看" + auditionMinutes + "分钟", 0).show();
        }
        videoId = serializableExtra.getVideoId();
        videoName = serializableExtra.getVidoeName();
        this.titleView.setText(videoName);
        try {
            // Online play loads the video by id and prepares asynchronously, so onPrepared runs
            // later. Local play is attempted only when external storage is mounted.
            if (!localPlay) {
				mediaPlayer.setVideoPlayInfo(videoId,
						"YOUR_CC_USER_ID",
						"YOUR_CC_API_KEY", this);
				mediaPlayer.setDefaultDefinition(DWMediaPlayer.NORMAL_DEFINITION);
				mediaPlayer.prepareAsync();
            } else if ("mounted".equals(Environment.getExternalStorageState())) {
                // The file path is the video directory plus "/" plus the video name plus ".mp4".
                this.videoPath = StoragePaths.getVideoDir().concat("/").concat(this.videoName).concat(".mp4");
                File file = new File(this.videoPath);
                // Integer division treats any file under 1,000,000 bytes as missing. Example:
                // 999,999 bytes gives 0, so the download record is deleted and nothing is played.
                if (file != null && file.exists() && file.length() / 1000L / 1000L >= 1L) {
                    // A scrambled file has its header restored before the player reads it.
                    // cacheVideoAsync scrambles it again when the activity is destroyed.
                    if (VideoFileUtils.isVideoScrambled(videoName)) {
                        VideoFileUtils.restoreVideoHeader(videoName);
                    }
                    LogUtil2.d("videoName", this.videoPath);
                    mediaPlayer.setDataSource(videoPath);
                    mediaPlayer.prepare();
                } else {
                    // The download record is removed so the missing file is no longer listed as
                    // downloaded. The player is left unprepared.
                    DownloadDatabase.getInstance(this).deleteDownloadInfo(videoName);
                    LogUtil2.e(VideoPlayerActivity.class.getSimpleName(), videoName + " file  missing");
                }

            }

        } catch (IllegalArgumentException ex) {
            // Each exception is only logged; the activity stays open with the player unprepared.
            LogUtil2.d("player error", ex);
        } catch (SecurityException ex) {
            LogUtil2.d("player error", ex);
        } catch (IllegalStateException ex) {
            LogUtil2.d("player error", ex);
        } catch (IOException ex) {
            LogUtil2.d("player error", ex);
        }
    }

    /**
     * The dialog opens on the current ratioIndex, and ScreenModeListener receives the picks.
     */
    private void initRatioDialog() {
        (this.ratioDialog = new SelectionDialog(this, 2130838237, this.ratioIndex)).setItems(this.ratioOptions);
        this.ratioDialog.setOnItemSelectListener(new ScreenModeListener(this));
    }

    /**
     * Runs from onPrepared for online play, so it runs again after each re-prepare and rebuilds
     * the dialog from the current definitions.
     */
    private void initDefinitionDialog() {
        this.definitionButton.setVisibility(View.VISIBLE);
        if (this.definitions.size() > 1 && autoSelectDefinition) {
            this.definitionIndex = 1;
            this.autoSelectDefinition = false;
        }
        this.definitionDialog = new SelectionDialog(this, 2130838238, this.definitionIndex);
        this.definitionNames = new String[0];
        // The names follow the map's key order, which is the order DefinitionSelectListener
        // indexes into.
        this.definitionNames = this.definitions.keySet().toArray(this.definitionNames);
        this.definitionDialog.setItems(this.definitionNames);
        this.definitionDialog.setOnItemSelectListener(new DefinitionSelectListener(this));
    }

    /**
     * On pause, the whole seconds since playStartTime are added to UserLearnTime.ListenTime.
     * Example: 90,999 ms of play adds 90. On start, a new playStartTime is recorded so the next
     * pause measures from there.
     */
    final void togglePlayPause() {
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            UserLearnTime.ListenTime = UserLearnTime.ListenTime + (System.currentTimeMillis() - this.playStartTime) / 1000L;
            this.playPauseImage.setImageResource(2130837620);
        } else {
            this.mediaPlayer.start();
            this.playStartTime = System.currentTimeMillis();
            this.playPauseImage.setImageResource(2130837619);
        }
    }

    /**
     * Called from onDestroy; it skips the work when a CacheVideoTask has already started and has
     * not failed.
     */
    private void cacheVideoAsync() {
        if (!this.cacheStarted) {
            ThreadUtil.execute(new CacheVideoTask(this));
        }
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        // The stream level is read before super handles the key, so the bar catches up on the next
        // volume key event, such as the key-up of the same press. The event is always passed on,
        // so the system still changes the volume.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN || keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            final int streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (this.currentVolume != streamVolume) {
                this.volumeSeekBar.setProgress(this.currentVolume = streamVolume);
            }
            if (this.prepared) {
                this.setControlsVisibility(0, true);
            }
        }
        return super.dispatchKeyEvent(keyEvent);

    }

    @Override
    public void onBufferingUpdate(final MediaPlayer mediaPlayer, final int secondaryProgress) {
        // The player reports a buffered percentage, which is written straight into the bar's
        // secondary progress.
        this.progressSeekBar.setSecondaryProgress(secondaryProgress);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        // The order matters: bindViews supplies the views, createHandlers builds the progress task
        // that initPlayer schedules, and initPlayer sets localPlay and videoId, which the checks
        // below and onStart2 read.
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setFullScreen(true);
        setContentView(2130903223);
        this.bindViews();
        this.createHandlers();
        this.initPlayer();
        this.initRatioDialog();
        if (!localPlay) {
            this.startNetworkChecks();
        }
        this.onStart2();
    }

    @Override
    protected void onDestroy() {
        // Starts scrambling the saved file again before the player is torn down.
        cacheVideoAsync();
        progressTask.cancel();
        // Drops any pending error alerts. Because the field is then null, onError ignores errors
        // reported afterwards.
        messageHandler.removeCallbacksAndMessages(null);
        this.messageHandler = null;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        if (this.errorDialog != null && this.errorDialog.isShowing()) {
            this.errorDialog.dismiss();
        }
        // networkCheckTask is created only for online play, so it is cancelled only in that case.
        if (!localPlay) {
            this.networkCheckTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        final Message message = new Message();
        message.what = what;
        if (messageHandler != null) {
            this.messageHandler.sendMessage(message);
        }
        return false;
    }

    @Override
    public boolean onInfo(final MediaPlayer mediaPlayer, final int what, final int extra) {
        // The loading bar appears when buffering starts during playback and disappears when
        // buffering ends. Every case returns false.
        switch (what) {
            default:
                return false;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (this.mediaPlayer.isPlaying()) {
                    this.loadingBar.setVisibility(View.VISIBLE);
                    return false;
                }
                return false;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                this.loadingBar.setVisibility(View.GONE);
                return false;
        }

    }

    @Override
    public void onPause() {
        // When prepared, the play state is saved for onResume and the player is paused. Before
        // preparation there is no player state to save, so only the flag is set.
        if (this.prepared) {
            this.wasPlayingBeforePause = this.mediaPlayer.isPlaying();
            this.mediaPlayer.pause();
        } else {
            this.pausedWhileLoading = true;
        }
        this.pauseTime = System.currentTimeMillis();
        // prepared is tested first, and when it is true wasPlayingBeforePause has just been
        // assigned, so the unboxing never sees null. Time is added only if the video was actually
        // playing.
        if (this.prepared && this.wasPlayingBeforePause) {
            UserLearnTime.ListenTime = UserLearnTime.ListenTime + (this.pauseTime - this.playStartTime) / 1000L;
        }

        // Requires the log record that onStart2 created in onCreate.
        videoInfo.setEndTime(System.currentTimeMillis());
        LogDataOperater.updateLogUploadFlag(this, false, videoInfo);

        super.onPause();
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        this.prepared = true;
        if (!this.pausedWhileLoading && (this.wasPlayingBeforePause == null || this.wasPlayingBeforePause)) {
            this.mediaPlayer.start();
            this.playStartTime = System.currentTimeMillis();
            this.playPauseImage.setImageResource(2130837619);
        }
        // Restores a position saved by surfaceDestroyed or by a definition switch.
        if (this.seekPosition > 0) {
            this.mediaPlayer.seekTo(this.seekPosition);
        }
        // The definitions are read again after every prepare, so that initDefinitionDialog
        // rebuilds the dialog from the current list.
        this.definitions = this.mediaPlayer.getDefinitions();
        if (!localPlay) {
            this.initDefinitionDialog();
        }
        this.loadingBar.setVisibility(View.GONE);
        // The surface is sized with the current ratio choice and centred in its parent.
        final RelativeLayout.LayoutParams layoutParams = this.createLayoutParams(this.ratioIndex);
        layoutParams.addRule(13);
        this.surfaceView.setLayoutParams(layoutParams);
        this.durationView.setText(FormatUtils.formatDuration(this.mediaPlayer.getDuration()));
    }

    @Override
    public void onResume() {
        // On a normal first launch both branches are skipped, and onPrepared starts playback.
        // After a pause during loading, playback starts here if preparation has finished;
        // otherwise only the flag is cleared.
        if (this.pausedWhileLoading) {
            this.pausedWhileLoading = false;
            if (this.prepared) {
                this.mediaPlayer.start();
                this.playStartTime = System.currentTimeMillis();
            }
        } else if (this.wasPlayingBeforePause != null && this.wasPlayingBeforePause && this.prepared) {
            this.mediaPlayer.start();
            this.playStartTime = System.currentTimeMillis();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Records when the user left the player, so that UserLearnTime holds the exit time.
        UserLearnTime.ExitTime = System.currentTimeMillis();
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Before preparation, every touch is consumed without reaching the gesture detector. After
        // that, the detector's result is returned.
        return (!this.prepared) || this.gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public void onVideoSizeChanged(final MediaPlayer mediaPlayer, final int width, final int height) {
        // Recomputes the layout with the current ratio so the surface follows the new video size.
        final RelativeLayout.LayoutParams layoutParams = this.createLayoutParams(this.ratioIndex);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.surfaceView.setLayoutParams(layoutParams);
    }

    @Override
    public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        surfaceHolder.setFixedSize(width, height);
    }

    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        try {
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mediaPlayer.setOnBufferingUpdateListener(this);
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setDisplay(surfaceHolder);
            if (needsReprepare) {
                if (localPlay) {
                    this.mediaPlayer.setDataSource(videoPath);
                    this.mediaPlayer.prepareAsync();
                } else {
                    this.mediaPlayer.prepareAsync();
                }
            }
        } catch (Exception ex) {
            // Any exception is only logged, and the player stays unprepared.
            LogUtil2.e("videoPlayer", ex.toString());
        }
        LogUtil2.d("videoPlayer", "surface created");
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        if (this.mediaPlayer != null) {
            // The position is kept only while prepared. prepared is cleared before the stop and
            // reset, so the timer, touch and key handlers stop using the player while it has no
            // surface.
            if (this.prepared) {
                this.seekPosition = this.mediaPlayer.getCurrentPosition();
            }
            this.prepared = false;
            this.needsReprepare = true;
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
        }
    }
}
