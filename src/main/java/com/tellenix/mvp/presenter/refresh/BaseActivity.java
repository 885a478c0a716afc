package com.tellenix.mvp.presenter.refresh;

import com.tellenix.mvp.model.base.BasePresenter;
import com.tellenix.mvp.viewcontroler.base.ActivityViewController;

/**
 * Activity base for the MVP screens: the subclass creates its presenter P and view controller V in
 * onCreate.
 */
public abstract class BaseActivity<P extends BasePresenter, V extends ActivityViewController>
        extends com.tellenix.ui.activity.base.BaseActivity {

    /**
     * Hook for view setup after the view controller has bound its data.
     */
    protected void initViews() {
    }
}
