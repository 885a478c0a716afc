/*
 * Opens the guide list for the third item. It reads the text of itemText3 inside
 * activity.itemThree and passes it to ExamGuideListActivity, started for a result.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class ExamGuideThirdItemClickListener implements View.OnClickListener {
    final ExamGuideActivity activity;

    ExamGuideThirdItemClickListener(ExamGuideActivity examGuideActivity) {
        activity = examGuideActivity;
    }

    @Override
    public void onClick(View view) {
        TextView textView3 = (TextView) activity.itemThree.findViewById(R.id.itemText3);
        String itemText3 = textView3.getText().toString();
        Intent intent3 = new Intent(activity,
                ExamGuideListActivity.class);
        // Same key and request code 0 as the other item listeners; only the text sent differs.
        intent3.putExtra("ItemtextView", itemText3);
        activity.startActivityForResult(intent3, 0);
    }
}
