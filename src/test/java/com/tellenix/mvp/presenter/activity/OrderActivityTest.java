package com.tellenix.mvp.presenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.bean.doorbell.OrderDoorBell;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.host.AppLauncher;
import com.tellenix.host.QuestionBankSetUp;
import com.tellenix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order screen: ticking the gold-coin box lowers the price; paying shows the server's order id. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Test
    public void goldCoinsLowerThePriceAndThePaidOrderIdIsShown() throws Exception {
        StubServer server = AppLauncher.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        QuestionBankSetUp.logIn(app);
        UserInfo.getDataFromNet();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.start(caller, new OrderDoorBell("100", "题库VIP全套试题", 54.4, true, false));
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView price = (TextView) screen.findViewById(R.id.tv_pay_count);
        assertEquals("￥54.4", price.getText().toString());
        screen.findViewById(R.id.rl_reduce_price).performClick();
        assertEquals("￥53.2", price.getText().toString());

        screen.findViewById(R.id.btn_pay).performClick();
        TextView orderId = (TextView) screen.findViewById(R.id.order_id);
        long deadline = System.currentTimeMillis() + 5000;
        while (server.orderIds().isEmpty() || !orderId.getText().toString().equals(server.orderIds().get(0))) {
            if (System.currentTimeMillis() > deadline) {
                assertEquals(server.orderIds().toString(), orderId.getText().toString());
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.finish();
        EverStarApplication.userInfo.resetUserInfo(app);
        AppLauncher.stopBackend(server);
    }
}
