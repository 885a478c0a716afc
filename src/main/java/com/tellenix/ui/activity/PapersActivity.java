/*
 * Hosts a paper list for one PageSet. start puts the PageSet and an optional expand position into
 * the intent, and handleIntent reads the PageSet back. onCreate relies on pageSet already being
 * set to add a TopicListFragment for FreeTopic or an ExamListFragment for any other set. The
 * fragment later calls setTitle, and onTitleChanged puts the bank name in front of that text.
 */
package com.tellenix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.tellenix.enumerate.PageSet;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.fragment.ExamListFragment;
import com.tellenix.ui.fragment.TopicListFragment;

/**
 * 试卷列表：免费题库显示章节列表，其他题库显示试卷列表。列表自己用 setTitle 补上题数。
 */
public class PapersActivity extends BaseActivity {

    private PageSet pageSet;

    public static void start(Context context, PageSet pageSet) {
        start(context, pageSet, null);
    }

    /**
     * @param expand 打开后要展开并定位的位置（分组，子项），可为 null
     */
    public static void start(Context context, PageSet pageSet, Point expand) {
        Intent intent = new Intent(context, PapersActivity.class);
        intent.putExtra("PageSet", pageSet);
        // A null Point is stored as a null extra and read back as null, so the list opens without
        // expanding anything.
        intent.putExtra("DATA2", expand);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void handleIntent(Intent intent) {
        PageSet set = (PageSet) intent.getSerializableExtra("PageSet");
        // A missing or null extra falls back to FreeTopic.
        pageSet = set == null ? PageSet.FreeTopic : set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_papers);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackToolbar.setUp(this, toolbar);
        // An empty title leaves only the bank name in the bar until the list supplies its count.
        setTitle("");
        if (savedInstanceState == null) {
            // The expand position is only read on first creation, together with the fragment it is
            // passed to.
            Point expand = getIntent().getParcelableExtra("DATA2");
            Fragment fragment = pageSet == PageSet.FreeTopic
                    ? TopicListFragment.newInstance(pageSet, expand)
                    : ExamListFragment.newInstance(pageSet, expand);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_papers_content, fragment, fragment.getClass().getSimpleName()).commit();
        }
    }

    /**
     * 标题前面总是题库名，列表传来的是“（共N题）”
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // A null pageSet gives an empty prefix. For example, bank name N with title "（共20题）" shows
        // as "N（共20题）", and a null title shows just "N".
        String name = pageSet == null ? "" : pageSet.getStr(this);
        super.onTitleChanged(name + (title == null ? "" : title), color);
    }
}
