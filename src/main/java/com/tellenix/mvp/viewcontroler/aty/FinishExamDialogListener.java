/*
 * Closes the exam screen when the dialog button it is attached to is pressed, whatever button
 * index is passed in.
 */
package com.tellenix.mvp.viewcontroler.aty;

import android.content.DialogInterface;

class FinishExamDialogListener implements DialogInterface.OnClickListener {
    final TopicViewControler controller;

    FinishExamDialogListener(TopicViewControler controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        controller.activity.finish();
    }
}
