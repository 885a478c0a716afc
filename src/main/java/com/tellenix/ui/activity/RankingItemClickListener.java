/*
 * Shows a dialog with the details of the tapped ranking row, taken from the map the adapter holds
 * at that position.
 */
package com.tellenix.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * 点中一行时显示这一科的排名详情
 */
class RankingItemClickListener implements AdapterView.OnItemClickListener {
    final RankingMainPageActivity activity;

    RankingItemClickListener(RankingMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row is a map. ItemTitle becomes the title, ItemNum is shown as the score and
        // ItemPerson as the time, and an absent key prints as "null".
        Map<?, ?> item = (Map<?, ?>) parent.getItemAtPosition(position);
        // The positive button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(String.valueOf(item.get("ItemTitle")))
                .setMessage("得分：" + item.get("ItemNum") + "\n时间：" + item.get("ItemPerson"))
                .setPositiveButton("确定", null)
                .show();
    }
}
