/*
 * Follows a chapter's answers through a download and through a reset made while logged out.
 * zones() checks that every TopicAnswer row carries the chapter number as its ZoneId. A later
 * download then skips the chapter while its cleared answers wait for upload.
 */
package com.tellenix.database.dao;

import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.DatabaseHelper;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.mvp.presenter.activity.Topic3ActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloaded answers, and those restarted on the practice screen, are stored under the chapter's zone, where the chapter's
 * download check looks for them.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerZoneTest {

    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();

    @Test
    public void answersOfAChapterStayUnderItsZone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.install(context);
        SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
        db.delete("TopicAnswer", null, null);
        QuestionBankSetUp.logIn(context);
        HasChapterTopicDoorBell chapter = new HasChapterTopicDoorBell(1002, "第二节 蛋白质", PageSet.FreeTopic, TopicMode.Practice);
        List<TopicEntity> topics = TopicDataOperater.loadTopicsByTestNumber(context, 1002, TopicMode.Practice);
        topics.get(0).setUserAnswerAndMarkModify("B");
        // One answer, "B" on the first loaded question, is saved, uploaded and then wiped locally,
        // so the download below must rebuild it from the server.
        TopicDataHelper.saveAnswers(context, new ArrayList<>(topics), chapter);
        TopicDataHelper.submitUnsyncedAnswers(context);
        db.delete("TopicAnswer", null, null);
        assertEquals(1, TopicDataHelper.downloadUserAnswers(context, chapter));
        // "1002" means the downloaded row was stored under the chapter's own number.
        assertEquals("1002", zones(db));

        // Restarted on the practice screen while logged out: the server keeps the old answer, the cleared ones wait for upload
        // under the chapter
        EverStarApplication.userInfo.resetUserInfo(context);
        Topic3Activity.start3(context, chapter);
        // Opens the practice screen that start3 launched and resets its answers there, with no
        // user logged in.
        Topic3ActivityTest.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).resetTopics();
        // The reset writes its rows on another thread, so the test waits until an unsynced row
        // appears.
        waitFor(() -> DatabaseUtils.queryNumEntries(db, "TopicAnswer", "HasSync = 'false'") > 0);
        assertEquals("1002", zones(db));
        QuestionBankSetUp.logIn(context);
        // After logging in again, the pending cleared rows stop the server's old "B" from
        // returning. Nothing is downloaded, and every answer stays empty.
        assertEquals(0, TopicDataHelper.downloadUserAnswers(context, chapter));
        for (TopicEntity topic : TopicDataOperater.loadTopicsByTestNumber(context, 1002, TopicMode.Practice)) {
            assertTrue(TextUtils.isEmpty(topic.getUserAnswer()));
        }
        EverStarApplication.userInfo.resetUserInfo(context);
    }

    private static String zones(SQLiteDatabase db) {
        // group_concat over the distinct zones gives one comma-joined string. A single zone reads
        // as "1002", two zones read like "1002,1001", and an empty table gives null.
        try (Cursor cursor = db.rawQuery("SELECT group_concat(DISTINCT ZoneId) FROM TopicAnswer", null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
