/*
 * Installs the shipped question bank, opens the practice screen for chapter 1007 through start3,
 * and checks that the first question's text carries exactly one picture. It then opens the
 * settings popup twice from the toolbar menu. The restart row must show a confirmation dialog, and
 * the feedback row must start SoftFeedbackActivity.
 */
package com.tellenix.mvp.presenter.activity;

import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.ui.activity.SoftFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The practice screen of chapter 1007: its first question's picture and the settings popup's restart and feedback rows. */
@RunWith(RobolectricTestRunner.class)
public class Topic3ActivityTest {

    /** Starts the practice screen with the intent the app built and waits until its first question is shown. */
    public static Topic3Activity open(Intent intent) throws Exception {
        // visible() attaches the window, so the popup and dialogs later have a window to attach
        // to.
        Topic3Activity screen = Robolectric.buildActivity(Topic3Activity.class, intent).setup().visible().get();
        // The question view appears only after the screen has loaded its questions, so the test
        // waits for it instead of asserting at once.
        waitFor(() -> screen.findViewById(R.id.tv_topic) != null);
        return screen;
    }

    @Test
    public void showsTheQuestionsPictureAndActsOnThePopupRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The questions of chapter 1007 come from the installed bank, so the install must come
        // before the screen is opened.
        QuestionBankSetUp.install(app);
        Topic3Activity.start3(app, new HasChapterTopicDoorBell(1007, "第二节 膳食结构与膳食指南", PageSet.FreeTopic, TopicMode.Practice));
        // start3 was given the application, so the intent it sent is recorded on the application's
        // shadow.
        Topic3Activity screen = open(shadowOf(app).getNextStartedActivity());
        CharSequence question = ((TextView) screen.findViewById(R.id.tv_topic)).getText();
        // Spans are collected over the whole question text; a BitmapDrawable shows that the
        // picture was actually decoded.
        ImageSpan[] pictures = ((Spanned) question).getSpans(0, question.length(), ImageSpan.class);
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].getDrawable() instanceof BitmapDrawable);

        popupRow(screen, R.id.ll_line3, "重新开始").performClick();
        // Idling runs the posted work that shows the dialog, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        // The title is looked up by the appcompat alertTitle id, because the dialog is an
        // appcompat AlertDialog.
        TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("重新开始答题？", title.getText().toString());
        popupRow(screen, R.id.ll_line4, "意见反馈").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's work runs on the looper, so the started activity is read only after idling.
        assertEquals(SoftFeedbackActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the settings popup from the toolbar menu and returns its row, checked to carry its word and a height to tap. */
    private static View popupRow(Topic3Activity screen, int id, String word) {
        // Each call opens the popup again through the menu item, because tapping a row may close
        // the popup.
        shadowOf(screen).clickMenuItem(R.id.action_topic_setting);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup row = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
        assertEquals(word, ((TextView) row.getChildAt(0)).getText().toString());
        // A positive layout height shows the row has a fixed height and is not collapsed.
        assertTrue(row.getLayoutParams().height > 0);
        return row;
    }
}
