/*
 * Checks that favourites, wrong answers and notes made locally are uploaded by NoteSyncManager and
 * restored after the user tables are dropped. Before each test the bank is installed, the user
 * tables are dropped and the user is logged in; after each test the user is logged out, so the
 * static userInfo does not carry over. chapter loads a chapter's questions keyed by id in load
 * order, ids reads a user table's question ids sorted, and freshDevice empties the user tables and
 * fetches favourites, wrong sets and notes back. Each test marks questions, saves them, uploads
 * with uploadPendingSync and compares what the tables hold afterwards.
 */
package com.tellenix.util.tools;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.database.DatabaseHelper;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.enumerate.TopicNetRankType;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Favourites, wrong sets and notes made in the app go to the stand-in server and come back on a fresh device. */
@RunWith(RobolectricTestRunner.class)
public class NoteSyncManagerTest {
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Context context;
    private NoteSyncManager sync;

    @Before
    public void installAndLogIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.install(context);
        // Dropping the user tables before log-in clears rows that an earlier test left in the same
        // database.
        DatabaseAdapter.dropUserTables(context);
        QuestionBankSetUp.logIn(context);
        sync = new NoteSyncManager(context);
    }

    @After
    public void logOut() {
        EverStarApplication.userInfo.resetUserInfo(context);
    }

    private Map<Integer, TopicEntity> chapter(int chapterId) {
        Map<Integer, TopicEntity> topics = new LinkedHashMap<>();
        // LinkedHashMap keeps the order the questions were loaded in, which the later values()
        // list follows.
        for (TopicEntity topic : TopicDataOperater.loadTopicsByTestNumber(context, chapterId, TopicMode.Exam)) {
            topics.put(topic.getQuestionId(), topic);
        }
        return topics;
    }

    private List<Integer> ids(String table) {
        List<Integer> ids = new ArrayList<>();
        Cursor cursor = DatabaseHelper.getReadableHelper(context).getReadableDatabase()
                .rawQuery("SELECT QuestionId FROM " + table + " ORDER BY QuestionId", null);
        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(0));
        }
        cursor.close();
        return ids;
    }

    /** Another device: the user tables start empty and are filled from the stand-in backend. */
    private void freshDevice() {
        DatabaseAdapter.dropUserTables(context);
        sync.fetchMyFavoritesSync(null);
        sync.fetchMyWrongSetsSync(null);
        sync.fetchNotes(null);
    }

    @Test
    public void favouritesAndWrongSetsGoUpAndComeBack() {
        Map<Integer, TopicEntity> topics = chapter(1003);
        TopicDataHelper.setFavorite(context, topics.get(100301), true);
        TopicDataHelper.setFavorite(context, topics.get(100302), true);
        topics.get(100303).setUserAnswerAndMarkModify("A");
        topics.get(100304).setUserAnswerAndMarkModify("B");
        TopicDataOperater.saveTopicAnswers(context, new ArrayList<>(topics.values()), true);

        // Three uploads are expected: the two favourites plus one wrong-set entry, since only
        // 100303 shows up in MyWrongSet afterwards and answer B on 100304 does not.
        assertEquals(3, sync.uploadPendingSync(null));
        // A successful upload leaves nothing pending.
        assertEquals(0, DatabaseAdapter.getUploadCount(context));
        freshDevice();
        assertEquals(Arrays.asList(100301, 100302), ids("MyFavorite"));
        assertEquals(Arrays.asList(100303), ids("MyWrongSet"));

        // Removing a favourite is queued too; after uploading it and emptying the tables again,
        // only 100301 comes back.
        TopicDataHelper.setFavorite(context, topics.get(100302), false);
        sync.uploadPendingSync(null);
        freshDevice();
        assertEquals(Arrays.asList(100301), ids("MyFavorite"));
    }

    @Test
    public void notesGoUpAndComeBack() {
        // The second note holds non-ASCII text, which must survive the upload and fetch unchanged.
        for (Object[] note : new Object[][] {{100101, "1 kcal = 4.184 kJ"}, {100102, "脂肪 9 kcal/g"}}) {
            FavoriteTopicInfo info = new FavoriteTopicInfo();
            info.setTestID((Integer) note[0]);
            info.setTestnote((String) note[1]);
            info.setMainitem(1);
            DatabaseAdapter.saveNote(context, info);
        }
        // Two notes are saved but only one upload is expected, so both notes go up as a single
        // pending item.
        assertEquals(1, sync.uploadPendingSync(null));
        freshDevice();
        assertEquals("1 kcal = 4.184 kJ", DatabaseAdapter.getNote(100101, context));
        assertEquals("脂肪 9 kcal/g", DatabaseAdapter.getNote(100102, context));
    }

    @Test
    public void essentialListsShowTheQuestionsUsersFavouriteAndGetWrong() {
        Map<Integer, TopicEntity> topics = chapter(1002);
        TopicDataHelper.setFavorite(context, topics.get(100201), true);
        topics.get(100202).setUserAnswerAndMarkModify("A");
        TopicDataOperater.saveTopicAnswers(context, new ArrayList<>(topics.values()), true);
        sync.uploadPendingSync(null);

        // These fetches fill the lists read below; the two getFavoriteTopics calls differ only in
        // their last argument, and the first must hold 100201 and the second 100202.
        sync.fetchNewFavorites();
        sync.fetchNewWrongSets();
        List<FavoriteTopicInfo> favourites = DatabaseAdapter.getFavoriteTopics(context, 0, 3);
        List<FavoriteTopicInfo> wrongs = DatabaseAdapter.getFavoriteTopics(context, 0, 4);
        assertEquals(1, favourites.size());
        assertEquals(100201, favourites.get(0).getTestID());
        // The list carries the question's subject text from the bank, not just its id.
        assertEquals(topics.get(100201).TestSubject, favourites.get(0).getTestSubject());
        assertEquals(1, wrongs.size());
        assertEquals(100202, wrongs.get(0).getTestID());
        // a tap on a row opens the same list to practise (PapersRankItemClickListener)
        assertEquals(100202, TopicDataOperater.loadRankTopics(context, TopicNetRankType.WrongSetRank).get(0).getQuestionId());
        assertEquals(100201, TopicDataOperater.loadRankTopics(context, TopicNetRankType.CollectRank).get(0).getQuestionId());
    }
}
