/*
 * Runs one order attempt off the main thread and shows its outcome. doInBackground first asks the
 * server to create the order, stores the server's order id in the presenter, then queries that
 * order's status; it returns one of the OrderActivity.RESULT_* strings. onPostExecute runs on the
 * main thread, displays the order id and picks a toast or the failure dialog from that string.
 */
package com.tellenix.mvp.presenter.activity;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.tellenix.R;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.constants.ApiUrls;

import org.json.JSONObject;

/**
 * 下单并支付。先在服务器上建立订单（换成服务器的订单号），再查询这笔订单的支付状态，
 * 结果是 OrderActivity.RESULT_* 中的一个。本应用没有接入支付渠道，未付款的订单即为支付失败。
 */
class OrderPayTask extends AsyncTask<Void, Void, String> {
    final OrderActivity activity;
    final String payInfo;

    OrderPayTask(OrderActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    protected String doInBackground(Void... params) {
        CacheManager cacheManager = CacheManager.getInstance(activity.getApplicationContext());
        // Needs a product: getOrderDoorBell must be non-null here, since the id is read outside
        // the try.
        String productId = activity.presenter.getOrderDoorBell().getId();
        try {
            // 下单接口与价格接口同在 prices/ 下：prices/order.do?phone=…&productId=…
            String orderUrl = ApiUrls.pricesUrl("order", EverStarApplication.userInfo.getPhoneNum()) + "&productId=" + productId;
            String reply = cacheManager.load(CachePolicy.NetOnly, orderUrl);
            if (TextUtils.isEmpty(reply)) {
                return OrderActivity.RESULT_NETWORK_ERROR;
            }
            JSONObject order = new JSONObject(reply);
            // A missing "code" reads as 0 with optInt, so any reply without code 1 counts as
            // failure.
            if (order.optInt("code") != 1) {
                return OrderActivity.RESULT_FAILURE;
            }
            // From here on getOrderId returns the server's id, which the status query below and
            // the displayed id both use; getString throws if "orderId" is absent, and that ends in
            // RESULT_FAILURE.
            activity.presenter.setOrderId(order.getString("orderId"));
            LogUtil2.log(OrderActivity.TAG, "pay info: " + payInfo);
            String status = cacheManager.load(CachePolicy.NetOnly,
                    ApiUrls.pricesOkUrl(activity.presenter.getOrderId(), productId));
            if (TextUtils.isEmpty(status)) {
                return OrderActivity.RESULT_NETWORK_ERROR;
            }
            // Success only when the status reply says vip true; a missing flag counts as failure,
            // not as pending.
            return new JSONObject(status).optBoolean("vip") ? OrderActivity.RESULT_SUCCESS : OrderActivity.RESULT_FAILURE;
        } catch (Exception e) {
            LogUtil2.logError(OrderActivity.TAG, e);
            // Any exception, including malformed JSON, becomes a plain failure, so the user sees
            // the failure dialog rather than the network-error toast.
            return OrderActivity.RESULT_FAILURE;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Called before the finishing check, so the payment is tracked even when the screen is
        // already closing.
        activity.trackPayment();
        // Past this check the screen still exists; the order id shown is the server's when order
        // creation succeeded, otherwise the local one from OrderPresenter.
        if (activity.isFinishing()) {
            return;
        }
        ((TextView) activity.findViewById(R.id.order_id)).setText(activity.presenter.getOrderId());
        if (OrderActivity.RESULT_SUCCESS.equals(result)) {
            // 到账确认和后续通知由 OrderCompleteRunnable 完成
            ToastUtil.show("支付成功，正在确认订单", Toast.LENGTH_SHORT);
        } else if (OrderActivity.RESULT_PROCESSING.equals(result) || OrderActivity.RESULT_PENDING.equals(result)) {
            ToastUtil.show("支付结果确认中，请稍候", Toast.LENGTH_SHORT);
        } else if (OrderActivity.RESULT_CANCELED.equals(result)) {
            ToastUtil.show("支付已取消", Toast.LENGTH_SHORT);
        } else if (OrderActivity.RESULT_NETWORK_ERROR.equals(result)) {
            ToastUtil.show("网络连接出错，请稍后再试", Toast.LENGTH_SHORT);
        } else {
            // Every result not matched above, including RESULT_FAILURE and any unknown string,
            // opens the failure dialog.
            activity.viewController.showPayFailDialog();
        }
    }
}
