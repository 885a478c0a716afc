/*
 * Stateful layout that hands its work to its ViewHostFragment. The success view comes from
 * createView, data loading from getData, the success step from refreshData, and the error message
 * from getTitle.
 */
package com.tellenix.ui.fragment.base;

import android.content.Context;
import android.view.View;

import com.tellenix.ui.view.StatefulLayout;

/**
 * 要显示的VIew
 */
class ViewHostContentView extends StatefulLayout {
    final ViewHostFragment owner;

    ViewHostContentView(final ViewHostFragment owner, final Context context) {
        super(context);
        this.owner = owner;
        // Owner is assigned before initViews is called.
        initViews();
    }

    @Override
    public View createSuccessView3() {
        return owner.createView();
    }

    @Override
    public Object loadData() {
        return owner.getData();
    }

    @Override
    public void onSuccess() {
        owner.refreshData();
    }

    @Override
    public CharSequence getErrorMessage() {
        return owner.getTitle();
    }
}
