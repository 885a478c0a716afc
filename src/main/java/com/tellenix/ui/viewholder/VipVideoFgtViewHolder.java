/*
 * Builds one course row as a small tree: a single parent header placed once in the parent
 * container, and one child view per catalog. bind(vips, title, position) feeds the parent its data
 * and replaces childHolders when catalogs exist. The no-argument bind then redraws the parent and
 * re-adds each child's root view, so both calls must come in that order for new data to appear.
 */
package com.tellenix.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.R;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <h3>描述：</h3>
 * 我的课程页面，上部分列表中，比如高中|高中语文，课程列表，方便用于组建树形列表
 */
public class VipVideoFgtViewHolder extends AbstractViewHolder {
    @Bind(R.id.ll_parentview_container)
    LinearLayout mLlParentviewContainer;
    @Bind(R.id.ll_childernview_container)
    LinearLayout mLlChildernviewContainer;

    private String courseTitle;
    private MyCourseParentViewHolder parentHolder;
    /**
     * This list is owned by the holder and is replaced whenever bind receives a non-empty catalog
     * list.
     */
    private ArrayList<MyCourseChildViewHolder> childHolders = new ArrayList<>();

    private VideoHomePageBean.VipsBean vips;

    public static VipVideoFgtViewHolder create(View parent) {
        // The view is inflated with a null parent, so the layout root's layout parameters are not
        // applied.
        View inflate = View.inflate(parent.getContext(), R.layout.item_video_vip, null);
        return new VipVideoFgtViewHolder(inflate);
    }

    public VipVideoFgtViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The parent header is created once per holder, because its view is added here and never
        // removed.
        initParentView(itemView);
    }

    private void initParentView(View itemView) {
        parentHolder = new MyCourseParentViewHolder(itemView.getContext());
        mLlParentviewContainer.addView(parentHolder.getRootView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind() {
        parentHolder.setupViews();

        // Clearing first keeps the children from a previous bind from piling up when the row is
        // reused.
        mLlChildernviewContainer.removeAllViews();

        for (MyCourseChildViewHolder viewHolder : childHolders) {
            viewHolder.setupViews();
            mLlChildernviewContainer.addView(viewHolder.getRootView(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }
    }

    public void bind(final VideoHomePageBean.VipsBean vips, String courseTitle, int position) {
        this.vips = vips;
        this.courseTitle = courseTitle;
        // With null vips only the two fields change, so the parent and the children keep their
        // previous data.
        if (vips != null) {

            // The last argument is true only for position 0.
            parentHolder.setData(vips.getPrice(), vips.getLastVideoPlayInfoBean(), courseTitle, position == 0);

            List<VideoHomePageBean.VipsBean.CatalogsBean> catalogs = vips.getCatalogs();

            // When CollectionUtils reports the list as empty, childHolders is not cleared, so
            // children from the previous bind stay in place.
            if (!CollectionUtils.isEmpty(catalogs)) {
                childHolders.clear();
                for (int i = 0; i < catalogs.size(); i++) {
                    final VideoHomePageBean.VipsBean.CatalogsBean catalogsBean = catalogs.get(i);
                    MyCourseChildViewHolder holder = new MyCourseChildViewHolder(itemView.getContext());
                    // The last flag is true only for the final catalog: with 3 catalogs, only i ==
                    // 2 gets true.
                    holder.setData(vips.getPrice(), catalogsBean, i == (catalogs.size() - 1));

                    childHolders.add(holder);
                }
            }
        }
    }
}
