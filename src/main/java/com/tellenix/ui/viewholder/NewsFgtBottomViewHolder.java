/*
 * Shows one news item in a list row and opens its detail screen on tap. A caller inflates the row
 * with create, stores the item and the image base URL with setData, then calls bind to fill the
 * views. onClick later reuses the same stored item and base URL. ButterKnife fills the view fields
 * in the constructor.
 */
package com.tellenix.ui.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tellenix.R;
import com.tellenix.bean.NewsFgtBean;
import com.tellenix.bean.doorbell.NewsDetailDoorBell;
import com.tellenix.ui.activity.NewsDetailActivity;

public class NewsFgtBottomViewHolder extends BaseRecyclerViewHolder {

    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_desc)
    TextView mTvDesc;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.iv_type)
    ImageView mIvType;
    @Bind(R.id.rl_item_news_fgt)
    RelativeLayout mRlItemNewsFgt;
    @Bind(R.id.tv_comments)
    TextView mTvComments;
    /**
     * Prefix joined directly to the item's image path; no separator is added between them.
     */
    private String imageBaseUrl;
    private NewsFgtBean.NewsItemBean newsItem;

    public NewsFgtBottomViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static NewsFgtBottomViewHolder create(Context context) {
        // Inflates with no parent, so the row's layout params come only from how the list attaches
        // it.
        View view = View.inflate(context, R.layout.item_news_fragment, null);
        return new NewsFgtBottomViewHolder(view);
    }

    @Override
    public void bind() {
        // Cleared first so a recycled row never keeps an old description, even when no item has
        // been set.
        mTvDesc.setText("");
        if (newsItem != null) {
            String imgUrl = imageBaseUrl + newsItem.getImg();
            // An empty or null image path hides the picture instead of loading the base URL alone.
            // The placeholder covers both loading and a failed load.
            if (TextUtils.isEmpty(newsItem.getImg())) {
                mIvImage.setVisibility(View.GONE);
            } else {
                mIvImage.setVisibility(View.VISIBLE);
                Picasso.with(mIvImage.getContext()).load(imgUrl)
                        .error(R.drawable.pic_news_placeholder).placeholder(R.drawable.pic_news_placeholder).fit()
                        .into(mIvImage);
            }

            mTvTitle.setText(newsItem.getTitle());
            mTvDate.setText(newsItem.getPdate());
            String desc = newsItem.getDescription();
            // Falls back to the title when the description is null or empty, so the line is not
            // left blank for an item that has a title.
            if (TextUtils.isEmpty(desc)) desc = newsItem.getTitle();
            mTvDesc.setText(desc);

            mTvComments.setText(newsItem.getViews() + "次阅读");
            // The bean itself decides which type icon this ImageView shows.
            newsItem.setLabenType(mIvType);
        }
    }

    public void setData(NewsFgtBean.NewsItemBean newsItem, String imageBaseUrl) {
        this.newsItem = newsItem;
        this.imageBaseUrl = imageBaseUrl;
    }

    @OnClick(R.id.rl_item_news_fgt)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_item_news_fgt:
                NewsDetailDoorBell detailDoorbell = new NewsDetailDoorBell(
                        imageBaseUrl, newsItem);
                // The cast requires the row to have been inflated with an Activity context; create
                // uses whatever context it is given.
                Activity activity = (Activity) view.getContext();
                NewsDetailActivity.start(activity, detailDoorbell);
                break;
        }
    }
}
