/*
 * Row for a free trial video. The caller passes the image base URL and product through setProduct
 * before bind. bind fills the teacher and course labels and loads the trial image with Picasso. A
 * tap on the row opens FullScreenVideoActivity with that one video as its whole playlist and hands
 * TryListenLogTask to ThreadUtil under TAG.
 */
package com.tellenix.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.tellenix.R;
import com.tellenix.bean.ProductBean;
import com.tellenix.bean.VideoInfo;
import com.tellenix.ui.activity.FullScreenVideoActivity;
import com.tellenix.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 功能：试听
 */
public class AuditionVideoFgtViewHolder extends AbstractViewHolder

        implements View.OnClickListener {

    /**
     * Also the key passed to ThreadUtil with the logging task.
     */
    public static final String TAG = "AuditionVideoFgtViewHolder";
    @Bind(R.id.tv_title_audtion)
    TextView mTvTitleAudtion;
    @Bind(R.id.tv_teacher_audition)
    TextView mTvTeacherAudition;
    @Bind(R.id.tv_coursename)
    TextView mTvCoursename;
    @Bind(R.id.iv_image_audition)
    ImageView mIvImageAudition;

    /**
     * Null until setProduct is called; bind and onClick both do nothing while it is null.
     */
    private ProductBean product;
    private String imageBaseUrl;


    public AuditionVideoFgtViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public static AuditionVideoFgtViewHolder create(View parent) {
        // Inflated without a parent, so parent only supplies the Context.
        View rootView = View.inflate(parent.getContext(), R.layout.item_video_fgt_audition, null);
        return new AuditionVideoFgtViewHolder(rootView);
    }

    @Override
    public void bind() {

        if (product != null) {
            mTvTeacherAudition.setText(context.getString(R.string.teacher, product.getFreeTeacher()));
            mTvCoursename.setText(context.getString(R.string.recommend_coursename, product.getFreeCourse()));
            // The URL is imageBaseUrl followed directly by getFreeImg(); a null base gives a URL
            // beginning with "null". fit() scales the image to the ImageView's size.
            Picasso.with(mIvImageAudition.getContext())
                    .load(imageBaseUrl + product.getFreeImg())
                    .placeholder(R.drawable.icon_default_tryshow_image)
                    .fit()
                    .into(mIvImageAudition);
        }
    }

    public void setProduct(String imageBaseUrl, ProductBean product) {
        this.imageBaseUrl = imageBaseUrl;
        this.product = product;
    }


    @Override
    public void onClick(View v) {
        if (product != null) {
            VideoInfo videoInfo = new VideoInfo(product.getFreeVedio(), product.getFreeCourse(), 1L, Integer.MAX_VALUE);
            // The cast requires the row to live in an Activity context; the playlist passed holds
            // only this one VideoInfo.
            FullScreenVideoActivity.start((Activity) v.getContext(), videoInfo, new ArrayList<VideoInfo>(Arrays.asList(videoInfo)));

            ThreadUtil.execute(TAG, new TryListenLogTask(this));
        }

    }
}
