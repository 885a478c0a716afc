/*
 * Tests how a chapter's practice answers are saved locally, uploaded to the backend rule's server
 * and downloaded back. Each test starts from an installed question bank, an empty TopicAnswer
 * table and a logged-in user, and logs out at the end. loadChapter reads chapter 1001's topics
 * keyed by question id, and answer marks one topic and saves the whole chapter. Further tests
 * check that an upload marks only the answers it sent, that the question index map follows load
 * order, and that saveCredit replaces rows by type.
 */
package com.tellenix.business.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.database.DatabaseHelper;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A chapter's answers saved in practice, uploaded to the stand-in server and downloaded again. */
@RunWith(RobolectricTestRunner.class)
public class TopicDataHelperTest {
    /**
     * Chapter 1001 matches the test number that loadChapter and getQuestionIndexMap query, so
     * saving and downloading act on the same questions.
     */
    private final HasChapterTopicDoorBell chapter = new HasChapterTopicDoorBell(1001, "第一节 能量", PageSet.FreeTopic, TopicMode.Practice);
    /**
     * Provides backend.server, whose private state the in-flight test locks.
     */
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Context context;
    private SQLiteDatabase db;

    @Before
    public void installAndLogIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.install(context);
        db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
        // Every test starts with no local answers, so counts of unsynced rows and downloads see
        // only what that test saved.
        db.delete("TopicAnswer", null, null);
        QuestionBankSetUp.logIn(context);
    }

    @After
    public void logOut() {
        // Clears the logged-in user so the next test's login starts fresh.
        EverStarApplication.userInfo.resetUserInfo(context);
    }

    private Map<Integer, TopicEntity> loadChapter() {
        // A LinkedHashMap keeps the order the topics load in; the index-map test compares against
        // this key order.
        Map<Integer, TopicEntity> topics = new LinkedHashMap<>();
        for (TopicEntity topic : TopicDataOperater.loadTopicsByTestNumber(context, 1001, TopicMode.Practice)) {
            topics.put(topic.getQuestionId(), topic);
        }
        return topics;
    }

    /** Marks the answers as picked on the answer screen and saves them as SaveTopicsRunnable does. */
    private void answer(Map<Integer, TopicEntity> topics, int questionId, String letters) {
        topics.get(questionId).setUserAnswerAndMarkModify(letters);
        TopicDataHelper.saveAnswers(context, new ArrayList<>(topics.values()), chapter);
    }

    @Test
    public void practiceAnswersAreUploadedAndComeBackOnAFreshDevice() {
        Map<Integer, TopicEntity> topics = loadChapter();
        answer(topics, 100101, "A");
        answer(topics, 100102, "A");
        TopicDataHelper.submitUnsyncedAnswers(context);
        assertTrue(TopicDataOperater.getUnsyncedAnswers(context).isEmpty());
        // DISTINCT over HasSync yields exactly one row only if every saved answer carries the same
        // flag, and it must be "true".
        Cursor sync = db.rawQuery("SELECT DISTINCT HasSync FROM TopicAnswer", null);
        assertTrue(sync.moveToFirst());
        assertEquals("true", sync.getString(0));
        assertEquals(1, sync.getCount());
        sync.close();

        // Emptying the table acts like a fresh device: the two uploaded answers must come back,
        // and 100103, never answered, stays null.
        db.delete("TopicAnswer", null, null);
        assertEquals(2, TopicDataHelper.downloadUserAnswers(context, chapter));
        Map<Integer, TopicEntity> again = loadChapter();
        assertEquals("A", again.get(100101).getUserAnswer());
        assertEquals("A", again.get(100102).getUserAnswer());
        assertNull(again.get(100103).getUserAnswer());
    }

    @Test
    public void aDownloadDoesNotOverwriteUnsyncedLocalAnswers() {
        Map<Integer, TopicEntity> topics = loadChapter();
        answer(topics, 100101, "C");
        TopicDataHelper.submitUnsyncedAnswers(context);
        // Changes the uploaded "C" to an unsynced "A"; the download must then write nothing,
        // keeping "A" and its one unsynced row.
        answer(topics, 100101, "A");

        assertEquals(0, TopicDataHelper.downloadUserAnswers(context, chapter));
        assertEquals("A", loadChapter().get(100101).getUserAnswer());
        assertEquals(1, TopicDataOperater.getUnsyncedAnswers(context).size());
    }

    @Test
    public void anAnswerSavedWhileTheUploadIsInFlightStaysUnsynced() throws Exception {
        Map<Integer, TopicEntity> topics = loadChapter();
        answer(topics, 100101, "A");
        // StubServer's private state is the lock its server thread takes before replying, so
        // holding it here stalls the upload mid-request.
        Field state = StubServer.class.getDeclaredField("state");
        state.setAccessible(true);
        Thread upload = new Thread(() -> TopicDataHelper.submitUnsyncedAnswers(context));
        synchronized (state.get(backend.server)) { // the stand-in holds the upload's reply while this is held
            upload.start();
            // A BLOCKED "stub-server" thread shows the upload has been sent and is waiting for its
            // reply, so the next save truly lands during it.
            AppLauncher.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().equals("stub-server") && t.getState() == Thread.State.BLOCKED));
            answer(topics, 100102, "B");
        }
        upload.join();
        List<AnswerBean> unsynced = TopicDataOperater.getUnsyncedAnswers(context);
        // Only 100102, saved after the upload's answers were read, may remain unsynced.
        assertEquals(1, unsynced.size());
        assertEquals("100102", unsynced.get(0).getQuestionId());
    }

    @Test
    public void aChaptersQuestionIndexMapFollowsTheOrderItsQuestionsLoadIn() {
        Map<Integer, Integer> index = DatabaseAdapter.getQuestionIndexMap(context, 1001);
        assertEquals(new ArrayList<>(loadChapter().keySet()), new ArrayList<>(index.keySet()));
        // The first question loaded gets index 0.
        assertEquals(Integer.valueOf(0), index.get(100101));
    }

    @Test
    public void aSavedCreditReplacesOnlyItsOwnDatabaseTypesRow() {
        db.delete("MyRanking", null, null);
        TopicDataHelper helper = new TopicDataHelper();
        helper.saveCredit(context, 1, 60);
        helper.saveCredit(context, 2, 80);
        // Type 1 is saved twice; the second save replaces 60 with 90, leaving one row per type
        // with "#type#credit#" at its start.
        helper.saveCredit(context, 1, 90);
        List<String> rows = DatabaseAdapter.getRankingList(context);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("#1#90#"));
        assertTrue(rows.get(1), rows.get(1).startsWith("#2#80#"));
    }
}
