/*
 * Connects the 23 view fields of OrderViewControler to views found by resource id in the given
 * source, and clears them in unbind. Four of these views (the reduce-price row, back button,
 * mailing-info block and pay button) also get their own click-listener class, each built with this
 * binder and the target. The other views are only assigned. unbind nulls every field but leaves
 * the listeners on their views.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.tellenix.util.tools.ScrollingTextView;

/**
 * 用于辅助 {@link com.tellenix.mvp.viewcontroler.aty.OrderViewControler} 建立View绑定关系
 *
 */
public class OrderViewControler$$ViewBinder<T extends OrderViewControler> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        // One scratch reference holds each looked-up view until it is cast into its field.
        View view;
        // The reduce-price row is both a field and a click target. Its listener is set on the raw
        // view right after the cast. OrderViewControler.bindData calls bind and then sets its own
        // listener on this row, which replaces this one.
        view = (View) finder.findRequiredView(source, 2131689709, "field 'mRlReducePrice' and method 'onClick'");
        target.mRlReducePrice = finder.castView(view, 2131689709, "field 'mRlReducePrice'");
        view.setOnClickListener(new OrderDebounceClickFirst(this, target));
        // The back button is wired with the second click-listener class.
        view = (View) finder.findRequiredView(source, 2131689703, "field 'mIbBack' and method 'onClick'");
        target.mIbBack = finder.castView(view, 2131689703, "field 'mIbBack'");
        view.setOnClickListener(new OrderDebounceClickSecond(this, target));
        // The title, option button and header are only assigned, with no listener.
        view = (View) finder.findRequiredView(source, 2131689704, "field 'mStvTitle'");
        target.mStvTitle = finder.castView(view, 2131689704, "field 'mStvTitle'");
        view = (View) finder.findRequiredView(source, 2131689705, "field 'mIbOption'");
        target.mIbOption = finder.castView(view, 2131689705, "field 'mIbOption'");
        view = (View) finder.findRequiredView(source, 2131689702, "field 'mHead2'");
        target.mHead2 = finder.castView(view, 2131689702, "field 'mHead2'");
        view = (View) finder.findRequiredView(source, 2131689706, "field 'mTvClassname'");
        target.mTvClassname = finder.castView(view, 2131689706, "field 'mTvClassname'");
        view = (View) finder.findRequiredView(source, 2131689707, "field 'mOrderId'");
        target.mOrderId = finder.castView(view, 2131689707, "field 'mOrderId'");
        view = (View) finder.findRequiredView(source, 2131690192, "field 'mTvMailUsername'");
        target.mTvMailUsername = finder.castView(view, 2131690192, "field 'mTvMailUsername'");
        view = (View) finder.findRequiredView(source, 2131690193, "field 'mTvMailPhonenum'");
        target.mTvMailPhonenum = finder.castView(view, 2131690193, "field 'mTvMailPhonenum'");
        view = (View) finder.findRequiredView(source, 2131690194, "field 'mTvMailAddress'");
        target.mTvMailAddress = finder.castView(view, 2131690194, "field 'mTvMailAddress'");
        // The mailing-info block gets a listener here, but bindData sets the activity as its click
        // listener right after binding, which overwrites this one.
        view = (View) finder.findRequiredView(source, 2131690190, "field 'mLlMainInfo' and method 'onClick'");
        target.mLlMainInfo = finder.castView(view, 2131690190, "field 'mLlMainInfo'");
        view.setOnClickListener(new OrderDebounceClickThird(this, target));
        // The colorful line view is later given a tiled background by initBackground.
        view = (View) finder.findRequiredView(source, 2131689708, "field 'mIvLineColorful'");
        target.mIvLineColorful = finder.castView(view, 2131689708, "field 'mIvLineColorful'");
        view = (View) finder.findRequiredView(source, 2131689710, "field 'mTvEscoinReducePrice'");
        target.mTvEscoinReducePrice = finder.castView(view, 2131689710, "field 'mTvEscoinReducePrice'");
        view = (View) finder.findRequiredView(source, 2131689712, "field 'mTvPrefix'");
        target.mTvPrefix = finder.castView(view, 2131689712, "field 'mTvPrefix'");
        view = (View) finder.findRequiredView(source, 2131689713, "field 'mTvPayCount'");
        target.mTvPayCount = finder.castView(view, 2131689713, "field 'mTvPayCount'");
        view = (View) finder.findRequiredView(source, 2131689714, "field 'mTvDiscountInfo'");
        target.mTvDiscountInfo = finder.castView(view, 2131689714, "field 'mTvDiscountInfo'");
        // The payment icon, label and radio button are assigned without listeners; nothing here
        // links the radio button to the pay button.
        view = (View) finder.findRequiredView(source, 2131689715, "field 'mAlipayIcon'");
        target.mAlipayIcon = finder.castView(view, 2131689715, "field 'mAlipayIcon'");
        view = (View) finder.findRequiredView(source, 2131689716, "field 'mTvAlipay'");
        target.mTvAlipay = finder.castView(view, 2131689716, "field 'mTvAlipay'");
        view = (View) finder.findRequiredView(source, 2131689717, "field 'mRbAlipay'");
        target.mRbAlipay = finder.castView(view, 2131689717, "field 'mRbAlipay'");
        // The pay button is wired with the fourth click-listener class.
        view = (View) finder.findRequiredView(source, 2131689718, "field 'mBtnPay' and method 'onClick'");
        target.mBtnPay = finder.castView(view, 2131689718, "field 'mBtnPay'");
        view.setOnClickListener(new OrderDebounceClickFourth(this, target));
        // No listener is set on the checkbox here; bindData attaches the activity as its
        // checked-change listener.
        view = (View) finder.findRequiredView(source, 2131689711, "field 'mCheckBoxRecucePrice'");
        target.mCheckBoxRecucePrice = finder.castView(view, 2131689711, "field 'mCheckBoxRecucePrice'");
        view = (View) finder.findRequiredView(source, 2131690191, "field 'mLlUserInfoTop'");
        target.mLlUserInfoTop = finder.castView(view, 2131690191, "field 'mLlUserInfoTop'");
        // mLlRoot is the view returned by OrderViewControler.getRootView.
        view = (View) finder.findRequiredView(source, 2131689701, "field 'mLlRoot'");
        target.mLlRoot = finder.castView(view, 2131689701, "field 'mLlRoot'");
    }

    @Override
    public void unbind(T target) {
        // Each of the 23 fields set in bind is nulled here, and the listeners stay on the views.
        target.mRlReducePrice = null;
        target.mIbBack = null;
        target.mStvTitle = null;
        target.mIbOption = null;
        target.mHead2 = null;
        target.mTvClassname = null;
        target.mOrderId = null;
        target.mTvMailUsername = null;
        target.mTvMailPhonenum = null;
        target.mTvMailAddress = null;
        target.mLlMainInfo = null;
        target.mIvLineColorful = null;
        target.mTvEscoinReducePrice = null;
        target.mTvPrefix = null;
        target.mTvPayCount = null;
        target.mTvDiscountInfo = null;
        target.mAlipayIcon = null;
        target.mTvAlipay = null;
        target.mRbAlipay = null;
        target.mBtnPay = null;
        target.mCheckBoxRecucePrice = null;
        target.mLlUserInfoTop = null;
        target.mLlRoot = null;
    }
}
