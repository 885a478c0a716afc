/*
 * Binds ShareDialog's four share buttons by id into its fields and routes each button's clicks,
 * debounced, to the dialog's onClick; unbind clears the four fields.
 */
package com.tellenix.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tellenix.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup fails with an error quoting the description when the id is missing, so the
        // layout needs all four ids.
        view = finder.findRequiredView(source, R.id.ib_qq_share, "field 'mIbQqShare' and method 'onClick'");
        target.mIbQqShare = finder.castView(view, R.id.ib_qq_share, "field 'mIbQqShare'");
        // Debouncing drops a second click that arrives before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ib_qqzone_share, "field 'mIbQqzoneShare' and method 'onClick'");
        target.mIbQqzoneShare = finder.castView(view, R.id.ib_qqzone_share, "field 'mIbQqzoneShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ib_wechat, "field 'mIbWechat' and method 'onClick'");
        target.mIbWechat = finder.castView(view, R.id.ib_wechat, "field 'mIbWechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ib_wechat_friend, "field 'mIbWechatFriend' and method 'onClick'");
        target.mIbWechatFriend = finder.castView(view, R.id.ib_wechat_friend, "field 'mIbWechatFriend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Listeners attached in bind are left on the views; only the field references are dropped.
        target.mIbQqShare = null;
        target.mIbQqzoneShare = null;
        target.mIbWechat = null;
        target.mIbWechatFriend = null;
    }
}
