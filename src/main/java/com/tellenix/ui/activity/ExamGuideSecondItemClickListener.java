/*
 * Opens the guide list for the second item. It reads the text of itemText2 inside activity.itemTwo
 * and passes it to ExamGuideListActivity, started for a result.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class ExamGuideSecondItemClickListener implements View.OnClickListener {
    final ExamGuideActivity activity;

    ExamGuideSecondItemClickListener(ExamGuideActivity examGuideActivity) {
        activity = examGuideActivity;
    }

    @Override
    public void onClick(View view) {
        TextView textView2 = (TextView) activity.itemTwo.findViewById(R.id.itemText2);
        String itemText2 = textView2.getText().toString();
        Intent intent2 = new Intent(activity, ExamGuideListActivity.class);
        // Same key and request code 0 as the other item listeners; only the text sent differs.
        intent2.putExtra("ItemtextView", itemText2);
        activity.startActivityForResult(intent2, 0);
    }
}
