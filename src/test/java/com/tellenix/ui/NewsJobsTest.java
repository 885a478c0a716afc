/*
 * Drives the news tab, a news channel's own list and the help page from the "me" tab, all starting
 * from a Main2Activity built in setUp after the user is set to guest and the question bank is
 * installed. The tall 2000dp screen lets every row be laid out at once, which the child-count
 * waits and the findViewHolderForAdapterPosition calls depend on. tab() switches the pager and
 * reads the fragment at the same index from MainPresenter.fragments, so pager order and that list
 * must agree. pull() calls a fragment's refresh listener directly and waits for the toast it
 * shows. Since a shown toast stays readable, the toast record is reset before a second pull.
 */
package com.tellenix.ui;

import static com.tellenix.host.AppLauncher.find;
import static com.tellenix.host.AppLauncher.waitFor;
import static com.tellenix.ui.StartJobsTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.R;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.mvp.model.MainPresenter;
import com.tellenix.mvp.presenter.activity.Main2Activity;
import com.tellenix.mvp.presenter.activity.NewsListActivity;
import com.tellenix.ui.activity.Browser2Activity;
import com.tellenix.ui.activity.NewsDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** News lists, articles and the in-app browser through the app's screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewsJobsTest {
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Main2Activity main;

    @Before
    public void setUp() throws Exception {
        // The guest phone number must be set before the main activity is built, so the screens
        // load as a guest.
        EverStarApplication.userInfo.setPhoneNum(UserInfo.GUEST);
        QuestionBankSetUp.install(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    /** Shows the main screen's tab and returns its fragment. */
    private Fragment tab(int index) {
        ((ViewPager) main.findViewById(0x7f0f00d8)).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) MainPresenter.fragments.get(index);
    }

    /** The news tab with its list loaded: a header row and the stand-in's four news. */
    private RecyclerView newsList() throws Exception {
        Fragment news = tab(2);
        RecyclerView list = find(news.getView(), RecyclerView.class);
        // Waits for five adapter items and five child views, so the holders at positions 0 to 4
        // are bound for text().
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5 && list.getChildCount() == 5);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Throws a NullPointerException when the row at that position is not bound.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Calls onRefresh as a swipe would, and throws a ClassCastException unless the fragment
     * implements the listener. The wait passes on any toast, including one left by an earlier
     * pull.
     */
    private static void pull(Fragment fragment, SwipyRefreshLayoutDirection direction) throws Exception {
        ((SwipyRefreshLayout.OnRefreshListener) fragment).onRefresh(direction);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void newsTabListsLoadsMoreAndOpensTheArticlePage() throws Exception {
        RecyclerView list = newsList();
        // Position 0 is the header, so position 1 is the first news item.
        assertEquals("本年度考试大纲发布", text(list, 1, R.id.tv_title));
        // Loading more at the bottom shows "no more data" and leaves the count at five.
        pull((Fragment) MainPresenter.fragments.get(2), SwipyRefreshLayoutDirection.BOTTOM);
        assertEquals(main.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
        assertEquals(5, list.getAdapter().getItemCount());

        // Opens the third row's article. The started intent is fed to NewsDetailActivity, whose
        // web view must have loaded that article's page.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_item_news_fgt).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, article).setup().get();
        WebView page = (WebView) detail.findViewById(R.id.docpreview_wvr_content);
        assertEquals("http://www.quizapp.example/news/2.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aChannelOpensItsOwnListWhichRefreshesAndLoadsMore() throws Exception {
        // The channel buttons sit inside the header row at position 0; the test waits for three of
        // them and taps the second.
        RecyclerView channels = (RecyclerView) newsList().findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rv_channelButtons);
        waitFor(() -> channels.getChildCount() == 3);
        channels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        NewsListActivity channel = Robolectric.buildActivity(NewsListActivity.class, nextStarted(main)).setup().get();
        Fragment fragment = channel.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView list = find(fragment.getView(), RecyclerView.class);
        // The channel's list holds a single item, and the action bar shows the channel's title.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("备考指导", channel.getSupportActionBar().getTitle());

        pull(fragment, SwipyRefreshLayoutDirection.TOP);
        assertEquals(channel.getString(R.string.news_no_update), ShadowToast.getTextOfLatestToast());
        // Clears the first pull's toast so the second wait sees only the new one.
        ShadowToast.reset();
        pull(fragment, SwipyRefreshLayoutDirection.BOTTOM);
        assertEquals(channel.getString(R.string.empty_data), ShadowToast.getTextOfLatestToast());
        // Loading more brings nothing, so the count stays at one.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theMeTabOpensHelpInTheInAppBrowser() throws Exception {
        // Tab 4's rl_report row starts Browser2Activity, which must load the help page and stay
        // open.
        tab(4).getView().findViewById(R.id.rl_report).performClick();
        Activity browser = Robolectric.buildActivity(Browser2Activity.class, nextStarted(main)).setup().get();
        WebView page = (WebView) browser.findViewById(R.id.docpreview_wvr_content);
        assertEquals("http://www.studyhub.example/product/answer_android.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(browser.isFinishing());
    }
}
