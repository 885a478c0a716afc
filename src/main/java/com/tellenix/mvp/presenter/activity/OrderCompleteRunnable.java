/*
 * Polls the server for the current order's payment status and reacts once it reports paid. The
 * loop blocks its thread with sleeps, so it must run off the main thread; it reads the order id
 * from the presenter at every check, so a server id set by OrderPayTask is picked up. On success
 * it updates the global user, posts EventBus events and closes the screen on the UI thread.
 */
package com.tellenix.mvp.presenter.activity;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.tellenix.bean.doorbell.OrderDoorBell;
import com.tellenix.bean.eventbusmsg.OrderMessage;
import com.tellenix.global.EverStarApplication;
import com.tellenix.update.VipEvent;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.constants.ApiUrls;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 确认订单到账：每 10 秒查一次，最多 12 次，订单页关闭即停止。
 * 到账后题库订单把用户设为 VIP，并通知各页面购买成功。
 */
class OrderCompleteRunnable implements Runnable {
    private static final int MAX_CHECKS = 12;
    private static final long CHECK_INTERVAL = 10 * 1000;

    final OrderActivity activity;

    OrderCompleteRunnable(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OrderDoorBell doorBell = activity.presenter.getOrderDoorBell();
        CacheManager cacheManager = CacheManager.getInstance(activity.getApplicationContext());
        // The sleep comes before each check, so the first query is made 10 s after start and the
        // last after 12 × 10 = 120 s; a closed screen ends the loop at the next wake-up.
        for (int i = 0; i < MAX_CHECKS; i++) {
            SystemClock.sleep(CHECK_INTERVAL);
            if (activity.isFinishing()) {
                return;
            }
            try {
                String reply = cacheManager.load(CachePolicy.NetOnly,
                        ApiUrls.pricesOkUrl(activity.presenter.getOrderId(), doorBell.getId()));
                // An empty reply, a reply without "vip" (optBoolean gives false) or vip false all
                // mean not yet paid, and polling goes on.
                if (!TextUtils.isEmpty(reply) && new JSONObject(reply).optBoolean("vip")) {
                    onOrderPaid(doorBell);
                    return;
                }
            } catch (Exception e) {
                // A failed check, such as a network error or bad JSON, is only logged and the next
                // round still runs.
                LogUtil2.logError(OrderActivity.TAG, e);
            }
        }
    }

    private void onOrderPaid(OrderDoorBell doorBell) {
        // VIP level "9" is set and VipEvent.ISVIP posted only for orders that grant topic VIP and
        // were not started from a video; the OrderMessage success event is posted for every paid
        // order.
        if (doorBell.isAfterBuyBecomeTopicVIP() && !doorBell.isFromVideo()) {
            EverStarApplication.userInfo.setVIPLevel("9");
            EventBus.getDefault().post(VipEvent.ISVIP);
        }
        EventBus.getDefault().post(new OrderMessage(doorBell.isFromVideo(), doorBell.getId(), OrderMessage.Status.Success));
        // The toast and finish touch the UI, so they go to the main thread; this method itself
        // runs on the polling thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("购买成功", Toast.LENGTH_SHORT);
                activity.finish();
            }
        });
    }
}
