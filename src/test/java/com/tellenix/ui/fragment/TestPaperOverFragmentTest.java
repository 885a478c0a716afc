/*
 * Logs a user in, opens the test paper screen and switches to the past-tests tab, then waits until
 * that tab's fragment exists and has an adapter. It asks the fragment for another page and
 * destroys the activity before the reply is handled, then idles so the reply arrives after the
 * destroy. The test passes when that late reply does not crash and the activity reports itself
 * destroyed. pastTests searches the fragment manager because the fragment is only added once the
 * tab is clicked.
 */
package com.tellenix.ui.fragment;

import static com.tellenix.host.AppLauncher.idle;
import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.tellenix.R;
import com.tellenix.global.EverStarApplication;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.ui.activity.TestPaperActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The past daily tests tab: a page that comes back after the user has left the screen is dropped. */
@RunWith(RobolectricTestRunner.class)
public class TestPaperOverFragmentTest {
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();

    @Test
    public void aPageThatArrivesAfterTheScreenClosedIsDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.install(app);
        QuestionBankSetUp.logIn(app);
        ActivityController<TestPaperActivity> screen = Robolectric.buildActivity(TestPaperActivity.class).setup();
        screen.get().findViewById(R.id.tv_tab_over).performClick();
        waitFor(() -> pastTests(screen.get()) != null && pastTests(screen.get()).adapter != null);
        TestPaperOverFragment pastTests = pastTests(screen.get());

        // Starts a request whose reply is still pending when the screen is torn down on the next
        // line.
        pastTests.requestData(false);
        screen.pause().stop().destroy();
        // Gives the pending reply time to come back, now after onDestroy has run.
        idle(2000);
        assertTrue(screen.get().isDestroyed());
        EverStarApplication.userInfo.resetUserInfo(app);
    }

    /**
     * Returns null until the tab's fragment is added; the waitFor above depends on that.
     */
    private static TestPaperOverFragment pastTests(TestPaperActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TestPaperOverFragment) return (TestPaperOverFragment) fragment;
        }
        return null;
    }
}
