/*
 * Shows one course catalog row and opens the course player when the row is tapped. setData stores
 * the price, the catalog entry and whether the row is last. setupViews writes the catalog's parent
 * name and picks a divider. The root view's click listener, registered in the constructor, builds
 * a MediaPlayDoorBell from the stored price and catalog and starts MediaPlayActivity with it.
 */
package com.tellenix.ui.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.bean.doorbell.MediaPlayDoorBell;
import com.tellenix.mvp.presenter.activity.MediaPlayActivity;

/**
 * 我的课程的子项Item
 *
 */
public class MyCourseChildViewHolder extends BaseViewHolder implements View.OnClickListener {

    private VideoHomePageBean.VipsBean.CatalogsBean catalog;
    @Bind(2131689722) TextView mTvTitle;
    @Bind(2131690095) View mDivider;
    @Bind(2131690096) View mDividerSolider;
    private boolean lastItem;
    private VideoHomePageBean.PricesBean price;

    public MyCourseChildViewHolder(Context context) {
        super(context);
        ButterKnife.bind(this, getRootView());
        getRootView().setOnClickListener(this);
    }

    @Override
    public void setupViews() {
        // With no catalog nothing is updated, so the title and dividers keep their previous state.
        if (catalog != null) {
            mTvTitle.setText(catalog.getParentName());
            // Exactly one of the two dividers is visible: the last row shows mDividerSolider and
            // every other row shows mDivider.
            if (lastItem) {
                mDivider.setVisibility(View.GONE);
                mDividerSolider.setVisibility(View.VISIBLE);
            } else {
                mDivider.setVisibility(View.VISIBLE);
                mDividerSolider.setVisibility(View.GONE);
            }
        }
    }

    public void setData(VideoHomePageBean.PricesBean price, VideoHomePageBean.VipsBean.CatalogsBean catalog, boolean lastItem) {
        this.price = price;
        this.catalog = catalog;
        this.lastItem = lastItem;
    }

    @Override
    public int getLayoutId() {
        return 2130903184;
    }

    @Override
    public void onClick(View v) {
        // A tap before setData, or with either value null, does nothing.
        if (catalog != null && price != null ) {

            MediaPlayDoorBell bell = new MediaPlayDoorBell();
            bell.setLocalPlay(false)
                    .setPriceId(price.getId() + "")
                    .setPrice(price.getPrice())
                    .setProduceName(price.getName())
                    .setCouldBuyOnPhone(price.isGoumai())
                    .setVideoCategoryId(catalog.getParentId())
                    .setPrimaryPage(1);

            // context must be an Activity here, or the cast throws ClassCastException.
            MediaPlayActivity.start((Activity) context, bell);
        }
    }
}
