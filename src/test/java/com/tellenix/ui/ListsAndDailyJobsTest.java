/*
 * Seeds favourites, wrong answers and notes into the local question bank, then drives the list,
 * ranking, daily-test and exam-reminder screens under Robolectric against the backend that the
 * JUnit rule provides. Before each test, installAndLogIn installs the bank, wipes earlier user
 * data and logs in, so each test sees only what it seeds itself. After each test, stop drains the
 * main looper and resets the user. Navigation and view reading come from the statics of
 * QuestionBankJobsTest. Each test follows the order a user would: seed data, start a screen from
 * the intent that was last started, use waitFor until the asynchronous load shows up, then act and
 * assert.
 */
package com.tellenix.ui;

import static com.tellenix.ui.QuestionBankJobsTest.cell;
import static com.tellenix.ui.QuestionBankJobsTest.click;
import static com.tellenix.ui.QuestionBankJobsTest.ids;
import static com.tellenix.ui.QuestionBankJobsTest.next;
import static com.tellenix.ui.QuestionBankJobsTest.pager;
import static com.tellenix.ui.QuestionBankJobsTest.press;
import static com.tellenix.ui.QuestionBankJobsTest.start;
import static com.tellenix.ui.QuestionBankJobsTest.tap;
import static com.tellenix.ui.QuestionBankJobsTest.text;
import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.tellenix.R;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.bean.doorbell.FavoriteShow;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.exam.FavoriteShowList;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.activity.ExamRemindActivity;
import com.tellenix.ui.activity.PapersRankActivity;
import com.tellenix.ui.activity.TestPaperActivity;
import com.tellenix.util.tools.NoteSyncManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** The user's own lists, the paper ranking, the daily test and the exam reminder, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndDailyJobsTest {
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Application app;

    @Before
    public void installAndLogIn() throws Exception {
        // The order matters: the bank must be installed before user data is cleared and the user
        // logged in, and the clearing is what lets later assertions expect exact counts such as
        // two rows per list.
        app = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.install(app);
        QuestionBankJobsTest.clearUserData();
        QuestionBankSetUp.logIn(app);
    }

    @After
    public void stop() {
        // Runs tasks still posted by the last screen before the user is reset, so they cannot run
        // against a logged-out user or leak into the next test.
        shadowOf(Looper.getMainLooper()).idle();
        EverStarApplication.userInfo.resetUserInfo(app);
    }

    /**
     * Loads each chapter's Practice-mode questions into one map keyed by question id; the
     * LinkedHashMap keeps load order, and an id that appears in two chapters keeps the entry from
     * the later one. For example, topics(1001, 2001) holds ids such as 100101 and 200101.
     */
    private Map<Integer, TopicEntity> topics(int... chapters) {
        Map<Integer, TopicEntity> topics = new LinkedHashMap<>();
        for (int chapter : chapters) {
            for (TopicEntity topic : TopicDataOperater.loadTopicsByTestNumber(app, chapter, TopicMode.Practice)) {
                topics.put(topic.getQuestionId(), topic);
            }
        }
        return topics;
    }

    /** The question's words without its number in the list. */
    private static String subject(TopicEntity topic) {
        // Keeps what follows the first ". ", so "3. Foo" gives "Foo"; a title without ". " makes
        // indexOf return -1, and -1 + 2 = 1 drops only the first character.
        return topic.title.substring(topic.title.indexOf(". ") + 2);
    }

    /** Answers the question wrong, as practise leaves it. */
    private static TopicEntity wrong(TopicEntity topic) {
        // Picks "B" when the right answer starts with "A", otherwise "A", so the answer never
        // matches the right answer's first letter; for a multi-choice answer "AC" it stores "B".
        // The topic passed in is changed and returned.
        topic.setUserAnswerAndMarkModify(topic.getRightAnswer().startsWith("A") ? "B" : "A");
        return topic;
    }

    @Test
    public void myListsFilterBySourceOpenTheReviewAndDeleteOne() throws Exception {
        // Each chapter gets one favourite (xx01), one wrong answer (xx02) and one note (xx03), so
        // every list below starts with exactly one row per chapter.
        Map<Integer, TopicEntity> t = topics(1001, 2001);
        TopicDataHelper.setFavorite(app, t.get(100101), true);
        TopicDataHelper.setFavorite(app, t.get(200101), true);
        TopicDataOperater.saveTopicAnswers(app, new ArrayList<>(Arrays.asList(wrong(t.get(100102)), wrong(t.get(200102)))), true);
        for (int id : new int[] {100103, 200103}) {
            FavoriteTopicInfo note = new FavoriteTopicInfo();
            note.setTestID(id);
            note.setTestnote("笔记" + id);
            // Integer division gives mainitem 1 for 100103 and 2 for 200103, so the two notes
            // carry different mainitem values.
            note.setMainitem(id / 100000);
            DatabaseAdapter.saveNote(app, note);
        }
        Activity tab = start(Activity.class, null);
        // Each row holds the page to open, the stored-id list name read back through ids(), the id
        // expected to show after filtering, and the id expected to remain after the delete.
        Object[][] lists = {{PageSet.MyCollection, "MyFavorite", 100101, 200101}, {PageSet.MyWrongTopic, "MyWrongSet", 100102, 200102},
                {PageSet.MyNote, "MyNote", 100103, 200103}};
        for (Object[] l : lists) {
            FavoriteShowList.launch(tab, new FavoriteShow(((PageSet) l[0]).getValue()));
            FavoriteShowList list = start(FavoriteShowList.class, next(tab, FavoriteShowList.class));
            ListView rows = (ListView) list.findViewById(R.id.list_view);
            // Both seeded rows must be listed before the filter is used.
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
            tap(list.findViewById(R.id.title_filter_layout));
            // Choosing the second entry of the filter popup must leave one row, and the review
            // below shows that this row is l[2].
            tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.menu_item_two));
            waitFor(() -> rows.getAdapter().getCount() == 1);

            rows.performItemClick(null, 0, 0);
            Topic3Activity review = start(Topic3Activity.class, next(list, Topic3Activity.class));
            waitFor(() -> cell(review) != null);
            assertEquals(1, pager(review).getAdapter().getCount());
            assertTrue(text(cell(review), R.id.tv_topic).endsWith(subject(t.get(l[2]))));
            // The review opens on that single question, with ll_down shown.
            assertEquals(View.VISIBLE, cell(review).findViewById(R.id.ll_down).getVisibility());

            // Long-pressing row 0 and confirming deletes the only filtered row. The list view
            // hides once it is empty, and the stored ids then hold only the other chapter's item,
            // so the delete reached storage.
            rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
            press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
            waitFor(() -> rows.getVisibility() == View.GONE);
            assertEquals(Arrays.asList(l[3]), ids((String) l[1]));
        }
    }

    @Test
    public void paperRankingListsTheQuestionsUsersGetWrongAndOpensThem() throws Exception {
        Map<Integer, TopicEntity> t = topics(1002);
        // The wrong answer is saved locally first, then uploaded and the wrong sets fetched back,
        // so the ranking screen has server data to show.
        TopicDataOperater.saveTopicAnswers(app, new ArrayList<>(Arrays.asList(wrong(t.get(100202)))), true);
        NoteSyncManager sync = new NoteSyncManager(app);
        sync.uploadPendingSync(null);
        sync.fetchNewWrongSets();

        PapersRankActivity rank = start(PapersRankActivity.class, new Intent(app, PapersRankActivity.class));
        // Assumes the wrong-question list is the pager's first child.
        ListView wrongs = (ListView) ((ViewPager) rank.findViewById(R.id.viewPager)).getChildAt(0);
        waitFor(() -> wrongs.getAdapter().getCount() == 1);
        // Each adapter item is a map whose "ItemTitle" value holds the question text.
        assertTrue(((Map<?, ?>) wrongs.getAdapter().getItem(0)).get("ItemTitle").toString().contains("谷类蛋白质的第一限制氨基酸"));
        wrongs.performItemClick(null, 0, 0);
        Topic3Activity review = start(Topic3Activity.class, next(rank, Topic3Activity.class));
        waitFor(() -> cell(review) != null);
        assertTrue(text(cell(review), R.id.tv_topic).endsWith(subject(t.get(100202))));
    }

    /** Today's test: the first question answered right, the others left. */
    @Test
    public void dailyTestSubmitsToScoreRankMedalAndWrongSet() throws Exception {
        TestPaperActivity papers = start(TestPaperActivity.class, new Intent(app, TestPaperActivity.class));
        waitFor(() -> papers.findViewById(R.id.day_test_list) != null
                && ((RecyclerView) papers.findViewById(R.id.day_test_list)).getAdapter() != null);
        RecyclerView days = (RecyclerView) papers.findViewById(R.id.day_test_list);
        View today = null;
        // Scrolls to each position and idles so its holder is bound before
        // findViewHolderForAdapterPosition. The loop stops at the first row whose join state reads
        // "参赛"; if no row matches, today stays null and the tap below throws a
        // NullPointerException.
        for (int i = 0; today == null && i < days.getAdapter().getItemCount(); i++) {
            days.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = days.findViewHolderForAdapterPosition(i).itemView;
            if ("参赛".equals(text(row, R.id.tv_join_state))) today = row;
        }
        tap(today.findViewById(R.id.rl_join_layout));
        Topic3Activity test = start(Topic3Activity.class, next(papers, Topic3Activity.class));
        waitFor(() -> cell(test) != null);
        int count = pager(test).getAdapter().getCount();
        // Only question 0 is answered, with the index of its right letter: for "C", 'C' - 'A' = 2.
        QuestionBankJobsTest.answer(test, test.getTopicEntities().get(0).getRightAnswer().charAt(0) - 'A');
        click(test, R.id.btn_submit);
        // Confirms the submit dialog, which must come before the score dialog fragment appears.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> test.getSupportFragmentManager().findFragmentByTag("TopicShowScoreDialogFragment") != null);
        View score = ((DialogFragment) test.getSupportFragmentManager().findFragmentByTag("TopicShowScoreDialogFragment")).getView();
        assertEquals("总共" + count + "题", text(score, R.id.txt_total_topic));
        // Integer division with one right answer: with 5 questions this expects "正确率20%", and with
        // 3 questions "正确率33%".
        assertEquals("正确率" + 100 / count + "%", text(score, R.id.txt_accuracy));
        tap(score.findViewById(R.id.btn_confirm));
        assertTrue(test.isFinishing());

        TestPaperActivity again = start(TestPaperActivity.class, new Intent(app, TestPaperActivity.class));
        // Reopening the paper list must show first place out of one entrant, and a medal dialog
        // fragment.
        waitFor(() -> again.findViewById(R.id.tv_test_rank) != null && text(again.getWindow().getDecorView(), R.id.tv_test_rank).startsWith("第1名，共1人参赛"));
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("com.tellenix.ui.dialog.MedalGetDialog") != null);

        click(again, R.id.tv_tab_over);
        waitFor(() -> again.findViewById(R.id.btn_check_answer) != null);
        click(again, R.id.btn_check_answer);
        Topic3Activity wrongSet = start(Topic3Activity.class, next(again, Topic3Activity.class));
        waitFor(() -> cell(wrongSet) != null);
        // The wrong set is all questions but the one answered right.
        assertEquals(count - 1, pager(wrongSet).getAdapter().getCount()); // the ones left unanswered
        assertEquals(View.VISIBLE, cell(wrongSet).findViewById(R.id.ll_down).getVisibility());
    }

    @Test
    public void examReminderCountsTheDaysAndOpensTheCalendar() throws Exception {
        ExamRemindActivity remind = start(ExamRemindActivity.class, new Intent(app, ExamRemindActivity.class));
        RecyclerView notes = (RecyclerView) remind.findViewById(0x7f0f00c3);
        waitFor(() -> notes.getAdapter() != null);
        // The reminder list holds three entries.
        assertEquals(3, notes.getAdapter().getItemCount());
        // Advances the main looper clock by 600 seconds so delayed posts run before the day count
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        // The count must be a positive integer with no leading zero.
        assertTrue(text(remind.getWindow().getDecorView(), 0x7f0f00c2).matches("[1-9]\\d*"));
        click(remind, 0x7f0f00c4);
        // The tap must start the calendar activity named here.
        assertEquals("com.android.calendar.LaunchActivity", shadowOf(remind).getNextStartedActivity().getComponent().getClassName());
    }
}
