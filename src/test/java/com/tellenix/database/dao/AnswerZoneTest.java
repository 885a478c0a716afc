package com.tellenix.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.TextUtils;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.DatabaseHelper;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.f.task.ResetScheduleTask;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Downloaded and restarted answers are stored under the chapter's zone, where the chapter's download check looks for them. */
@RunWith(RobolectricTestRunner.class)
public class AnswerZoneTest {

    @Test
    public void answersOfAChapterStayUnderItsZone() throws Exception {
        StubServer server = AppLauncher.startBackend();
        Context context = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.install(context);
        SQLiteDatabase db = DatabaseHelper.getWritableHelper(context).getWritableDatabase();
        db.delete("TopicAnswer", null, null);
        QuestionBankSetUp.logIn(context);
        HasChapterTopicDoorBell chapter = new HasChapterTopicDoorBell(1002, "第二节 蛋白质", PageSet.FreeTopic, TopicMode.Practice);
        List<TopicEntity> topics = TopicDataOperater.loadTopicsByTestNumber(context, 1002, TopicMode.Practice);
        topics.get(0).setUserAnswerAndMarkModify("B");
        TopicDataHelper.saveAnswers(context, new ArrayList<>(topics), chapter);
        TopicDataHelper.submitUnsyncedAnswers(context);
        db.delete("TopicAnswer", null, null);
        assertEquals(1, TopicDataHelper.downloadUserAnswers(context, chapter));
        assertEquals("1002", zones(db));

        // Restarted while logged out: the server keeps the old answer, the cleared ones wait for upload under the chapter
        EverStarApplication.userInfo.resetUserInfo(context);
        topics = TopicDataOperater.loadTopicsByTestNumber(context, 1002, TopicMode.Practice);
        new ResetScheduleTask(Robolectric.buildActivity(Activity.class).setup().get(), topics,
                TopicDataHelper.getPracticeInfo(context, chapter), chapter) {
            @Override
            protected void onReset() {
            }
        }.execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1002", zones(db));
        QuestionBankSetUp.logIn(context);
        assertEquals(0, TopicDataHelper.downloadUserAnswers(context, chapter));
        for (TopicEntity topic : TopicDataOperater.loadTopicsByTestNumber(context, 1002, TopicMode.Practice)) {
            assertTrue(TextUtils.isEmpty(topic.getUserAnswer()));
        }
        EverStarApplication.userInfo.resetUserInfo(context);
        AppLauncher.stopBackend(server);
    }

    private static String zones(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT group_concat(DISTINCT ZoneId) FROM TopicAnswer", null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
