/*
 * Robolectric tests that drive the question-bank screens the way a user would, checking the
 * intents each screen starts, the dialogs it shows, the rows it writes and what reaches the
 * backend. Before every test, install() installs the bank, empties the user tables and resets to a
 * guest, so tests log in themselves when they need a member. After each tap the helpers idle the
 * main looper, so queued handlers have run before anything is asserted. open() is how answering
 * screens are reached: it captures the intent that Topic3Activity.start3 fires, builds the
 * activity from it and polls until cell() finds a page view. The chapter and question ids asserted
 * here come from the installed bank.
 */
package com.tellenix.ui;

import static com.tellenix.host.AppLauncher.find;
import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.database.DatabaseHelper;
import com.tellenix.ui.activity.TopicFeedBackActivity;
import com.tellenix.ui.adapter.base.CachedFragmentStatePagerAdapter;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;

import com.tellenix.R;
import com.tellenix.bean.doorbell.FavoriteShow;
import com.tellenix.bean.doorbell.TopicModeDoorBell;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.exam.FavoriteShowList;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.mvp.presenter.activity.Main2Activity;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.activity.PapersActivity;
import com.tellenix.ui.activity.PapersRankActivity;
import com.tellenix.ui.activity.TestPaperActivity;
import com.tellenix.ui.activity.TopicModeActivity;
import com.tellenix.ui.activity.TopicPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The question bank's screens as the user reaches them from tab 0, with the shipped bank and the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankJobsTest {
    /**
     * Wraps every test; errorReportIsRefusedEmptyAndSent reads what its server received.
     */
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Application app;

    /**
     * The bank goes in first and user data is cleared after it, so every test sees the same
     * questions and no answers, favourites or notes from an earlier test.
     */
    @Before
    public void install() throws Exception {
        app = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.install(app);
        clearUserData();
        EverStarApplication.userInfo.resetUserInfo(app); // a guest
    }

    /** The app's database outlives a test: each starts with no answers, places, favourites, wrong sets or notes. */
    static void clearUserData() {
        // Beyond the dropped user tables, the answer rows and the saved places in DoTopicInfo are
        // deleted too; without that, a reopened practice screen could start on an earlier test's
        // question.
        DatabaseAdapter.dropUserTables(RuntimeEnvironment.getApplication());
        for (String table : new String[] {"TopicAnswer", "DoTopicInfo"}) {
            DatabaseHelper.getWritableHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete(table, null, null);
        }
    }

    @After
    public void stop() {
        // Pending main-thread work is run out first, while the test's user is still set, and only
        // then is the user reset to a guest.
        shadowOf(Looper.getMainLooper()).idle();
        EverStarApplication.userInfo.resetUserInfo(app);
    }

    /** The screen that {@code from} started last, which must be of the expected type. */
    static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity also consumes the intent, so each call in a loop checks the
        // intent of its own tap; if nothing was started the intent is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A tap, and the main looper run after it (the click handlers of ButterKnife take taps again only then). */
    static void tap(View view) {
        // performClick alone leaves posted work queued; idling runs it before the next tap or
        // assertion.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The framework and support AlertDialog classes have no shared getButton, so the runtime type
     * picks the cast; any other dialog type fails the cast.
     */
    static void press(Dialog dialog, int which) {
        (dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((AlertDialog) dialog).getButton(which)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page of the question shown now. */
    static View cell(Topic3Activity screen) {
        // Returns null until the adapter is set and the current page's fragment is cached with a
        // view; open() polls on exactly this.
        ViewPager pager = (ViewPager) screen.findViewById(R.id.vp_topic3);
        if (pager.getAdapter() == null) return null;
        Fragment page = ((CachedFragmentStatePagerAdapter) pager.getAdapter()).getCachedFragment(pager.getCurrentItem());
        return page == null ? null : page.getView();
    }

    /** Opens the answering screen as the mode screen does and waits for its questions. */
    static ActivityController<Topic3Activity> open(int chapterId, PageSet set, TopicMode mode) throws Exception {
        // start3 is given the application context, so its intent is recorded on the application's
        // shadow and then read back to build the screen with the same extras.
        Topic3Activity.start3(RuntimeEnvironment.getApplication(), new HasChapterTopicDoorBell(chapterId, "第一节", set, mode));
        ActivityController<Topic3Activity> screen = Robolectric.buildActivity(Topic3Activity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor(() -> cell(screen.get()) != null);
        return screen;
    }

    static ViewPager pager(Activity screen) {
        return (ViewPager) screen.findViewById(R.id.vp_topic3);
    }

    /** Taps option i of the question shown now. */
    static void answer(Topic3Activity screen, int option) {
        // Options are counted as children of the first RadioGroup under the question layout, so 0
        // taps A and 1 taps B.
        find(cell(screen).findViewById(R.id.ll_toipic_main), RadioGroup.class).getChildAt(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<Integer> ids(String table) {
        List<Integer> ids = new ArrayList<>();
        // The table name is joined into the SQL as given; only the tests' own constant names are
        // passed in.
        Cursor cursor = DatabaseHelper.getReadableHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery("SELECT QuestionId FROM " + table, null);
        while (cursor.moveToNext()) ids.add(cursor.getInt(0));
        cursor.close();
        return ids;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void tabTilesOpenTheirScreens() {
        // Main2Activity is built without an intent, as the launcher would open it, and starts on
        // tab 0.
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        int[] tiles = {R.id.mLLFastPractice, R.id.mLLMockExamTopic, R.id.mLLHistoryTopic, R.id.mLLForecastTopic};
        // Paired with tiles by index, so both arrays must keep the same length and order.
        PageSet[] sets = {PageSet.FreeTopic, PageSet.MockExam, PageSet.HistoryTopic, PageSet.ForecastTopic};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(sets[i], next(main, PapersActivity.class).getSerializableExtra("PageSet"));
        }
        click(main, R.id.mLLTestRank);
        next(main, PapersRankActivity.class);
        click(main, R.id.mLLDailyExam);
        next(main, TestPaperActivity.class);
        click(main, R.id.tv_pay);
        next(main, TopicPayActivity.class);
        // Each pair is a view id and the entrance number the favourites list must receive for it.
        int[][] lists = {{R.id.tv_collect, PageSet.MyCollection.getValue()}, {R.id.tv_wrong, PageSet.MyWrongTopic.getValue()},
                {R.id.tv_notes, PageSet.MyNote.getValue()}};
        for (int[] list : lists) {
            click(main, list[0]);
            assertEquals(list[1], ((FavoriteShow) next(main, FavoriteShowList.class).getSerializableExtra("FavoriteShow")).getEntranceNum());
        }
        // The progress circle starts practice directly, with no papers or mode screen in between.
        click(main, R.id.mCircleProgress);
        BaseTopicDoorBell bell = (BaseTopicDoorBell) next(main, Topic3Activity.class).getSerializableExtra("topicDoorBell");
        assertEquals(TopicMode.Practice, bell.getTopicMode());
    }

    /** Taps child row (group, child) of the list on the papers screen. */
    static void tapChild(PapersActivity papers, int group, int child) throws Exception {
        // The list and its groups are polled for because they fill in after setup; expanding a
        // group before it exists would fail.
        waitFor(() -> find(papers.getWindow().getDecorView(), ExpandableListView.class) != null);
        ExpandableListView list = find(papers.getWindow().getDecorView(), ExpandableListView.class);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > group);
        list.expandGroup(group);
        // Flat positions count only the children of expanded groups, so the group is expanded
        // first; for group 0, child 1 the flat position is 2 (group row, child 0, child 1).
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // getChildView with a null convertView builds a fresh row that stands in for the tapped
        // view.
        list.performItemClick(list.getExpandableListAdapter().getChildView(group, child, false, null, list), flat, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the papers intent the way the app does and takes it from the application's shadow.
     */
    static Intent papers(PageSet set) {
        PapersActivity.start(RuntimeEnvironment.getApplication(), set);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void chapterListsOpenTheModeScreenOrOfferVip() throws Exception {
        // A guest opens free and mock chapters straight to the mode screen; after log-in, a
        // history chapter instead shows a buy dialog whose positive button opens the pay screen.
        PapersActivity free = start(PapersActivity.class, papers(PageSet.FreeTopic));
        tapChild(free, 0, 0);
        assertEquals(1001, ((TopicModeDoorBell) next(free, TopicModeActivity.class).getSerializableExtra("TopicModeDoorBell")).getChapterId());
        PapersActivity mock = start(PapersActivity.class, papers(PageSet.MockExam));
        tapChild(mock, 0, 0);
        assertEquals(2001, ((TopicModeDoorBell) next(mock, TopicModeActivity.class).getSerializableExtra("TopicModeDoorBell")).getChapterId());

        QuestionBankSetUp.logIn(app);
        PapersActivity history = start(PapersActivity.class, papers(PageSet.HistoryTopic));
        tapChild(history, 0, 0);
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        press(buy, DialogInterface.BUTTON_POSITIVE);
        next(history, TopicPayActivity.class);
    }

    @Test
    public void guestsAndNonVipUsersPractiseOnlyPartOfASet() throws Exception {
        Topic3Activity guest = open(1001, PageSet.FreeTopic, TopicMode.Practice).get();
        // A guest who jumps to the last question is pulled back below it and asked to log in.
        int last = pager(guest).getAdapter().getCount() - 1;
        pager(guest).setCurrentItem(last);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pager(guest).getCurrentItem() < last);
        assertEquals("登录后可以继续答题", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));

        QuestionBankSetUp.logIn(app);
        // A logged-in member without VIP who jumps to the last mock question gets a dialog whose
        // positive button opens the pay screen.
        Topic3Activity member = open(2001, PageSet.MockExam, TopicMode.Practice).get();
        pager(member).setCurrentItem(pager(member).getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        next(member, TopicPayActivity.class);
    }

    @Test
    public void modeScreenShowsCountsAndStartsPractiseOrExam() throws Exception {
        PapersActivity papers = start(PapersActivity.class, papers(PageSet.FreeTopic));
        // Child 1 of group 0 is chapter 1002, which the practice intent below must carry.
        tapChild(papers, 0, 1);
        TopicModeActivity mode = start(TopicModeActivity.class, next(papers, TopicModeActivity.class));
        // The done count is filled in after the screen opens, so the test waits until the text
        // matches a number followed by the label.
        waitFor(() -> text(mode.getWindow().getDecorView(), R.id.tv_done_count).matches("\\d+ 人做过"));
        click(mode, R.id.ll_practice_mode);
        HasChapterTopicDoorBell bell = (HasChapterTopicDoorBell) next(mode, Topic3Activity.class).getSerializableExtra("topicDoorBell");
        assertEquals(TopicMode.Practice, bell.getTopicMode());
        assertEquals(1002, bell.getChapterId());
        click(mode, R.id.ll_exam_mode);
        bell = (HasChapterTopicDoorBell) next(mode, Topic3Activity.class).getSerializableExtra("topicDoorBell");
        assertEquals(TopicMode.Exam, bell.getTopicMode());
    }

    @Test
    public void practiseShowsTheAnswerKeepsWrongOnesAndThePlace() throws Exception {
        QuestionBankSetUp.logIn(app);
        ActivityController<Topic3Activity> screen = open(1001, PageSet.FreeTopic, TopicMode.Practice);
        answer(screen.get(), 0); // 100101: A is right
        // The first question is answered right and its answer panel shows; the second is answered
        // A where B is right, so "my answer" reads A.
        assertEquals(View.VISIBLE, cell(screen.get()).findViewById(R.id.ll_down).getVisibility());
        click(screen.get(), R.id.ib_list_right);
        answer(screen.get(), 0); // 100102: B is right
        assertEquals("我的答案 A", text(cell(screen.get()), R.id.tv_my_answer));
        // Destroying the screen is what makes it save; the save is polled for because the wrong
        // set and the place are written after destroy returns.
        screen.pause().stop().destroy();
        waitFor(() -> ids("MyWrongSet").equals(Arrays.asList(100102)) && DatabaseUtils.queryNumEntries(DatabaseHelper.getReadableHelper(app).getReadableDatabase(), "DoTopicInfo") > 0);

        Topic3Activity again = open(1001, PageSet.FreeTopic, TopicMode.Practice).get();
        // Reopening the same chapter resumes on the second question, the one the first screen was
        // left on.
        assertEquals(1, pager(again).getCurrentItem());
    }

    @Test
    public void examSubmitShowsTheScoreAndTheCardJumps() throws Exception {
        QuestionBankSetUp.logIn(app);
        Topic3Activity exam = open(1002, PageSet.FreeTopic, TopicMode.Exam).get();
        int count = pager(exam).getAdapter().getCount();
        // In exam mode a chosen answer moves the pager on by itself, here from 0 to 1.
        answer(exam, 1); // 100201: B is right; the exam moves on
        assertEquals(1, pager(exam).getCurrentItem());

        // The card's answered count is 1; tapping its last cell jumps the pager to the last
        // question.
        click(exam, R.id.btnFinish);
        View card = ((DialogFragment) exam.getSupportFragmentManager().findFragmentByTag("TopicReviewDialogFragment")).getView();
        assertEquals("1", text(card, R.id.txt_tcard_answer));
        RecyclerView grid = (RecyclerView) card.findViewById(R.id.tcard_layout);
        tap(grid.findViewHolderForAdapterPosition(count - 1).itemView.findViewById(R.id.tv_position));
        assertEquals(count - 1, pager(exam).getCurrentItem());

        click(exam, R.id.tvSubmit);
        // Only the first question was answered right, so accuracy is integer division: with 4
        // questions, 100 / 4 gives 25 and the text is 正确率25%.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE); // submit with unanswered ones
        View score = ((DialogFragment) exam.getSupportFragmentManager().findFragmentByTag("TopicShowScoreDialogFragment")).getView();
        assertEquals("总共" + count + "题", text(score, R.id.txt_total_topic));
        assertEquals("正确率" + 100 / count + "%", text(score, R.id.txt_accuracy));
    }

    @Test
    public void favouriteAndNoteAreKept() throws Exception {
        QuestionBankSetUp.logIn(app);
        Topic3Activity screen = open(1003, PageSet.FreeTopic, TopicMode.Practice).get();
        // The favourite button toggles: the first tap stores the shown question, the second
        // removes it again.
        click(screen, R.id.tv_list_collect2);
        assertEquals(Arrays.asList(100301), ids("MyFavorite"));
        click(screen, R.id.tv_list_collect2);
        assertTrue(ids("MyFavorite").isEmpty());

        View cell = cell(screen);
        tap(cell.findViewById(R.id.tv_addnote));
        Dialog editor = ShadowDialog.getLatestDialog();
        // Confirming an empty note is refused with a toast, and the dialog stays usable for the
        // text set next.
        tap(editor.findViewById(R.id.editDialogConfirm));
        assertEquals("请填写笔记内容再提交", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.dialog_Announcement)).setText("暗适应");
        tap(editor.findViewById(R.id.editDialogConfirm));
        assertEquals("暗适应", DatabaseAdapter.getNote(100301, app));
        assertEquals("暗适应", text(cell, R.id.tv_my_note));

        // With a note present, the note button opens a list dialog instead of the editor: item 0
        // reopens the editor filled with the note, item 1 deletes it.
        tap(cell.findViewById(R.id.tv_addnote));
        chooseItem(0); // 编辑
        editor = ShadowDialog.getLatestDialog();
        assertEquals("暗适应", ((EditText) editor.findViewById(R.id.dialog_Announcement)).getText().toString());
        ((EditText) editor.findViewById(R.id.dialog_Announcement)).setText("夜盲");
        tap(editor.findViewById(R.id.editDialogConfirm));
        assertEquals("夜盲", DatabaseAdapter.getNote(100301, app));

        tap(cell.findViewById(R.id.tv_addnote));
        chooseItem(1); // 删除
        assertTrue(TextUtils.isEmpty(DatabaseAdapter.getNote(100301, app)));
        assertEquals("", text(cell, R.id.tv_my_note));
    }

    @Test
    public void favouriteAndAnswerButtonsActOnTheQuestionShown() throws Exception {
        QuestionBankSetUp.logIn(app);
        Topic3Activity screen = open(1001, PageSet.FreeTopic, TopicMode.Practice).get();
        // Favourite and show-answer are set on the first question before moving on; the second
        // question's hidden panel shows that the shown answer belongs to one question only.
        click(screen, R.id.tv_list_collect2);
        click(screen, R.id.tv_list_answer);
        click(screen, R.id.ib_list_right);
        assertEquals(View.GONE, cell(screen).findViewById(R.id.ll_down).getVisibility());
        click(screen, R.id.tv_list_collect2);
        click(screen, R.id.tv_list_answer);
        // Both questions are favourites now, so the second tap acted on the question that was
        // shown at the time.
        assertEquals(Arrays.asList(100101, 100102), ids("MyFavorite"));
        assertEquals(1, DatabaseUtils.longForQuery(DatabaseHelper.getReadableHelper(app).getReadableDatabase(),
                "SELECT OperFlag FROM UserInfoUpload WHERE InfoTable = 1 AND QuestionId = ?", new String[] {"100102"})); // an add
        assertEquals(View.VISIBLE, cell(screen).findViewById(R.id.ll_down).getVisibility());
    }

    static void chooseItem(int which) {
        // The note choice dialog is a framework AlertDialog, so this cast fits it; the row view is
        // built fresh for performItemClick.
        ListView choice = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choice.performItemClick(choice.getAdapter().getView(which, null, choice), which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void errorReportIsRefusedEmptyAndSent() throws Exception {
        QuestionBankSetUp.logIn(app);
        Topic3Activity screen = open(1004, PageSet.FreeTopic, TopicMode.Practice).get();
        // An empty report sets an error on the field and sends nothing; a filled one sends one
        // request whose text carries the chapter and question ids and the user's words.
        tap(cell(screen).findViewById(R.id.btn_feedbackError));
        TopicFeedBackActivity report = start(TopicFeedBackActivity.class, next(screen, TopicFeedBackActivity.class));
        EditText advice = (EditText) report.findViewById(R.id.et_advice);
        click(report, R.id.btn_feedback_submit);
        assertEquals("请描述题目中的错误", advice.getError().toString());
        advice.setText("选项重复");
        click(report, R.id.btn_feedback_submit);
        // The request goes out off the main thread, so the server's record is polled for.
        waitFor(() -> backend.server.feedback().size() == 1);
        assertTrue(backend.server.feedback().get(0), backend.server.feedback().get(0).contains("1004&100401&【") && backend.server.feedback().get(0).contains("选项重复"));
    }

    @Test
    public void settingsTurnOnFullScreenAndNightMode() throws Exception {
        Topic3Activity screen = open(1001, PageSet.FreeTopic, TopicMode.Practice).get();
        // Checking full screen sets the window flag and dismisses the popup; checking night mode
        // finishes the screen and starts it again in the night theme, and the new screen is still
        // full screen.
        shadowOf(screen).clickMenuItem(R.id.action_topic_setting);
        PopupWindow settings = shadowOf(app).getLatestPopupWindow();
        ((CompoundButton) settings.getContentView().findViewById(R.id.switch_fullscreen)).setChecked(true);
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(settings.isShowing());

        shadowOf(screen).clickMenuItem(R.id.action_topic_setting);
        ((CompoundButton) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.switch_night_mode)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing()); // and opens again in the night theme, still full screen
        Topic3Activity night = start(Topic3Activity.class, next(screen, Topic3Activity.class));
        assertEquals(R.style.TopicNightTheme, (int) shadowOf(night).callGetThemeResId());
        assertTrue((night.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
