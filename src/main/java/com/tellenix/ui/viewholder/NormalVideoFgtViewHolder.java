/*
 * Renders one paid video course row and starts playback of it on tap. setData stores the price
 * bean and the image base URL. bind turns them into the hot badge, the cover image, a title with
 * an optional memo, a learner count, and a current and a struck-through original price. onClick
 * packs the same bean into a MediaPlayDoorBell for MediaPlayActivity. bind does nothing until
 * setData has supplied a non-null bean, and onClick expects setData to have run.
 */
package com.tellenix.ui.viewholder;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tellenix.R;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.bean.doorbell.MediaPlayDoorBell;
import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.util.StringUtils;

/**
 * 视频列表的条目
 */
public class NormalVideoFgtViewHolder extends AbstractViewHolder {

    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.tv_audition)
    TextView mTvAudition;
    @Bind(R.id.tv_howmuchpeople_learn)
    TextView mTvHowmuchpeopleLearn;
    @Bind(R.id.tv_origin_price)
    TextView mTvOriginPrice;
    @Bind(R.id.tv_current_price)
    TextView mTvCurrentPrice;
    @Bind(R.id.iv_send_toplic)
    ImageView mIvSendToplic;
    @Bind(R.id.ib_is_hot)
    ImageView mIbIsHot;
    @Bind(R.id.relative_layout)
    RelativeLayout mRelativeLayout;
    private String imageBaseUrl;
    private VideoHomePageBean.PricesBean priceBean;

    public NormalVideoFgtViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * 使用传入视图的 Context 加载条目布局
     */
    public static NormalVideoFgtViewHolder create(View view) {
        // Replaces the passed view with a new row, inflated in that view's context with no parent;
        // the passed view itself is not reused.
        view = View.inflate(view.getContext(),
                R.layout.item_video_normal_subject_fragment, null);
        return new NormalVideoFgtViewHolder(view);
    }

    @Override
    public void bind() {
        if (priceBean != null) {

            /** 是否热销 */
            mIbIsHot.setVisibility(priceBean.ishot() ? View.VISIBLE
                    : View.GONE);
            //配置 imageViewUri
            String imgUrl = imageBaseUrl + priceBean.getAdpic();
            Picasso.with(mIvImage.getContext()).load(imgUrl)
                    .placeholder(R.drawable.pic_news_placeholder).error(R.drawable.pic_news_placeholder).fit()
                    .into(mIvImage);
			/* 设置 title和描述 */
            SpannableStringBuilder builder = new SpannableStringBuilder().append(priceBean.getName());
            // When present, the memo is appended after the name inside full-width parentheses. It
            // is tinted and sized at 13 (the true flag makes this dp), so it reads as a smaller
            // note on the title.
            String memo = priceBean.getMemo();
            if (!TextUtils.isEmpty(memo)) {
                SpannableString memoSpan =
                        (SpannableString) StringUtils.getColoredText("（" + memo + "）", mTvTitle.getResources().getColor(R.color.sky_over_testtitle_color));
                //将原始文字的大小压缩
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
                // The span covers the whole memo string, both parentheses included.
                // EXCLUSIVE_EXCLUSIVE keeps it from spreading onto text inserted at its edges.
                memoSpan.setSpan(absoluteSizeSpan, 0, memoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(memoSpan);
            }
            mTvTitle.setText(builder);
            /*设置人学习的学习人数*/
            mTvHowmuchpeopleLearn.setText(priceBean.getClickNum() + "人在线学习");
            /*设置原来价格（不变）和现在的价格(变)*/
            if (priceBean.getPrice() != 0) {
                mTvCurrentPrice.setText("￥" + priceBean.getPrice());
                mTvCurrentPrice.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the price slot's space, so the row layout does
                // not shift when the price is 0.
                mTvCurrentPrice.setVisibility(View.INVISIBLE);
            }

            // A discount of 0 is treated as 80 and written back into the bean, so later reads of
            // getDiscount also return 80.
            priceBean.setDiscount(priceBean.getDiscount() == 0 ? 80 : priceBean.getDiscount());
            // The original price is the current price divided by the discount fraction: a price of
            // 40 with a discount of 80 gives 40 / 0.8 = 50.
            double originPrice = priceBean.getPrice() / (priceBean.getDiscount() * 1.0f / 100);
            // Rounds to one decimal place: 49.96 becomes Math.round(499.6) = 500, then 500 / 10.0
            // = 50.0, shown as "￥50.0".
            Spannable sp_drawline = new SpannableString("￥" + Math.round(originPrice * 10) / 10.0);
            // The strikethrough covers the whole string, including the currency sign.
            sp_drawline.setSpan(new StrikethroughSpan(), 0, sp_drawline.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvOriginPrice.setText(sp_drawline);
        }
    }

    public void setData(VideoHomePageBean.PricesBean priceBean, String imageBaseUrl) {
        this.priceBean = priceBean;
        this.imageBaseUrl = imageBaseUrl;
    }

    @OnClick(R.id.relative_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout:
                MediaPlayDoorBell mediaPlayDoorBell = new MediaPlayDoorBell();
                // The course id is passed as a string built by concatenation. The other values
                // come from the same bean that bind displayed.
                mediaPlayDoorBell.setLocalPlay(false)
                        .setPriceId("" + priceBean.getId())
                        .setPrice(priceBean.getPrice())
                        .setProduceName(priceBean.getName())
                        .setCouldBuyOnPhone(priceBean.isGoumai());
                // The cast needs the row's context to be an Activity, which holds when create
                // inflated the row from a view inside an Activity.
                Activity activity = (Activity) view.getContext();
                //start MediaPlayActivity
                MediaPlayActivity.start(activity, mediaPlayDoorBell);
                break;
        }
    }
}
