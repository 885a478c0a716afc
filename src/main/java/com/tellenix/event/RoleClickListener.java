/*
 * Callbacks for topic items: a role change with its position and operation code, a click with the
 * lock state and views, and a view toggle.
 */
package com.tellenix.event;

import android.view.View;

import com.tellenix.bean.TopicRole;

/**
 * Topic权限改变及选项点击的监听者
 */
public interface RoleClickListener {
    void onRoleChanged(TopicRole role, int position, int operation);

    void onItemClick(boolean isLocked, final int position, View root, final View clickedView);

    void onViewToggled(boolean enable, boolean animate, final View root, final int index);
}
