/*
 * Verifies that ResetScheduleTask clears a chapter on both the server and the device. Two answers
 * are saved and uploaded, and then the task runs against a bare activity. Afterwards the local
 * answers are empty, nothing is pending, and a fresh download brings back none.
 */
package com.tellenix.f.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.database.DatabaseHelper;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResetScheduleTaskTest {
    private final HasChapterTopicDoorBell chapter = new HasChapterTopicDoorBell(1002, "第二节 蛋白质", PageSet.FreeTopic, TopicMode.Practice);
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Context context;

    @Before
    public void installAndLogIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.install(context);
        DatabaseHelper.getWritableHelper(context).getWritableDatabase().delete("TopicAnswer", null, null);
        QuestionBankSetUp.logIn(context);
    }

    @After
    public void logOut() {
        // Resets the shared user state so that later tests do not start logged in.
        EverStarApplication.userInfo.resetUserInfo(context);
    }

    @Test
    public void resetClearsTheChapterOnTheServerAndOnTheDevice() throws Exception {
        List<TopicEntity> topics = TopicDataOperater.loadTopicsByTestNumber(context, 1002, TopicMode.Practice);
        topics.get(0).setUserAnswerAndMarkModify("B");
        topics.get(1).setUserAnswerAndMarkModify("A");
        TopicDataHelper.saveAnswers(context, new ArrayList<>(topics), chapter);
        TopicDataHelper.submitUnsyncedAnswers(context);

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous subclass record the callback, because a captured
        // local must be final.
        final boolean[] reset = new boolean[1];
        // The chained execute().get() blocks until the task's background work has finished.
        new ResetScheduleTask(screen, topics, TopicDataHelper.getPracticeInfo(context, chapter), chapter) {
            @Override
            protected void onReset() {
                reset[0] = true;
            }
        }.execute().get();
        // Idling the main looper runs the work the task posted back to the main thread, which is
        // where onReset is expected to fire.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reset[0]);

        for (TopicEntity topic : TopicDataOperater.loadTopicsByTestNumber(context, 1002, TopicMode.Practice)) {
            assertTrue(TextUtils.isEmpty(topic.getUserAnswer()));
        }
        // No pending rows means the reset was sent and accepted rather than left in the queue.
        assertTrue("the server took the reset", TopicDataOperater.getUnsyncedAnswers(context).isEmpty());
        DatabaseHelper.getWritableHelper(context).getWritableDatabase().delete("TopicAnswer", null, null);
        // With the local rows removed, a download count of 0 shows that the server holds no
        // answers for the chapter.
        assertEquals(0, TopicDataHelper.downloadUserAnswers(context, chapter));
    }
}
