/*
 * Drives the exam screen's views. The constructor sets the exam layout and binds the toolbar and
 * container, private helpers inflate the timer, hint and navigation stubs, and public methods let
 * the activity pause or resume the timer, move between topics and reload the topic list. The
 * pager, its adapter, the timer, the hint views and the navigation buttons are fields shared with
 * the listener classes, which read them when clicks, dialog buttons or timer ticks arrive. Several
 * methods read these fields without null checks, so the code that sets them has to run first.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.bean.topicInfo.ExamInfo;
import com.tellenix.mvp.model.ExamPresenter;
import com.tellenix.mvp.model.base.BasePresenter;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.mvp.viewcontroler.base.BaseViewController;
import com.tellenix.ui.adapter.TopicFragmentPagerAdapter;
import com.tellenix.ui.view.TopicSettingPopupWindow;
import com.tellenix.ui.widget.TopicTimer;
import com.tellenix.util.tools.LoadingDialogHelper;

public class TopicViewControler extends BaseViewController {
    /**
     * Kept so that showExitDialog can tell whether a dialog is already on screen.
     */
    AlertDialog exitDialog;
    @Bind(R.id.toolbar_exam)
    Toolbar mToolbarExam;
    @Bind(R.id.fl_main_container)
    FrameLayout mFrameLayout;
    /**
     * Nothing in this class assigns pager or pagerAdapter, so both must be set before loadTopics
     * uses them; selectPage checks only the pager for null.
     */
    public TopicFragmentPagerAdapter pagerAdapter;
    public ViewPager pager;
    /**
     * Stays null until startTimer inflates its stub, which is why pauseTimer and resumeTimer check
     * it first.
     */
    TopicTimer timerView;
    private LoadingDialogHelper progressHelper;
    private TopicSettingPopupWindow settingsPopup;
    TextView statusView;
    TextView firstHintView;
    TextView secondHintView;
    TextView thirdHintView;
    /**
     * The navigation buttons are read in this class but not assigned here, and
     * updateNavigationButtons returns early while either one is null.
     */
    ImageButton previousButton;
    ImageButton nextButton;

    public TopicViewControler(@NonNull Topic3Activity activity, @LayoutRes int resId) {
        super(activity, resId);
        // The content view is switched to the exam layout before ButterKnife binds, because
        // binding looks up ids in the activity's current view tree.
        activity.setContentView(R.layout.view_myexam_fragment);
        ButterKnife.bind(this, this.activity);
        progressHelper = new LoadingDialogHelper(activity);
    }

    private void startTimer(ExamInfo exam) {
        // Inflating replaces the stub with the timer view, so this stub lookup works only on the
        // first call.
        timerView = (TopicTimer) ((ViewStub) activity.findViewById(R.id.topic_timer))
                .inflate();
        // Each tick from the timer is written into the exam through TimerElapsedListener.
        timerView.setTimerRunningListerner(new TimerElapsedListener(this, exam));
    }

    private void bindHintViews(final ExamPresenter page) {
        View view = ((ViewStub) activity.findViewById(R.id.viewstub_topic_hint))
                .inflate();

        // The hint views are stored in fields for StartExamClickListener, which hides the second
        // and shows the third.
        firstHintView = (TextView) view.findViewById(R.id.first_hint_view);
        secondHintView = (TextView) view.findViewById(R.id.second_hint_view);
        thirdHintView = (TextView) view.findViewById(R.id.third_hint_view);
        TextView forthHintView = (TextView) view.findViewById(R.id.forth_hint_view);
    }

    private void bindNavigationButtons(final ExamPresenter page) {
        ((ViewStub) activity.findViewById(R.id.viewstub_navigation)).inflate();
        // secondHintView must already be set, so bindHintViews has to run before this method;
        // previousButton and nextButton must likewise be assigned beforehand.
        secondHintView.setOnClickListener(new StartExamClickListener(this, page));
        previousButton.setOnClickListener(new PreviousTopicClickListener(this, page));
        nextButton.setOnClickListener(new NextTopicClickListener(this, page));

    }

    private void showExitDialog() {
        // A new dialog is built only when none exists or the last one is no longer showing, so
        // repeated calls do not stack dialogs.
        if (exitDialog == null || !exitDialog.isShowing()) {
            // The positive button opens login and the negative one, labelled to end the exercise,
            // finishes the activity; setCancelable(false) forces the user to pick one of them.
            exitDialog = new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.title_exit_topic_alert))
                    .setMessage(activity.getString(R.string.msg_exit_topic))
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.login),
                            new LoginDialogListener(this)).setIcon(R.drawable.icon_app)
                    .setNegativeButton("结束做题", new FinishExamDialogListener(this))
                    .show();
            // getButton is called after show(), since the dialog's buttons exist only once the
            // dialog has been created.
            exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity
                    .getResources().getColor(R.color.orange));
            exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity
                    .getResources().getColor(R.color.blue));
        }
    }

    public void pauseTimer() {
        if (timerView != null)
            timerView.pauseTimer();
    }

    public void selectPage(int index, boolean smooth) {
        // The check lets index equal the page count, and ViewPager clamps that to the last page;
        // for example, count 10 and index 10 land on page 9.
        if (pager != null && pager.getAdapter().getCount() >= index)
            pager.setCurrentItem(index, smooth);
    }

    @Override
    public void bindData(BasePresenter page) {

    }

    /**
     * Dims a button to 30% and makes it unclickable at either end; with 5 topics, index 0 disables
     * previous, index 4 disables next, and a single topic disables both.
     */
    public void updateNavigationButtons(ExamPresenter page) {
        if (previousButton == null || nextButton == null)
            return;

        // for changing topic
        if (page.getTopicIndex() == 0) {
            // first topic
            previousButton.setAlpha(0.3f);
            previousButton.setClickable(false);
        } else {
            previousButton.setAlpha(1.0f);
            previousButton.setClickable(true);
        }
        if (page.getTopicIndex() == page.getTopics().size() - 1) {
            // last topic
            nextButton.setAlpha(0.3f);
            nextButton.setClickable(false);
        } else {
            nextButton.setAlpha(1.0f);
            nextButton.setClickable(true);
        }
    }

    /**
     * Shows the loading dialog with the given text; loadTopics dismisses it once the topics are in
     * place.
     */
    public void showMessage(String message) {
        progressHelper.showProgress(message);
    }

    public void resumeTimer() {
        if (timerView != null)
            timerView.resumeTimer();
    }

    public void loadTopics(ExamPresenter page) {
        // Old page views are cleared before the adapter is set again; pager, pagerAdapter and
        // timerView are used here without null checks.
        pager.removeAllViews();
        pager.setAdapter(pagerAdapter);
        // prepare the timer view to work
        timerView.resetTimer();
        progressHelper.dismiss();
        // Each reload starts from the first topic, without animation.
        pager.setCurrentItem(0, false);
    }

    public Context getContext() {
        // Returns the application context rather than the activity, so the context does not depend
        // on this screen's lifetime.
        return activity.getApplicationContext();
    }

    public View getFrameLayout() {
        return mFrameLayout;
    }
}
