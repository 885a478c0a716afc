/*
 * Shows the user's ranking per product as a list, or an explanatory message when the database
 * returns no records. onCreate fetches the raw '#'-separated records and sizes rankIds to match.
 * Only then does it call onStart2, which parses every record into a display row and stores the
 * product id for each row position.
 */
package com.tellenix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.tellenix.database.DatabaseAdapter;
import com.tellenix.exam.AppConfig;
import com.tellenix.ui.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankingMainPageActivity extends BaseActivity{

	//View根视图
	private ImageButton backButton;
	private TextView emptyText;
	private TextView titleText;
	private ArrayList<Map<String, Object>> rankItems;
	private ListView rankListView;
	
	/**
	 * Product id for each list row, by position; it is sized in onCreate before the rows are
	 * parsed, because onStart2 writes into it.
	 */
	int rankIds[] = null;
	//数据库信息
	private List<String> rawRecords = new ArrayList<String>();
	
	/**生成排名列表的数据*/
	private List<? extends Map<String, ?>> onStart2() {
		this.rankItems = new ArrayList<Map<String, Object>>();
		int i = 0, j = 0;
		for (String value : this.rawRecords) {
			String[] results = value.split("#");
			String productLabel = AppConfig.getProductLabel(this.getApplicationContext(), Integer.parseInt(results[1]));
			this.rankIds[i] = Integer.parseInt(results[1]);
			Map<String, Object> rawData1 = new HashMap<String, Object>();//建立一个新映射
			rawData1.put("ItemTitle", productLabel);									//增加一个属性
			rawData1.put("ItemNum", results[2]);								//增加一个属性
			rawData1.put("ItemPerson", results[3]);										//增加一个属性
			
			this.rankItems.add(rawData1);														//增加一列，就添加新映射
			i++;
			j++;
		}
		// The raw strings are dropped once parsed; only rankItems and rankIds remain.
		this.rawRecords.clear();
		return this.rankItems;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ranking_main_page);
		
		//设置标题
		this.titleText = (TextView) this.findViewById(R.id.title_text);
		this.titleText.setText("我的排名");
		this.backButton = (ImageButton) this.findViewById(R.id.back_button);
		this.backButton.setOnClickListener(new RankingFinishListener(this));
		
		this.rawRecords = DatabaseAdapter.getRankingList(this.getBaseContext());
		this.rankListView = (ListView) this.findViewById(R.id.rank_listview);
		this.emptyText = (TextView) findViewById(R.id.empty_text);
		
		// Only null counts as having no records; an empty list takes the other branch and shows an
		// empty list view.
		if (this.rawRecords == null) {//没有记录
			this.emptyText.setVisibility(View.VISIBLE);
			this.rankListView.setVisibility(View.GONE);
			this.emptyText.setText("您还没有答题记录来生成您的排名，\n赶紧去做题吧~");
		}
		else {
			this.rankIds = new int[this.rawRecords.size()];
			this.emptyText.setVisibility(View.GONE);
			this.rankListView.setVisibility(View.VISIBLE);
			
			SimpleAdapter rankAdapter = new SimpleAdapter(this, this.onStart2(), R.layout.ranking_main_page_item,
					new String[] { "ItemTitle", "ItemNum", "ItemPerson" }, new int[] { R.id.ItemTitle,
					R.id.ItemNum, R.id.ItemPerson });
			
			this.rankListView.setAdapter(rankAdapter);
			this.rankListView.setOnItemClickListener(new RankingItemClickListener(this));
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

}
