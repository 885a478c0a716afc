/*
 * Base for the screen view controllers: it keeps the owning activity and a layout id for
 * subclasses, and makes each subclass fill its views from a presenter through bindData.
 */
package com.tellenix.mvp.viewcontroler.base;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.tellenix.mvp.model.base.BasePresenter;

public abstract class BaseViewController<T extends Activity, T2 extends BasePresenter> extends ActivityViewController {

    protected int layoutRes;

    public T activity;

    public BaseViewController(@NonNull T activity, @LayoutRes int layoutRes) {
        this.activity = activity;
        this.layoutRes = layoutRes;
    }

    // 绑定从M获取的数据
    public abstract void bindData(T2 presenter);
}
