/*
 * Flips the reduce-price checkbox when the view it is attached to is clicked, so tapping that view
 * toggles the box as if the box itself had been tapped.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.view.View;

class ReducePriceToggleListener implements View.OnClickListener {
    final OrderViewControler controller;

    ReducePriceToggleListener(OrderViewControler controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.mCheckBoxRecucePrice.setChecked(!controller.mCheckBoxRecucePrice.isChecked());
    }
}
