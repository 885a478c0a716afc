/*
 * Runs checkout for one order, described by an OrderDoorBell passed under the extra key DATA1.
 * onCreate builds the OrderPresenter and OrderViewControler. The pay button first checks login
 * and, when the order needs a mail address, that one was entered; onStart2 then builds the
 * OrderBody and pay info and starts the payment task. The integral checkbox and the mail info
 * dialog feed their changes back into the presenter and refresh the view.
 */
package com.tellenix.mvp.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.tellenix.R;
import com.tellenix.bean.OrderBody;
import com.tellenix.bean.doorbell.OrderDoorBell;
import com.tellenix.bean.doorbell.OrderMailFgtDoorBell;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.mvp.model.OrderPresenter;
import com.tellenix.mvp.presenter.refresh.BaseActivity;
import com.tellenix.mvp.viewcontroler.aty.OrderViewControler;
import com.tellenix.ui.activity.Login2Activity;
import com.tellenix.ui.dialog.OrderMailInfoDialog;
import com.tellenix.util.Analytics;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.ToastUtil;

import java.util.HashMap;

public class OrderActivity extends BaseActivity<OrderPresenter, OrderViewControler> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = "OrderActivity";


    public static final String RESULT_SUCCESS = "9000";//订单支付成功
    public static final String RESULT_PROCESSING = "8000";//正在处理中
    public static final String RESULT_FAILURE = "4000";//订单支付失败
    public static final String RESULT_CANCELED = "6001";//用户中途取消
    public static final String RESULT_NETWORK_ERROR = "6002";//网络连接出错
    public static final String RESULT_PENDING = "6004";//正在等待付款


    public static void start(Context context, OrderDoorBell doorBell) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("DATA1", doorBell);
        context.startActivity(intent);
    }

    OrderPresenter presenter;
    OrderViewControler viewController;

    /**
     * 启动订单支付
     */
    final void onStart2() {

        final UserInfo userInfo = EverStarApplication.userInfo;

        OrderBody orderBody = OrderBody.getInstance(userInfo.getPhoneNum(),
                presenter.getOrderDoorBell().getId(), 10178, presenter.getMailFgtDoorBell());


        // The pay info is built before the eligibility check, so buildPayInfo runs even when no
        // payment starts.
        String orderId = presenter.getOrderId();
        String price = "" + presenter.getPrice();
        String pay_info = presenter.buildPayInfo(orderId, price, orderBody);

        //发起支付请求
        boolean canPay = userInfo.hasLogin() && !TextUtils.isEmpty(orderId) && !(presenter.getPrice() <= 0.0);
        // Payment starts only for a logged-in user with a non-empty order id and a price above
        // zero; for example, a price of 0.0 fails and shows the purchase_failed toast. The same
        // debug message is logged whichever condition failed.
        if (canPay) {
            new OrderPayTask(this, pay_info).execute();
            ThreadUtil.execute(TAG, new OrderCompleteRunnable(this));
        } else {
            ToastUtil.show(this.getString(R.string.purchase_failed), Toast.LENGTH_SHORT);
            LogUtil2.debug(OrderActivity.class.getSimpleName(), "user haven't login");
        }
    }

    /**
     * The fromVideo flag, set by the buy button in MediaPlayActivity, selects LessonPaying; any
     * other order records TikuPaying. Both events carry an empty parameter map.
     */
    final void trackPayment() {
        if (presenter.getOrderDoorBell().isFromVideo()) {
            Analytics.onEvent("LessonPaying", new HashMap<>());
        } else {
            Analytics.onEvent("TikuPaying", new HashMap<>());
        }
    }


    /**
     * 当邮寄地址信息改变之后，要保存新的地址信息
     *
     * @param doorBell
     */
    public void onMailInfoChanged(OrderMailFgtDoorBell doorBell) {
        // A null door bell keeps the stored mail info, but the view is refreshed either way.
        if (null != doorBell) {
            presenter.setMailFgtDoorBell(doorBell);
        }
        viewController.updateMailInfo(presenter);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The box's state turns integral use on or off and recomputes the reduced price.
        presenter.applyIntegral(isChecked);
        viewController.updateReducePrice(isChecked, presenter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                ToastUtil.show(getString(2131231081), Toast.LENGTH_SHORT);
                break;
            case R.id.btn_pay:
                // A logged-out user is sent to login instead of paying. An order that needs a mail
                // address is blocked with a Snackbar until the mail info reports user input.
                if (!EverStarApplication.userInfo.hasLogin()) {
                    Login2Activity.start(this);
                    break;
                }

                if (presenter.getOrderDoorBell().isNeedUserMailAddress() && !presenter.getMailFgtDoorBell().userHasInput()) {
                    Snackbar.make(viewController.getRootView(), "请填写您的地址信息", Snackbar.LENGTH_SHORT).show();
                    break;
                }

                onStart2();
                break;
            case R.id.ll_main_info:
                OrderMailInfoDialog.newInstance(presenter.getMailFgtDoorBell()).show(getSupportFragmentManager(),OrderMailInfoDialog.class.getSimpleName());
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new OrderPresenter(this);
        presenter.initialize(savedInstanceState);

        viewController = new OrderViewControler(this, R.layout.activity_order);
        viewController.bindData(presenter);
    }
}
