/*
 * Opens the paper list screen for two page sets of the bank that QuestionBankSetUp installs, and
 * taps rows in it. open starts PapersActivity from the application, takes its first fragment as an
 * ExpandableListFragment and waits until the adapter has the expected groups. tap expands a group,
 * builds that group's first child row, clicks it at its flat position and drains the main looper,
 * so dialogs and started activities can be read afterwards. The Share test expects the section to
 * stay locked after the share dialog, and the Taste test expects the practice screen to refuse its
 * second page and show the VIP limit dialog.
 */
package com.tellenix.ui.activity;

import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.bean.TopicRole;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicRoleType;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.mvp.presenter.activity.Topic3ActivityTest;
import com.tellenix.ui.fragment.base.ExpandableListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shipped bank's Share set (chapter practice, section 4) and Taste set (mock papers, exam 22) tapped on the list screens. */
@RunWith(RobolectricTestRunner.class)
public class PapersActivityTest {
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open; the Taste test reads the activity that the row tap started from this field,
     * because tap returns only the row.
     */
    private PapersActivity screen;

    /** Opens the list screen of a page set and waits until it shows the given number of groups. */
    private ExpandableListFragment open(PageSet pageSet, int groups) throws Exception {
        PapersActivity.start(app, pageSet);
        screen = Robolectric.buildActivity(PapersActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        ExpandableListFragment list = (ExpandableListFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The wait stops once at least that many groups are there, and the exact assert then
        // rejects any extra groups.
        waitFor(() -> list.adapter.getGroupCount() >= groups);
        assertEquals(groups, list.adapter.getGroupCount());
        return list;
    }

    /** Taps the first row of a group and returns it. */
    private static View tap(ExpandableListFragment list, int group) {
        list.listView.expandGroup(group);
        // With a null convertView the adapter builds a fresh row, not the one on screen; its tag
        // still carries the row's data.
        View row = list.adapter.getChildView(group, 0, false, null, list.listView);
        // The packed position of (group, 0) becomes a flat list position, which counts the
        // expanded children, so expandGroup has to come first.
        list.listView.performItemClick(row, list.listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0)), 0);
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    @Test
    public void theShareSetAsksForAShareAndStaysLockedWhenTheShareIsCancelled() throws Exception {
        QuestionBankSetUp.install(app);
        ExpandableListFragment list = open(PageSet.FreeTopic, 4);
        tap(list, 3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("分享解锁", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // After the positive button and a drained looper, no share has completed, so the share
        // count for section 4 must still be 0.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, TopicRoleType.getShareCountInsp(app, 4));
        // A second tap builds a new row; its tagged TopicRole has to stay Share, which means the
        // section was not unlocked.
        TopicRole role = (TopicRole) tap(list, 3).findViewById(2131690089).getTag();
        assertEquals(TopicRoleType.Share, role.getTopicRoleType());
    }

    @Test
    public void theTasteSetOpensWithTheTrialLimit() throws Exception {
        QuestionBankSetUp.install(app);
        QuestionBankSetUp.logIn(app);
        tap(open(PageSet.MockExam, 2), 1);
        TopicModeActivity mode = Robolectric.buildActivity(TopicModeActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        mode.findViewById(R.id.ll_practice_mode).performClick();
        // Topic3ActivityTest.open builds the practice screen from the intent started by the
        // practice-mode button.
        Topic3Activity practice = Topic3ActivityTest.open(shadowOf(mode).getNextStartedActivity());
        ViewPager pager = (ViewPager) practice.findViewById(R.id.vp_topic3);
        assertEquals(3, pager.getAdapter().getCount());
        // Moving to the second page is refused: the pager must be back on page 0, with the limit
        // dialog on top.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        AlertDialog limit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("开通题库VIP后可以做全部试题", ((TextView) limit.findViewById(android.R.id.message)).getText().toString());
        // logIn left the user in the static userInfo, so it is reset here to keep later tests
        // logged out.
        EverStarApplication.userInfo.resetUserInfo(app);
    }
}
