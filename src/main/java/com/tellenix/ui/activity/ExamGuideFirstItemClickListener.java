/*
 * Opens the guide list for the first item. It reads the text of itemText1 inside activity.itemOne
 * and passes it to ExamGuideListActivity, started for a result.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class ExamGuideFirstItemClickListener implements View.OnClickListener {
    final ExamGuideActivity activity;

    ExamGuideFirstItemClickListener(ExamGuideActivity examGuideActivity) {
        activity = examGuideActivity;
    }

    @Override
    public void onClick(View view) {
        TextView textView = (TextView) activity.itemOne.findViewById(R.id.itemText1);
        String itemText = textView.getText().toString();
        Intent intent = new Intent(activity, ExamGuideListActivity.class);
        // All four item listeners use this same key and request code 0, so only the text tells the
        // items apart.
        intent.putExtra("ItemtextView", itemText);
        activity.startActivityForResult(intent, 0);
    }
}
