/*
 * Drives the course-video screens under Robolectric against the backend rule's server: buying,
 * opening courses from the tabs and from older screens, playback control, the trial limit, play
 * records, comments, downloads and offline play. Before each test, reflection clears the
 * singletons of the video database, download receiver and download manager, so each run behaves
 * like a new app start, and every media source reports 600000 ms. start records each screen's
 * controller so the teardown can pause, stop and destroy it and then log out. Lesson rows are the
 * ExpandableListView children that hold an action view, and download intents are handed to
 * DownloadService by hand through tapAction.
 */
package com.tellenix.video;

import static com.tellenix.host.AppLauncher.find;
import static com.tellenix.host.AppLauncher.idle;
import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.bean.doorbell.MediaPlayDoorBell;
import com.tellenix.business.download.DownloadManager2;
import com.tellenix.business.download.DownloadStateObserver;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.enumerate.MainTab;
import com.tellenix.mvp.presenter.activity.Main2Activity;
import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.mvp.presenter.activity.OrderActivity;
import com.tellenix.mvp.presenter.activity.MyCourseActivity;
import com.tellenix.ui.activity.VideoActivity;
import com.tellenix.ui.activity.VideoDetailActivity;
import com.tellenix.ui.fragment.VideoFragment;
import com.tellenix.service.DownloadService;
import com.tellenix.receiver.DownloadReceiver;
import com.tellenix.receiver.NetworkState;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.video.player.VideoPlayerActivity;
import com.tellenix.video.cache.FormatUtils;
import com.tellenix.video.cache.VideoStorage;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.database.VideoDatabaseHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/** Course videos as a user meets them: the course screen, playing, downloads and offline play, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoTest {
    /**
     * Controllers in start order; playRecordResumesALesson takes index 0 out to close its first
     * screen itself.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Its server takes the test-only paid marks in pay.
     */
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Each test is a fresh start of the app: the video database and the download manager begin again.
        set(DownloadDatabase.class, "instance", null);
        set(VideoDatabaseHelper.class, "instance", null);
        set(DownloadReceiver.class, "instance", null);
        restartDownloadManager();
        // MediaInfo(600000, 100): each lesson lasts 600000 ms (10:00) and prepares 100 ms after
        // being asked, so a 25% seek lands at 150000 ms, shown as 02:30.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 100));
    }

    @After
    public void closeScreensAndLogOut() {
        // Destroying every screen stops their players and timers before the next test.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        EverStarApplication.userInfo.resetUserInfo(context);
    }

    @Test
    public void downloadsPauseResumeAcrossRestartAndPlayOffline() throws Exception {
        buy(1);
        // Registers disk stats for external storage so the downloads find free space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        MediaPlayActivity activity = open(new MediaPlayDoorBell().setPriceId("1"));
        // Only created: each start command comes from tapAction with the intent the tapped row
        // sent.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        // The download observer is held back as if busy, so the first lesson is still queued when it is paused.
        DownloadStateObserver observer = DownloadStateObserver.getInstance(context, DownloadManager2.getInstance(context));
        Timer busy = new Timer(true);
        field(DownloadStateObserver.class, "timer").set(observer, busy);
        tapAction(activity, 0, service);
        // The first tap starts lesson 0 and the row then offers pause; the second pauses it and
        // the row offers resume.
        assertEquals("暂停", actionText(activity, 0));
        tapAction(activity, 0, service);
        assertEquals("继续", actionText(activity, 0));
        // With the busy timer cancelled and the field null, the observer is back in its stopped
        // state and can start on the next download.
        busy.cancel();
        field(DownloadStateObserver.class, "timer").set(observer, null);
        tapAction(activity, 1, service);
        // The second lesson runs to completion.
        waitFor(() -> "已下载".equals(actionText(activity, 1)));

        waitFor(() -> !boxType("1.2 基本概念").equals("ftyp")); // stored scrambled
        idle(1000); // the player takes one new lesson a second
        // Playing the downloaded lesson uses the local file, so its title gets the offline suffix
        // and its header reads "ftyp" again.
        tapLesson(activity, 1);
        TextView title = (TextView) activity.findViewById(com.oblelio.ccvideo.R.id.cc_tv_video_title);
        waitFor(() -> title.getText().toString().equals("1.2 基本概念（离线播放）"));
        waitFor(() -> boxType("1.2 基本概念").equals("ftyp"));

        // The app stops and starts again: a new download manager picks up the paused lesson, and it downloads on a tap.
        waitForObserverToStop(observer);
        restartDownloadManager();
        service = Robolectric.buildService(DownloadService.class).create();
        // The new manager reads lesson v1001 back from the database still paused.
        assertEquals(DownloadManager2.STATE_PAUSED, DownloadManager2.getInstance(context).getDownloadInfos().get("v1001").getState());
        // Losing the network pauses every download, the lesson loaded from the database among them. The service is
        // started again as Android restarts a sticky service, with no intent.
        service.get().onStartCommand(null, 0, 0);
        EventBus.getDefault().post(NetworkState.UnAvailable);
        // Runs the main looper so the network event's handling and its toast take place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络不可用，下载已暂停", ShadowToast.getTextOfLatestToast());
        // A tap on the paused lesson resumes it and it finishes.
        tapAction(activity, 0, service);
        waitFor(() -> "已下载".equals(actionText(activity, 0)));
        waitForObserverToStop(observer); // its last tick still writes the lessons to the video database
    }

    @Test
    public void videoTabOpensCourseScreenForNonBuyerThenBuyer() throws Exception {
        QuestionBankSetUp.logIn(context);
        Main2Activity main = start(Main2Activity.class, null);
        ((ViewPager) main.findViewById(0x7f0f00d8)).setCurrentItem(MainTab.Video.ordinal(), false);
        waitFor(() -> main.findViewById(R.id.relative_layout) != null);
        main.findViewById(R.id.relative_layout).performClick();
        // This same intent opens the course again after payment, so both visits show the same
        // course.
        Intent intent = shadowOf(main).getNextStartedActivity();
        MediaPlayActivity course = open(intent);
        // A non-buyer sees the bottom bar and a buy label on each lesson.
        assertTrue(course.findViewById(R.id.ll_bottom).isShown());
        assertEquals("购买", actionText(course, 0));
        course.findViewById(R.id.ll_buy).performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());

        // Once paid, reopening hides the bottom bar and the lesson offers download instead.
        pay(1);
        MediaPlayActivity bought = open(intent);
        assertEquals(View.GONE, bought.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("下载", actionText(bought, 0));
    }

    @Test
    public void playPauseSeekSpeedAndSwipeInFullScreen() throws Exception {
        MediaPlayActivity course = open(new MediaPlayDoorBell().setPriceId("1"));
        TextView time = (TextView) course.findViewById(com.oblelio.ccvideo.R.id.tv_current_time);
        View play = course.findViewById(com.oblelio.ccvideo.R.id.ib_play_or_pause);
        play.performClick();
        waitFor(() -> !time.getText().toString().equals("00:00"));
        // Pausing must freeze the clock: 1.5 s later the time is unchanged.
        play.performClick();
        String paused = time.getText().toString();
        idle(1500);
        assertEquals(paused, time.getText().toString());

        seekTo(course, 25);
        // 25% of 600000 ms is 150000 ms; the "02:3" prefix allows for seconds played after the
        // seek.
        waitFor(() -> time.getText().toString().startsWith("02:3"));

        TextView speed = (TextView) course.findViewById(com.oblelio.ccvideo.R.id.btn_speed);
        speed.performClick();
        // One tap on the speed button shows 1.2x.
        assertEquals("1.2x", speed.getText().toString());

        course.findViewById(com.oblelio.ccvideo.R.id.ib_switchfullscreen).performClick();
        View video = course.findViewById(0x7f0f00da);
        long t = SystemClock.uptimeMillis();
        // A horizontal drag at y=200 from x=40 to x=200 in 20-pixel steps, ending 300 ms after it
        // began.
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 200, 0));
        for (int x = 60; x <= 200; x += 20) {
            video.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 200, 200, 0));
        // The swipe seeks forward from about 02:30 into the fourth minute.
        waitFor(() -> time.getText().toString().startsWith("04:"));
        play.performClick();
        idle(1500);
        assertTrue(time.getText().toString().startsWith("04:")); // the player itself went there
    }

    @Test
    public void trialStopsANonBuyerAtItsMinutes() throws Exception {
        MediaPlayActivity course = open(new MediaPlayDoorBell().setPriceId("2"));
        TextView time = (TextView) course.findViewById(com.oblelio.ccvideo.R.id.tv_current_time);
        course.findViewById(com.oblelio.ccvideo.R.id.ib_play_or_pause).performClick();
        // 40% of 600000 ms is 240000 ms (04:00); the test expects the trial's end panel by then.
        seekTo(course, 40);
        View end = course.findViewById(com.oblelio.ccvideo.R.id.cc_fuction_layout);
        waitFor(() -> end.isShown() && text(end).contains(course.getString(com.oblelio.ccvideo.R.string.ccAuditionFinish)));
        String stopped = time.getText().toString();
        idle(1000);
        // After the trial ends, the clock no longer moves.
        assertEquals(stopped, time.getText().toString());
    }

    @Test
    public void playRecordResumesALesson() throws Exception {
        // Started directly so this controller is index 0 in started and can be closed below.
        MediaPlayActivity course = start(MediaPlayActivity.class, courseIntent("1"));
        waitFor(() -> rows(course).size() > 0);
        course.findViewById(com.oblelio.ccvideo.R.id.ib_play_or_pause).performClick();
        seekTo(course, 25);
        TextView time = (TextView) course.findViewById(com.oblelio.ccvideo.R.id.tv_current_time);
        waitFor(() -> time.getText().toString().startsWith("02:3"));
        WebView intro = find(course.getWindow().getDecorView(), WebView.class);
        // Removed so the teardown does not destroy this screen a second time.
        started.remove(0).pause().stop().destroy();
        assertTrue(shadowOf(intro).wasDestroyCalled()); // the course intro's page goes with its screen

        MediaPlayActivity again = open(courseIntent("1"));
        TextView resumed = (TextView) again.findViewById(com.oblelio.ccvideo.R.id.tv_current_time);
        // The reopened course resumes from the play record near 02:30, not from 00:00.
        waitFor(() -> resumed.getText().toString().startsWith("02:"));
    }

    @Test
    public void aFinishedLessonStartsAgainFromTheBeginning() throws Exception {
        buy(1);
        MediaPlayActivity course = open(courseIntent("1"));
        TextView title = (TextView) course.findViewById(com.oblelio.ccvideo.R.id.cc_tv_video_title);
        TextView time = (TextView) course.findViewById(com.oblelio.ccvideo.R.id.tv_current_time);
        course.findViewById(com.oblelio.ccvideo.R.id.ib_play_or_pause).performClick();
        // 99% is 594000 ms (09:54), so the lesson ends about six seconds later.
        seekTo(course, 99);
        // the next lesson plays on its own once this one ends
        waitFor(() -> title.getText().toString().equals("1.2 基本概念") && time.getText().toString().matches("00:0[2-9]"));
        idle(1000); // the player takes one new lesson a second
        tapLesson(course, 0);
        waitFor(() -> title.getText().toString().equals("1.1 课程介绍"));
        idle(2000);
        // Replaying a finished lesson starts near 00:00 instead of at its end.
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("00:0"));
    }

    /** Taps a lesson in the course's list, which plays it. */
    private static void tapLesson(Activity activity, int row) {
        ExpandableListView list = find(activity.getWindow().getDecorView(), ExpandableListView.class);
        View view = rows(activity).get(row);
        // Clicks through the list with the row's own position, so its item-click handling runs as
        // on a real tap.
        list.performItemClick(view, list.getPositionForView(view), 0);
    }

    @Test
    public void courseCommentRefusesEmptyTextAndPostsText() throws Exception {
        QuestionBankSetUp.logIn(context);
        MediaPlayActivity course = open(courseIntent("1"));
        ViewPager pages = (ViewPager) course.findViewById(0x7f0f00b9);
        // Goes to the pager's last page, where the comment count begins at "0".
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        TextView count = (TextView) course.findViewById(R.id.sub_title);
        waitFor(() -> count.getText().toString().equals("0"));
        comment(course, "");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        idle(600);
        comment(course, "讲得很清楚");
        // A successful post shows its toast and raises the count to "1".
        waitFor(() -> "评论提交成功".equals(ShadowToast.getTextOfLatestToast()) && count.getText().toString().equals("1"));
    }

    /** Touches the comment field, types into the dialog it opens and taps "发表". */
    private static void comment(Activity activity, String text) {
        long t = SystemClock.uptimeMillis();
        // Only a down event is sent; it is enough to open the comment dialog.
        activity.findViewById(R.id.feed_create_comment).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editText)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the toast and count update after the post take place.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void olderVideoScreensOpenTheirCourses() throws Exception {
        buy(1);
        Activity catalog = start(VideoActivity.class, new Intent(context, VideoActivity.class));
        waitFor(() -> find(catalog.getWindow().getDecorView(), ListView.class) != null);
        ListView chapters = find(catalog.getWindow().getDecorView(), ListView.class);
        assertTrue(chapters.isShown());
        // The older catalog's second chapter; tapping it opens its lesson screen.
        assertEquals("第二章 要点", ((TextView) find(chapters.getChildAt(1), TextView.class)).getText().toString());
        chapters.getChildAt(1).performClick();
        Activity chapter = start(VideoDetailActivity.class, shadowOf(catalog).getNextStartedActivity());
        RecyclerView lessons = find(chapter.getWindow().getDecorView(), RecyclerView.class);
        // That chapter has one lesson.
        waitFor(() -> lessons.getChildCount() == 1);
        lessons.getChildAt(0).performClick();
        // The course server's stream is ready once the player's surface is: the stand-in player prepares when told.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records each new player's shadow; -1 as the preparation delay means a player prepares
        // only when told.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, -1));
        Activity player = start(VideoPlayerActivity.class, shadowOf(chapter).getNextStartedActivity());
        SurfaceView surface = (SurfaceView) player.findViewById(2131689938);
        // Fires each registered surfaceCreated callback, as when the surface comes up, so the
        // player starts loading the stream.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // Tells the first player created that it is prepared, which shows its duration.
        players.get(0).invokePreparedListener();
        TextView duration = (TextView) player.findViewById(2131689948);
        waitFor(() -> duration.getText().toString().equals(FormatUtils.formatDuration(600000)));
        assertEquals("2.1 重点解析", ((TextView) player.findViewById(2131690199)).getText().toString());

        AppCompatActivity host = start(AppCompatActivity.class, null);
        VideoFragment videos = VideoFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
        // The fragment loads its list only once it is marked visible.
        videos.setUserVisibleHint(true); // as a pager does when the page shows
        RecyclerView prices = find(host.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> prices.getChildCount() > 0); // the courses not bought yet
        host.findViewById(R.id.ll_myvideos).performClick();
        Activity mine = start(MyCourseActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(() -> find(mine.getWindow().getDecorView(), ExpandableListView.class).getChildCount() > 0);
        // The bought course's name appears in the my-courses list.
        assertTrue(text(mine.getWindow().getDecorView()).contains("基础精讲班"));
    }

    /** The type of the first box of a downloaded lesson's file: "ftyp" once its MP4 header is in place. */
    private static String boxType(String title) {
        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(VideoStorage.getVideoFile(title))) {
            // In an MP4 file, bytes 4 to 7 name the first box; a short read or a missing file
            // gives "".
            return in.read(head) == 8 ? new String(head, 4, 4, "ISO-8859-1") : "";
        } catch (Exception e) {
            return "";
        }
    }

    private void buy(int productId) throws Exception {
        QuestionBankSetUp.logIn(context);
        pay(productId);
    }

    /** The app's order request for the product, then the stand-in's test-only call that marks it paid. */
    private void pay(int productId) throws Exception {
        // Places the order through the app's NetOnly cache request with the user's phone number
        // and productId, then marks the reply's orderId paid on the server.
        String order = CacheManager.getInstance(context).load(CachePolicy.NetOnly,
                ApiUrls.pricesUrl("order", EverStarApplication.userInfo.getPhoneNum()) + "&productId=" + productId);
        assertTrue(backend.server.markOrderPaid(new JSONObject(order).getString("orderId")));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start and resume; visible attaches the window so isShown can be true.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        started.add(controller);
        return controller.get();
    }

    private Intent courseIntent(String priceId) {
        // The door bell rides under its class's simple name, the key MediaPlayActivity is given.
        return new Intent(context, MediaPlayActivity.class).putExtra(MediaPlayDoorBell.class.getSimpleName(),
                new MediaPlayDoorBell().setPriceId(priceId));
    }

    /** Drags the player's seek bar to a percentage of the lesson. */
    private static void seekTo(Activity activity, int percent) throws Exception {
        SeekBar seekBar = (SeekBar) activity.findViewById(com.oblelio.ccvideo.R.id.seekbar);
        TextView time = (TextView) activity.findViewById(com.oblelio.ccvideo.R.id.tv_current_time);
        // Seeks only once the clock has left 00:00.
        waitFor(() -> !time.getText().toString().equals("00:00"));
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        seekBar.setProgress(percent);
        drag.onStopTrackingTouch(seekBar);
    }

    private MediaPlayActivity open(MediaPlayDoorBell doorBell) throws Exception {
        return open(new Intent(context, MediaPlayActivity.class).putExtra(MediaPlayDoorBell.class.getSimpleName(), doorBell));
    }

    private MediaPlayActivity open(Intent intent) throws Exception {
        MediaPlayActivity activity = start(MediaPlayActivity.class, intent);
        // Waits for the lesson rows so callers can read and tap them at once.
        waitFor(() -> rows(activity).size() > 0);
        return activity;
    }

    private static List<View> rows(Activity activity) {
        List<View> rows = new ArrayList<>();
        ExpandableListView list = find(activity.getWindow().getDecorView(), ExpandableListView.class);
        // A missing list yields an empty list, so waitFor can poll before the list exists.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Children without an action view are not lesson rows and are skipped.
            if (list.getChildAt(i).findViewById(R.id.rl_action) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String actionText(Activity activity, int row) {
        return ((TextView) rows(activity).get(row).findViewById(R.id.tv_action)).getText().toString();
    }

    /** Taps a lesson's download action and hands the service the intent it sent, as Android would. */
    private void tapAction(Activity activity, int row, ServiceController<DownloadService> service) {
        rows(activity).get(row).findViewById(R.id.rl_action).performClick();
        // getNextStartedService takes the intent the click sent, and startCommand delivers it as
        // the system would.
        service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 0);
        // Runs the UI updates the service posted so the row's label is current.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As in a new process: the download manager and the service's reference to it start again. */
    private static void restartDownloadManager() throws Exception {
        // The constructor is private; a new instance becomes the singleton.
        Constructor<DownloadManager2> constructor = DownloadManager2.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        set(DownloadManager2.class, "instance", constructor.newInstance());
        set(DownloadManager2.class, "infoDao", null);
        set(DownloadService.class, "downloader", null);
    }

    /**
     * Waits until the download observer has stopped, as it does a tick after nothing is left running. A lesson tapped during
     * that tick would wait for another tap.
     */
    private static void waitForObserverToStop(DownloadStateObserver observer) throws Exception {
        // The observer's timer field is null once it has stopped.
        waitFor(() -> field(DownloadStateObserver.class, "timer").get(observer) == null);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        // Static fields, so no object is passed.
        field(type, name).set(null, value);
    }

    static String text(View view) {
        StringBuilder sb = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        // Walks the views depth first, joining each TextView's text with "|" after it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) sb.append(text(((ViewGroup) view).getChildAt(i)));
        return sb.toString();
    }

}
