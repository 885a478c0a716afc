/*
 * Turns visibility signals into three callbacks. The first time the user-visible hint becomes
 * true, onFirstVisible runs once. Later true hints and every onResume call onVisible. False hints
 * and every onPause call onInvisible.
 */
package com.tellenix.ui.fragment.base;

import com.tellenix.mvp.presenter.refresh.BaseFragment2;

public abstract class LazyLoadFragment extends BaseFragment2 {
    /**
     * Set right after onFirstVisible runs, so later visible hints go to onVisible instead.
     */
    private boolean firstVisibleHandled;

    protected abstract void onFirstVisible();
    protected abstract void onVisible();
    protected abstract void onInvisible();


    @Override
    public void onPause() {
        super.onPause();
        onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getUserVisibleHint()){
            if(!this.firstVisibleHandled){
                onFirstVisible();
                this.firstVisibleHandled = true;
            }else{
                onVisible();
            }
        }else{
            onInvisible();
        }
    }
}
