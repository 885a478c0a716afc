/*
 * Orders VIP beans by the time their last video was played, for the sort in
 * VideoLoader.loadVipPlayInfo.
 */
package com.tellenix.ui.fragment;

import com.tellenix.bean.VideoHomePageBean.VipsBean;

import java.util.Comparator;

class UpdateTimeComparator implements Comparator {
    final VideoLoader parent;

    UpdateTimeComparator(VideoLoader videoLoader) {
        parent = videoLoader;
    }

    /**
     * A null bean or missing play info counts as -1, so items never played sort after the played
     * ones.
     */
    private long getUpdateTime(VipsBean vipsbean) {
        if (vipsbean == null || vipsbean.getLastVideoPlayInfoBean() == null) {
            return -1;
        }
        return vipsbean.getLastVideoPlayInfoBean().getUpdataTime();
    }

    // most recently played first
    public int compareUpdateTime(VipsBean left, VipsBean right) {
        // Right minus left: left 100 and right 200 give 100, a positive value that places right
        // first.
        return Math.round(-getUpdateTime(left) + getUpdateTime(right));
    }

    @Override
    public int compare(Object left, Object right) {
        return compareUpdateTime((VipsBean) left, (VipsBean) right);
    }
}
