/*
 * Logs the seeded user in against the StubServer and fetches the user's data. It then opens
 * OrderActivity through its own start method and checks the price text before and after the
 * reduce-price row is clicked.
 */
package com.tellenix.mvp.presenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.bean.doorbell.OrderDoorBell;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order screen: ticking the gold-coin box lowers the price. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Rule
    public final AppLauncher.Backend backend = new AppLauncher.Backend();

    @Test
    public void goldCoinsLowerThePrice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.logIn(app);
        UserInfo.getDataFromNet();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.start(caller, new OrderDoorBell("100", "题库VIP全套试题", 54.4, true, false));
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView price = (TextView) screen.findViewById(R.id.tv_pay_count);
        // 54.4 is the price passed in the OrderDoorBell.
        assertEquals("￥54.4", price.getText().toString());
        screen.findViewById(R.id.rl_reduce_price).performClick();
        // One click lowers the shown price by 1.2, from 54.4 to 53.2.
        assertEquals("￥53.2", price.getText().toString());
        // Signs the user out so the login does not carry over into later tests.
        EverStarApplication.userInfo.resetUserInfo(app);
    }
}
