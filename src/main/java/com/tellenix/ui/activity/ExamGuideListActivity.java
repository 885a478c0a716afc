/*
 * Shows an expandable list of groups and their children for one item, whose title arrives as the
 * "ItemtextView" intent extra and is looked up through ExamDataManager. onCreate copies each
 * CompassGroup's title and its children's names into parallel arrays and hands them to
 * GuideListAdapter. Child clicks and the back button go to separate listener classes that are
 * given this activity.
 */
package com.tellenix.ui.activity;

import android.os.Bundle;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tellenix.business.CompassContent;
import com.tellenix.business.CompassGroup;
import com.tellenix.business.ExamDataManager;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.tools.GuideListAdapter;

import java.util.List;

@Deprecated
public class ExamGuideListActivity extends BaseActivity {

	private ExpandableListView listView = null;
	private ExpandableListAdapter adapter = null;

	private  String[] groupTitles = null;

	/**
	 * The preset single-group array is replaced in onCreate whenever a matching CompassContent is
	 * found.
	 */
	String[][] childTitles = {{"一、考试方法 ", "二、考核内容", "三、科目划分"}};

	private TextView titleView;
	String itemTitle;

	private ImageButton backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903142);

		titleView = (TextView) findViewById(2131690057);
		itemTitle = getIntent().getStringExtra("ItemtextView");
		titleView.setText(itemTitle);

		listView = (ExpandableListView) findViewById(2131689902);

		// When no content matches the title, adapter stays null and the list view is given a null
		// adapter.
		final CompassContent compassContent = ExamDataManager.getInstance(getBaseContext()).findCompassContent(itemTitle);
		if (compassContent != null) {
			final List<CompassGroup> groups = compassContent.getGroups();
			final int length = groups.size();
			groupTitles = new String[length];
			// Rebuilt as a jagged array: row i has exactly as many entries as group i has
			// children, so [i][j] lines up with group and child positions. For example, groups
			// with 3 and 2 children give rows of length 3 and 2.
			childTitles = new String[length][];
			for (int i = 0; i < length; i++) {
				final CompassGroup group = groups.get(i);
				groupTitles[i] = group.getTitle();
				final int childLength = group.getChildren().size();
				childTitles[i] = new String[childLength];
				for (int j = 0; j < childLength; j++) {
					childTitles[i][j] = group.getChildren().get(j).getName();
				}
			}
			adapter = new GuideListAdapter(this, groupTitles, childTitles);
		}

		listView.setAdapter(adapter);
		super.registerForContextMenu(listView);

		listView.setOnChildClickListener(new ExamGuideListChildClickListener(this));
		backButton = (ImageButton) findViewById(2131690056);
		backButton.setOnClickListener(new ExamGuideListFinishClickListener(this));


	}
}
