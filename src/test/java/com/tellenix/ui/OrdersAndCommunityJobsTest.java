/*
 * Drives a password reset, a VIP order, a course order, question comments and joining a group from
 * the main tab, against the backend rule. The order tests inspect and change the rule's server
 * directly through orderIds, isOrderPaid and markOrderPaid. Paying always ends in the failure
 * dialog that confirmPayFailed dismisses. The test then marks the order paid on the server and
 * logs in again or opens a new screen, so the app reads the new state. logIn blocks until the
 * login task finishes and reports the result.
 */
package com.tellenix.ui;

import static com.tellenix.host.AppLauncher.find;
import static com.tellenix.host.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.bean.doorbell.OrderDoorBell;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.mvp.model.MainPresenter;
import com.tellenix.mvp.presenter.activity.Main2Activity;
import com.tellenix.mvp.presenter.activity.MyCourseActivity;
import com.tellenix.mvp.presenter.activity.OrderActivity;
import com.tellenix.mvp.presenter.activity.Topic3Activity;
import com.tellenix.ui.activity.Register2Activity;
import com.tellenix.ui.activity.TopicPayActivity;
import com.tellenix.update.LoginParams;
import com.tellenix.update.LoginTask;
import com.umeng.comm.ui.activities.FeedDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Account, order and community jobs from the app's own screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class OrdersAndCommunityJobsTest {
    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    /** Waits for the pay-fail dialog and confirms it as the user would: the order screen closes. */
    static void confirmPayFailed(OrderActivity order) throws Exception {
        // Waits for a dialog that carries the failure text, not just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "支付失败，请稍后再试") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, "确定").performClick();
        // Idles so the OK button's click handling runs before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(order.isFinishing());
    }

    /**
     * Hashes the password with UserInfo.Md5 before building the params. Because execute().get()
     * blocks until the task is done, hasLogin() reflects this attempt; a wrong password returns
     * false.
     */
    static boolean logIn(String phone, String password) throws Exception {
        new LoginTask(RuntimeEnvironment.getApplication(), new LoginParams(phone, UserInfo.Md5(password),
                UserInfo.getInstance().initTmDeviceId()), null).execute().get();
        return EverStarApplication.userInfo.hasLogin();
    }

    @Test
    public void forgottenPasswordIsChanged() throws Exception {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        Register2Activity.start(login, false);
        Register2Activity screen = Robolectric.buildActivity(Register2Activity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
        ((EditText) screen.findViewById(R.id.acet_register_user)).setText("13800000001");
        screen.findViewById(R.id.identify).performClick();
        // Waits for both the success toast and an SMSSDK log line, since the code is read from
        // that log.
        waitFor(() -> !ShadowLog.getLogsForTag("SMSSDK").isEmpty() && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        // Takes the last SMSSDK message and uses its final four characters as the code, so the
        // message must end with the code.
        String sms = logs.get(logs.size() - 1).msg;
        ((EditText) screen.findViewById(R.id.acet_register_identify)).setText(sms.substring(sms.length() - 4));
        ((EditText) screen.findViewById(R.id.acet_register_pwd)).setText("newpass1");
        ((EditText) screen.findViewById(R.id.acet_register_pwd_verification)).setText("newpass1");
        shadowOf(screen).setCurrentFocus(screen.findViewById(R.id.acet_register_pwd_verification));
        screen.findViewById(R.id.register_btn).performClick();
        waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The old password must now fail and the new one succeed.
        assertFalse(logIn("13800000001", "123456"));
        assertTrue(logIn("13800000001", "newpass1"));
    }

    @Test
    public void vipOrderIsUnpaidUntilTheStandInMarksItPaid() throws Exception {
        // This account starts logged in but not VIP.
        assertTrue(logIn("13800000002", "654321"));
        assertFalse(EverStarApplication.userInfo.isVip());
        TopicPayActivity vipPage = Robolectric.buildActivity(TopicPayActivity.class).setup().get();
        waitFor(() -> vipPage.findViewById(R.id.pay_text) != null);
        TextView price = (TextView) vipPage.findViewById(R.id.pay_text);
        // Waits for the price text to load with the discount shown.
        waitFor(() -> price.getText().toString().equals("立即购买：￥68.0 × 0.8（限时优惠）"));

        price.performClick();
        // Tapping the price starts OrderActivity, which is built from that intent.
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(vipPage).getNextStartedActivity())
                .setup().get();
        order.findViewById(R.id.btn_pay).performClick();
        TextView orderId = (TextView) order.findViewById(R.id.order_id);
        // Waits until the server has recorded an order and the screen shows that order's id.
        waitFor(() -> !backend.server.orderIds().isEmpty() && orderId.getText().toString().equals(backend.server.orderIds().get(0)));
        confirmPayFailed(order);
        // Exactly one order exists, and the failed payment leaves it unpaid.
        assertEquals(1, backend.server.orderIds().size());
        assertFalse(backend.server.isOrderPaid(backend.server.orderIds().get(0)));

        assertTrue(backend.server.markOrderPaid(backend.server.orderIds().get(0)));
        // A fresh login is what makes the app read the VIP flag, now that the order is paid.
        assertTrue(logIn("13800000002", "654321"));
        assertTrue(EverStarApplication.userInfo.isVip());
        price.performClick();
        // Once the user is VIP, the price tap only shows the "already VIP" toast.
        assertEquals(vipPage.getString(R.string.user_has_vip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courseOrderAsksForTheAddressAndUnlocksWhenPaid() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        OrderDoorBell course = new OrderDoorBell("2", "冲刺习题班", 298.0, true, true);
        course.setFromVideo(true);
        Activity video = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.start(video, course);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(video).getNextStartedActivity()).setup().get();
        // Paying before an address is entered only shows the address prompt, and no order reaches
        // the server.
        order.findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(order.getWindow().getDecorView(), TextView.class, "请填写您的地址信息"));
        assertTrue(backend.server.orderIds().isEmpty());

        order.findViewById(R.id.ll_main_info).performClick();
        // Idles so the mail-info dialog fragment is attached and its view exists.
        shadowOf(Looper.getMainLooper()).idle();
        View form = ((DialogFragment) order.getSupportFragmentManager().findFragmentByTag("OrderMailInfoDialog")).getView();
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_number)).setText("13900001111");
        ((EditText) form.findViewById(R.id.et_address)).setText("北京市海淀区学院路1号");
        form.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the address submitted, paying now creates the order.
        order.findViewById(R.id.btn_pay).performClick();
        TextView orderId = (TextView) order.findViewById(R.id.order_id);
        waitFor(() -> !backend.server.orderIds().isEmpty() && orderId.getText().toString().equals(backend.server.orderIds().get(0)));
        confirmPayFailed(order);
        assertEquals(1, backend.server.orderIds().size());

        assertTrue(backend.server.markOrderPaid(backend.server.orderIds().get(0)));
        // After the server marks the order paid, My Courses lists one group.
        MyCourseActivity mine = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        ExpandableListView list = (ExpandableListView) mine.findViewById(R.id.expandablelistview);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
    }

    @Test
    public void questionCommentsAreKeptAndListedInTheCommunityTab() throws Exception {
        // Only this test installs the question bank and logs in through QuestionBankSetUp, because
        // the question screen needs chapter 1001.
        QuestionBankSetUp.install(app);
        QuestionBankSetUp.logIn(app);
        Activity chapter = Robolectric.buildActivity(Activity.class).setup().get();
        Topic3Activity.start3(chapter, new HasChapterTopicDoorBell(1001, "第一节 能量", null, TopicMode.Practice));
        Topic3Activity question = Robolectric.buildActivity(Topic3Activity.class, shadowOf(chapter).getNextStartedActivity())
                .setup().get();
        waitFor(() -> question.findViewById(R.id.tv_comments) != null);
        question.findViewById(R.id.tv_comments).performClick();
        // Waits until the comments tap has started an activity; peek leaves it in place for the
        // line below.
        waitFor(() -> shadowOf(question).peekNextStartedActivity() != null);
        Intent comments = shadowOf(question).getNextStartedActivity();

        assertEquals(FeedDetailActivity.class.getName(), comments.getComponent().getClassName());
        Activity feed = Robolectric.buildActivity(FeedDetailActivity.class, comments).setup().get();
        // An empty search string matches the blank comment input.
        find(feed.getWindow().getDecorView(), EditText.class, "").setText("这题考能量单位");
        find(feed.getWindow().getDecorView(), Button.class, "发送").performClick();
        // A second feed screen built from the same intent must list the comment, so the comment
        // outlives the first activity.
        Activity again = Robolectric.buildActivity(FeedDetailActivity.class, comments).setup().get();
        ListView list = find(again.getWindow().getDecorView(), ListView.class, "");
        assertEquals(1, list.getCount());
        // The list item ends with "：" followed by the comment.
        assertTrue(list.getItemAtPosition(0).toString().endsWith("：这题考能量单位"));

        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // The community tab's fragment view is itself the ListView.
        ListView feeds = (ListView) ((Fragment) MainPresenter.fragments.get(3)).getView();
        // The first feed row is the feed id, a full-width space, then "1条评论".
        assertEquals(comments.getStringExtra("feed_id") + "　1条评论", feeds.getItemAtPosition(0));
    }

    @Test
    public void mineTabJoinsTheQqGroupTheStandInNames() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Waits until the group key is loaded into the user info before the tab is shown.
        waitFor(() -> "demo-group-key".equals(EverStarApplication.userInfo.getKey()));
        ((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(4);
        // Waits for the tab to show the group number from the backend.
        waitFor(() -> main.findViewById(R.id.tv_qq_group_num) != null
                && "123456789".equals(((TextView) main.findViewById(R.id.tv_qq_group_num)).getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_join_qq_group).getVisibility());
        // Drains the activities started so far, so the next read returns only what the tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // only what the tap starts counts
        }
        main.findViewById(R.id.rl_join_qq_group).performClick();
        // The started intent's data must end with the group key.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("demo-group-key"));
    }
}
