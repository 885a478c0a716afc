/*
 * Opens the exam guide list screen when the third countdown row is clicked, passing that row's
 * label text to the new screen.
 */
package com.tellenix.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tellenix.R;
import com.tellenix.ui.activity.ExamGuideListActivity;

class CountdownItemThreeClickListener implements View.OnClickListener {
    final CountdownHeaderView countdownView;

    CountdownItemThreeClickListener(CountdownHeaderView countdownHeaderView) {
        countdownView = countdownHeaderView;
    }

    @Override
    public void onClick(View view) {
        // The label is read from the row's registerGuide TextView at click time, so whatever text
        // it holds then is sent under the "ItemtextView" extra.
        String ItemtextView = ((TextView) countdownView.itemLayoutThree.findViewById(R.id.registerGuide)).getText().toString();
        Intent intent = new Intent(countdownView.getContext(), ExamGuideListActivity.class);
        intent.putExtra("ItemtextView", ItemtextView);
        countdownView.getContext().startActivity(intent);
    }
}
