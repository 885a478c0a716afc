/*
 * Debug screen that fills a list with twenty numbered placeholder strings and shows them in a
 * vertical RecyclerView through DebugAdapter. onCreate must set the layout and run
 * ButterKnife.bind before setupList, because setupList dereferences mRecyclerview, which only the
 * binder assigns.
 */
package com.tellenix.testapp;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.ui.activity.base.BaseActivity;

import java.util.ArrayList;

public class DebugActivity extends BaseActivity {

    @Bind(2131689656)
    RecyclerView mRecyclerview;
    ArrayList<String> items = new ArrayList<>();

    /**
     * Appends labels for i = 0 to 19, from "第0条" to "第19条". onCreate calls it once, and each
     * further call would append another twenty.
     */
    private void onStart2() {
        for (int i = 0; i < 20; i++) {
            items.add("第" + i + "条");
        }

    }

    private void setupList() {
        DebugAdapter adapter = new DebugAdapter(this, items);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerview.setAdapter(adapter);
        adapter.a(items.size(), true);
        adapter.a(new DebugLoadMoreListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903069);
        ButterKnife.bind(this);
        onStart2();
        setupList();
    }

}
