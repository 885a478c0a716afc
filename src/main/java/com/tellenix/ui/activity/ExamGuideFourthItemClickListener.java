/*
 * Opens the guide list for the fourth item. It reads the text of itemText4 inside
 * activity.itemFour and passes it to ExamGuideListActivity, started for a result.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class ExamGuideFourthItemClickListener implements View.OnClickListener {
    final ExamGuideActivity activity;

    ExamGuideFourthItemClickListener(ExamGuideActivity examGuideActivity) {
        activity = examGuideActivity;
    }

    @Override
    public void onClick(View view) {
        TextView textView4 = (TextView) activity.itemFour.findViewById(R.id.itemText4);
        String itemText4 = textView4.getText().toString();
        Intent intent4 = new Intent(activity,
                ExamGuideListActivity.class);
        // Same key and request code 0 as the other item listeners; only the text sent differs.
        intent4.putExtra("ItemtextView", itemText4);
        activity.startActivityForResult(intent4, 0);
    }
}
