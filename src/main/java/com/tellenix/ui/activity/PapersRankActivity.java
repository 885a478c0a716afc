/*
 * Shows a two-page swipeable ranking of saved topics, each page a list of numbered question titles
 * with their answers. onCreate sets up the sliding arrow indicator, then the two tab labels, then
 * the ViewPager with one ListView per page, and only then starts PapersRankLoadTask. Both list
 * adapters wrap the firstItems and secondItems lists created with the activity, so page contents
 * change by filling those same list objects. buildRankItems turns database rows into the map
 * format both adapters read. Fields without private are reachable from the listener and task
 * classes in this package, each of which is handed this activity.
 */
package com.tellenix.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.enumerate.PageSet;
import com.tellenix.enumerate.TopicNetRankType;
import com.tellenix.global.EverStarApplication;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.tools.LoadingDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**试卷榜*/
public class PapersRankActivity extends BaseActivity  {

	private ImageButton backButton;
	private TextView titleText;
	/**
	 * Replaced with a new list on every buildRankItems call, which returns this same reference.
	 */
	private ArrayList<HashMap<String, Object>> rankItems;
	LoadingDialogHelper progressHelper;
	
	/**滑动查找页面用到的变量*/
	private List<View> pageViews;			//页面切换的加载列表
	ViewPager viewPager;					//页面滑动
	ImageView indicatorImage;				//标示栏
	TextView firstTabText;
	TextView secondTabText;
	/**
	 * Pixel width of the arrow drawable, measured in initIndicator.
	 */
	int indicatorWidth;							//图标宽度
	/**
	 * Left shift in pixels that centres the arrow under the first tab; computed in initIndicator.
	 */
	int indicatorOffset = 0;						//偏移量
	int currentTab = 0;//查找标签的当前位置
	
	/**
	 * These are the backing lists of the two adapters and must stay the same objects, because a
	 * SimpleAdapter keeps reading the list it was built with.
	 */
	ArrayList<HashMap<String, Object>> firstItems = new ArrayList<HashMap<String, Object>>();
	ArrayList<HashMap<String, Object>> secondItems = new ArrayList<HashMap<String, Object>>();
	SimpleAdapter firstAdapter;//第一页的适配器
	SimpleAdapter secondAdapter;//第二页的适配器
	private ListView firstListView;//第一页的列表
	private ListView secondListView;//第二页的列表
	TopicNetRankType rankType = TopicNetRankType.WrongSetRank;
	
    /**
     * Reads favourite topics of the given kind from the database, passing 0 as the second
     * argument; buildRankItems asks only for kinds 3 and 4.
     */
    private List<FavoriteTopicInfo> loadFavoriteTopics(int type) {
    	List<FavoriteTopicInfo> topicInfoList = new ArrayList<FavoriteTopicInfo>();
    	topicInfoList = DatabaseAdapter.getFavoriteTopics(getBaseContext(), 0, type);
		return topicInfoList;
    }
    
    /**
     * Turns one page's topics into adapter rows keyed ItemTitle and ItemAnswer: type 1 reads kind
     * 3 and any other value reads kind 4. Titles are numbered from 1 and get the common subject on
     * its own line when it is present and not the literal none. For example, topic 2 with common
     * subject A and question Q becomes 2.A, a newline, then Q, while a blank or none subject gives
     * just 2.Q.
     */
    final List<? extends Map<String, ?>> buildRankItems(int type) {
    	List<FavoriteTopicInfo> topicInfoList = null;
    	if (type == 1) {
    		topicInfoList = loadFavoriteTopics(3);
    	}
    	else {
    		topicInfoList = loadFavoriteTopics(4);
    	}
    	
    	rankItems = new ArrayList<HashMap<String, Object>>();
    	
    	int i = 0, m = 1;
    	String kk;
    	// i and j both index the current topic and m is the 1-based number shown, so all three
    	// advance together.
    	for (int j = 0; j < topicInfoList.size(); j++, i++, m++) {
    		HashMap<String, Object> map = new HashMap<String, Object>();
    		
    		kk = "";
    		if (!TextUtils.isEmpty(topicInfoList.get(i).getCommonSubject()) && topicInfoList.get(i).getCommonSubject().compareTo("none") != 0) {
    			kk = topicInfoList.get(i).getCommonSubject() + "\n";
    		}
    		
    		map.put("ItemTitle", "" + m + "." + kk + topicInfoList.get(i).getTestSubject());
        	map.put("ItemAnswer", "答案：" + topicInfoList.get(i).getTestAnswer());
        	this.rankItems.add(map);
    	}
    	
    	// The source list is emptied after copying; only the map rows are kept.
    	topicInfoList.clear();
    	return this.rankItems;
    }
	
	
	/**
	 * Builds the two pages. Each one inflates the topicmanage layout, takes its record_list
	 * ListView, binds it to an adapter that maps ItemTitle and ItemAnswer onto the row layout, and
	 * adds the ListView itself to pageViews. Order in pageViews is the page index, so the first
	 * list is page 0 and the second is page 1. Both lists start empty, because the load task runs
	 * only after this.
	 */
	@SuppressLint("CutPasteId")
	private void onStart2() {
		viewPager = (ViewPager) this.findViewById(R.id.viewPager);	//页面滑动
		pageViews = new ArrayList<View>();							//页面切换的加载列表
		
		//加载第一页的列表
		LayoutInflater inflater1 = LayoutInflater.from(this);
		View view10 = inflater1.inflate(R.layout.topicmanage, null);
		firstListView = (ListView) view10.findViewById(R.id.record_list);
		
		// The layout is inflated a second time so the second page gets its own ListView rather
		// than the first page's.
		inflater1 = LayoutInflater.from(this);
		view10 = inflater1.inflate(R.layout.topicmanage, null);
		secondListView = (ListView) view10.findViewById(R.id.record_list);//获取到items界面
		
		//第一个answer
		firstAdapter = new SimpleAdapter(this, firstItems, R.layout.topicmanage_detail,
	               new String[] { "ItemTitle", "ItemAnswer" }, new int[] { R.id.ItemTitle,
	               R.id.ItemAnswer });
		firstListView.setAdapter(firstAdapter);//将第一项列表显示到第一页
		firstListView.setOnItemClickListener(new PapersRankItemClickListener(this));
		pageViews.add(firstListView);						//填装首页内容
		
		//第二个answer
		secondAdapter = new SimpleAdapter(this, secondItems, R.layout.topicmanage_detail,
	               new String[] { "ItemTitle", "ItemAnswer" }, new int[] { R.id.ItemTitle,
	               R.id.ItemAnswer });
		secondListView.setAdapter(secondAdapter);//将第二项列表显示到第二页
		secondListView.setOnItemClickListener(new PapersRankItemClickListener(this));
		pageViews.add(secondListView);
		

		//设置页面适配器
		viewPager.setAdapter(new PapersRankPagerAdapter(this,pageViews));
		//初始化第一个标签页
		viewPager.setCurrentItem(0);
		//设置页面滑动监听
		viewPager.setOnPageChangeListener(new PapersRankPageChangeListener(this));
	}
	
	/**初始化标题栏*/
	private void initTabs()
	{
		//获取组件
		firstTabText = (TextView)findViewById(R.id.tab1_textView);
		secondTabText = (TextView)findViewById(R.id.tab2_textView);
		
		this.titleText = (TextView) this.findViewById(R.id.title_text);
		this.titleText.setText(PageSet.TopicRank.getStringId());
		//设置监听事件
		firstTabText.setOnClickListener(new PapersRankTabClickListener(this,0));				//设置点击监听
		secondTabText.setOnClickListener(new PapersRankTabClickListener(this,1));				//设置监听事件
		
		//设置当前的颜色
		secondTabText.setTextColor(Color.parseColor("#6496d8"));
		firstTabText.setTextColor(Color.parseColor("#ffffff"));
	}
	
	private void initIndicator()
	{
		indicatorImage = (ImageView) this.findViewById(R.id.indicatorImage);						//标示栏	
		
		backButton = (ImageButton) this.findViewById(R.id.back_button);
		backButton.setOnClickListener(new PapersRankFinishListener(this));
		
		//设置标签的颜色条大小,获取分辨率的宽度以及该标签的宽度，总的宽度 除以2 减去标签的宽度 再除以2
		indicatorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.arrow).getWidth();		//图标宽度	
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Centres the arrow inside the left half of the screen: for a 720 px wide display and a 40
		// px arrow, (360 - 40) / 2 = 160 px.
		indicatorOffset = (dm.widthPixels/2 - indicatorWidth)/2;												//获取中间居中的位置
		Matrix matrix = new Matrix();
		matrix.postTranslate(indicatorOffset, 0);
		// The shift applies to the image drawn inside indicatorImage, not to the view's own
		// position.
		indicatorImage.setImageMatrix(matrix);
	}
		
	/**页面的主入口函数*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.topic_viewpage);
		
		progressHelper = new LoadingDialogHelper(this);
		
		// Indicator and tabs are set up before the pages, and the load task starts last, so it
		// fills lists whose adapters already exist.
		this.initIndicator();
		this.initTabs();
		onStart2();
		
		new PapersRankLoadTask(this).execute();
	}

	/**页面销毁时调用的回调函数*/
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Unregisters this activity from the application object after the base teardown.
		EverStarApplication.getApp().removeActivity(this);
	}
	

}
