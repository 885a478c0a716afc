/*
 * Fills the order screen of OrderActivity from OrderPresenter: the product name, order id, points
 * reduction, amount to pay and mailing address. bindData does the whole setup (layout, view
 * binding, listeners, then updateReducePrice and updateMailInfo), so no view field is usable
 * before it runs. The two update methods read presenter state on every call and can be called
 * again to refresh the screen. Clicks on the four annotated views are passed on to the activity.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.doorbell.OrderDoorBell;
import com.tellenix.bean.doorbell.OrderMailFgtDoorBell;
import com.tellenix.mvp.model.OrderPresenter;
import com.tellenix.mvp.presenter.activity.OrderActivity;
import com.tellenix.mvp.viewcontroler.base.BaseViewController;
import com.tellenix.ui.widget.AlertDialogHelper;
import com.tellenix.util.tools.ScrollingTextView;

public class OrderViewControler extends BaseViewController<OrderActivity, OrderPresenter> {


    @Bind(R.id.rl_reduce_price)
    RelativeLayout mRlReducePrice;

    @Bind(R.id.ib_back)
    ImageButton mIbBack;

    @Bind(R.id.stv_title)
    ScrollingTextView mStvTitle;

    @Bind(R.id.ib_option)
    ImageButton mIbOption;

    @Bind(R.id.head_2)
    RelativeLayout mHead2;

    @Bind(R.id.tv_classname)
    TextView mTvClassname;

    @Bind(R.id.order_id)
    TextView mOrderId;

    @Bind(R.id.tv_mail_username)
    TextView mTvMailUsername;

    @Bind(R.id.tv_mail_phonenum)
    TextView mTvMailPhonenum;

    @Bind(R.id.tv_mail_address)
    TextView mTvMailAddress;

    @Bind(R.id.ll_main_info)
    LinearLayout mLlMainInfo;

    @Bind(R.id.iv_line_colorful)
    ImageView mIvLineColorful;

    @Bind(R.id.tv_escoin_reduce_price)
    TextView mTvEscoinReducePrice;

    @Bind(R.id.tv_prefix)
    TextView mTvPrefix;

    @Bind(R.id.tv_pay_count)
    TextView mTvPayCount;

    @Bind(R.id.tv_discount_info)
    TextView mTvDiscountInfo;

    @Bind(R.id.alipay_icon)
    ImageView mAlipayIcon;

    @Bind(R.id.tv_alipay)
    TextView mTvAlipay;

    @Bind(R.id.rb_alipay)
    RadioButton mRbAlipay;

    @Bind(R.id.btn_pay)
    Button mBtnPay;

    @Bind(R.id.checkBox_recuce_price)
    AppCompatCheckBox mCheckBoxRecucePrice;

    @Bind(R.id.ll_user_info_top)
    LinearLayout mLlUserInfoTop;
    @Bind(R.id.ll_root)
    LinearLayout mLlRoot;

    /**
     * The layout and view binding happen in bindData, not here.
     */
    public OrderViewControler(@NonNull OrderActivity activity,@LayoutRes int layoutRes) {
        super(activity,layoutRes);
    }

    private void initBackground() {
        // The decoded image is tiled in both directions, so it repeats across the line view's size
        // instead of stretching.
        Bitmap bt = BitmapFactory.decodeResource(activity.getResources(), 2130838162);

        BitmapDrawable bd = new BitmapDrawable(bt);

        bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        mIvLineColorful.setBackgroundDrawable(bd);
    }

    /**
     * Null until bindData has bound the views.
     */
    public View getRootView() {
        return mLlRoot;
    }

    @Override
    public void bindData(OrderPresenter presenter) {
        activity.setContentView(layoutRes);
        ButterKnife.bind(this,activity);
        // Set after binding, so it replaces the listener the binder put on this block, and taps go
        // straight to the activity.
        mLlMainInfo.setOnClickListener(activity);
        OrderDoorBell doorBell = presenter.getOrderDoorBell();
        mTvClassname.setText(doorBell.getProductName());


        mOrderId.setText(presenter.getOrderId());

        initBackground();

        mCheckBoxRecucePrice.setOnCheckedChangeListener(activity);
        // This also replaces the binder's listener on the reduce-price row.
        mRlReducePrice.setOnClickListener(new ReducePriceToggleListener(this));

        // The reduction always starts unchecked, whatever state the checkbox had before.
        updateReducePrice(false, presenter);

        updateMailInfo(presenter);
    }

    /**
     * Sets the checkbox first; a change in checked state also reaches the activity's
     * checked-change listener. When checked, the discount line is filled with the points and
     * shown; otherwise it is hidden but keeps its space. With 0 points the row is dimmed to 30%
     * and disabled, and the box is forced off. For example, updateReducePrice(true, p) with 0
     * points ends unchecked with no discount line.
     */
    public void updateReducePrice(boolean checked, OrderPresenter presenter) {

        mCheckBoxRecucePrice.setChecked(checked);

        mTvEscoinReducePrice.setText(String.format(activity.getString(2131231125),presenter.getIntegral()));

        // The total is getPrice() as returned; this method does not apply the reduction to it.
        mTvPayCount.setText("￥" + presenter.getPrice());

        if (checked) {
            mTvDiscountInfo.setText(String.format(activity.getString(2131231126),presenter.getIntegral()));
            mTvDiscountInfo.setVisibility(View.VISIBLE);
        } else {
            mTvDiscountInfo.setVisibility(View.INVISIBLE);
        }


        if(presenter.getIntegral()==0){
            mRlReducePrice.setAlpha(0.3f);
            mRlReducePrice.setEnabled(false);
            mCheckBoxRecucePrice.setChecked(false);

            mTvDiscountInfo.setVisibility(View.INVISIBLE);
        }else{
            mRlReducePrice.setAlpha(1.0f);
            mRlReducePrice.setEnabled(true);
        }
    }

    public void showPayFailDialog() {

        // PayFailDialogListener receives this controller and handles both buttons.
        AlertDialogHelper.showDialog(activity, "支付失败", "支付失败，请稍后再试", "确定", "取消",
                new PayFailDialogListener(this));
    }

    /**
     * The block shows only when the order needs a mailing address. A null or empty phone number is
     * treated as no address yet: the name and phone row is hidden, and a fixed string resource
     * goes in the address line. Otherwise all three fields come from getMailFgtDoorBell().
     */
    public void updateMailInfo(OrderPresenter presenter) {
        //更新邮寄信息
        if (presenter.getOrderDoorBell().isNeedUserMailAddress()) {
            mLlMainInfo.setVisibility(View.VISIBLE);
            OrderMailFgtDoorBell userMailAddress = presenter.getMailFgtDoorBell();

            if (TextUtils.isEmpty(userMailAddress.getMailPhoneNum())) {
                mLlUserInfoTop.setVisibility(View.GONE);
                mTvMailAddress.setText(2131231023);
            } else {
                mLlUserInfoTop.setVisibility(View.VISIBLE);
                mTvMailUsername.setText(userMailAddress.getMailUserName());
                mTvMailPhonenum.setText(userMailAddress.getMailPhoneNum());
                mTvMailAddress.setText(userMailAddress.getMailAddress());
            }

        } else {
            mLlMainInfo.setVisibility(View.GONE);
        }
    }

    /**
     * All four ids go unchanged to the activity's onClick.
     */
    @OnClick({R.id.ib_back, R.id.btn_pay, R.id.rl_reduce_price, R.id.ll_main_info})
    public void onClick(View view){
        activity.onClick(view);
    }
}
