/*
 * Binds eight views of a chapter's video row into VideoListFgtChildrenViewHolder and releases them
 * in unbind. Each field is found by id through the Finder, which fails with the quoted field
 * description when a view is absent, and castView checks its type. The action area rl_action is
 * fetched once, so the same View both fills mRlaction and gets the
 * VideoListFgtChildrenClickListener.
 */
package com.tellenix.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.tellenix.R;
import com.tellenix.ui.view.ProgressArc;

public class VideoListFgtChildrenViewHolder$$ViewBinder<T extends VideoListFgtChildrenViewHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        target.mLlVideoItem = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id
                .ll_videoItem, "field 'mLlVideoItem'"), R.id.ll_videoItem, "field 'mLlVideoItem'");
        target.mTbLeftTop = (ImageView) finder.castView(finder.findRequiredView(source, R.id
                .tb_leftTop, "field 'mTbLeftTop'"), R.id.tb_leftTop, "field 'mTbLeftTop'");
        target.mTbLeftCenter = (ImageView) finder.castView(finder.findRequiredView(source, R.id
                .tb_leftCenter, "field 'mTbLeftCenter'"), R.id.tb_leftCenter, "field 'mTbLeftCenter'");
        target.mTbLeftBottom = (ImageView) finder.castView(finder.findRequiredView(source, R.id
                .tb_leftBottom, "field 'mTbLeftBottom'"), R.id.tb_leftBottom, "field 'mTbLeftBottom'");
        target.mTvCentre = (TextView) finder.castView(finder.findRequiredView(source, R.id
                .tv_centre, "field 'mTvCentre'"), R.id.tv_centre, "field 'mTvCentre'");
        // The lookup is kept in a local because it serves both the field assignment and the
        // listener below.
        view = finder.findRequiredView(source, R.id.rl_action, "field 'mRlaction' and method " +
                "'onClick'");
        target.mRlaction = (RelativeLayout) finder.castView(view, R.id.rl_action, "field 'mRlaction'");
        // The listener is built from this binder and the target holder, and it is set only after
        // mRlaction has been cast successfully.
        view.setOnClickListener(new VideoListFgtChildrenClickListener(this, target));
        target.mTVAction = (TextView) finder.castView(finder.findRequiredView(source, R.id
                .tv_action, "field 'mTVAction'"), R.id.tv_action, "field 'mTVAction'");
        target.mProgressArc = (ProgressArc) finder.castView(finder.findRequiredView(source, R.id
                .progressArc, "field 'mProgressArc'"), R.id.progressArc, "field 'mProgressArc'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is nulled, so a holder kept after its views are detached stops
        // referencing them.
        target.mLlVideoItem = null;
        target.mTbLeftTop = null;
        target.mTbLeftCenter = null;
        target.mTbLeftBottom = null;
        target.mTvCentre = null;
        target.mRlaction = null;
        target.mTVAction = null;
        target.mProgressArc = null;
    }

}
