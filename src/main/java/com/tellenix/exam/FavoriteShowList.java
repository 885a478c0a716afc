/*
 * Shows one of three personal topic lists (favourites, wrong answers or notes), chosen by the
 * entrance number in the FavoriteShow extra that launch() puts into the Intent. onCreate maps that
 * number to a PageSet, looks up the views and starts a FavoriteTopicLoader. Once itemList and
 * adapterData are filled, onStart2 renders them into the list or shows an empty-state hint.
 * Deleting a topic goes through a confirm dialog, then removeFavorite, then a full reload.
 * uploadDeletedTopics clears one class's records and queues an upload entry per topic id.
 */
package com.tellenix.exam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellenix.bean.db.UploadUserInfo;
import com.tellenix.bean.doorbell.FavoriteShow;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.enumerate.GatherTopicSource;
import com.tellenix.enumerate.PageSet;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.tools.AlertHelper;
import com.tellenix.util.tools.LoadingDialogHelper;
import com.tellenix.util.tools.TopicListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * 功能:我的题库(我的收藏，我的错题，我的笔记)
 */
public class FavoriteShowList extends BaseActivity {
    Button deleteButton;
    Button syncButton;
    /**
     * Index into topicIds of the topic that deleteSelectedTopic removes.
     */
    int selectedIndex;
    /**
     * initViews recreates both lists empty. itemList's size drives the count text and empty state
     * in onStart2. topicIds holds numeric ids as strings, which are parsed on delete and on
     * upload.
     */
    List<String> itemList;
    List<String> topicIds;
    /**
     * savedPosition comes back from the saved-instance Bundle. onStart2 applies it only when
     * savedSourceId equals the current topicSource id.
     */
    private  int savedPosition;
    private  int  savedSourceId;
    private TextView menuItemOne,freeTopicItem,mockExamItem,historyTopicItem,forecastTopicItem;
    LoadingDialogHelper dialogHelper;
    PageSet pageSet;
    /**
     * Rows handed to TopicListAdapter; each map is read under the keys ItemTitle and ItemAnswer.
     */
    ArrayList<HashMap<String, Object>> adapterData;
    TextView  emptyHintText;

    /**
     * Button   返回按钮
      * */
    private ImageButton  backButton;
    FavoriteShow showData;
    /**
     * 题目来源(类型ID) 参考GatherTopicSource,默认为全部
     */
    GatherTopicSource topicSource = GatherTopicSource.All;

    private  static  final  int  SOURCE_TYPE_ONE=1;
    private  static  final  int SOURCE_TYPE_TWO=2;

    TextView  titleText,filterText;
    private TextView titleBarText;
    private LinearLayout  filterLayout;

    ListView listView;
    Handler handler;

    /**
     * The handler is created in the constructor with a reference to this activity, so it exists
     * before onCreate runs.
     */
    public FavoriteShowList() {
        handler = new FavoriteShowHandler(this);
    }

    /**
     * Deletes one topic from the table that matches the current list: favourites pass type 3,
     * wrong answers 1 and notes 2. An unrecognised entrance number deletes nothing, and the result
     * is always 0.
     */
    private int removeFavorite(int topicID) {
        if (showData.getEntranceNum() == PageSet.MyCollection.getValue()) {
            DatabaseAdapter.deleteByType(getBaseContext(), topicID, 3);
        } else if (showData.getEntranceNum() == PageSet.MyWrongTopic.getValue()) {
            DatabaseAdapter.deleteByType(getBaseContext(), topicID, 1);
        } else if (showData.getEntranceNum() == PageSet.MyNote.getValue()) {
            DatabaseAdapter.deleteByType(getBaseContext(), topicID, 2);
        }

        return 0;
    }

    /**
     * The FavoriteShow is stored under its class's simple name, the same key that onCreate reads
     * back with getSerializableExtra.
     */
    public static void launch(Context context, FavoriteShow showData) {
        Intent intent = new Intent(context, FavoriteShowList.class);
        intent.putExtra(FavoriteShow.class.getSimpleName(), showData);
        context.startActivity(intent);
    }

    /**
     * Frame 0 of a fresh Throwable is this method itself, so index 1 is whoever called it. The
     * result is that caller's file name and line number, followed by four spaces.
     */
    public static String getCallerInfo() {
        StackTraceElement elem = new Throwable().getStackTrace()[1];

        return elem.getFileName() + ": Line " + elem.getLineNumber() + "    ";
    }

    /**
     * Clears the records of classid for the current list, then queues one UploadUserInfo per entry
     * in topicIds with operflag 2 and an empty note. The tableinfo sent is not the local type
     * code: favourites clear type 3 but upload tableinfo 1, wrong answers clear 1 but upload 3,
     * and notes use 2 for both. The method always returns 0.
     */
    final int uploadDeletedTopics(int classid) {
        if (showData.getEntranceNum() == PageSet.MyCollection.getValue()) {
            DatabaseAdapter.clearRecords(getBaseContext(), classid, 3);

            UploadUserInfo uploadinfo;

            for (int j = 0; j < topicIds.size(); j++) {
                uploadinfo = new UploadUserInfo();
                // Integer.valueOf throws NumberFormatException on a non-numeric id, which stops
                // the loop after the earlier entries have already been saved.
                uploadinfo.setTestid(Integer.valueOf(topicIds.get(j)));
                uploadinfo.setTableinfo(1);
                uploadinfo.setOperflag(2);
                uploadinfo.setMynote("");
                DatabaseAdapter.saveUploadInfo(this, uploadinfo);
            }
        } else if (showData.getEntranceNum() == PageSet.MyWrongTopic.getValue()) {
            DatabaseAdapter.clearRecords(getBaseContext(), classid, 1);

            UploadUserInfo uploadinfo;

            for (int j = 0; j < topicIds.size(); j++) {
                uploadinfo = new UploadUserInfo();
                uploadinfo.setTestid(Integer.valueOf(topicIds.get(j)));
                uploadinfo.setTableinfo(3);
                uploadinfo.setOperflag(2);
                uploadinfo.setMynote("");
                DatabaseAdapter.saveUploadInfo(this, uploadinfo);
            }
        } else if (showData.getEntranceNum() == PageSet.MyNote.getValue()) {
            DatabaseAdapter.clearRecords(getBaseContext(), classid, 2);

            UploadUserInfo uploadinfo;

            for (int j = 0; j < topicIds.size(); j++) {
                uploadinfo = new UploadUserInfo();
                uploadinfo.setTestid(Integer.valueOf(topicIds.get(j)));
                uploadinfo.setTableinfo(2);
                uploadinfo.setOperflag(2);
                uploadinfo.setMynote("");
                DatabaseAdapter.saveUploadInfo(this, uploadinfo);
            }
        }

        return 0;
    }

    private void initViews() {
        // Needs showData to be set already, because the empty hint depends on the entrance number.
        // onCreate calls it before startLoading.
        emptyHintText = (TextView) findViewById(R.id.no_list_hint_text);
        listView = (ListView) findViewById(R.id.list_view);

        deleteButton = (Button) findViewById(R.id.delete_button);
        syncButton = (Button) findViewById(R.id.finish_button);
        if (showData.getEntranceNum() == PageSet.MyCollection.getValue()) {
        	emptyHintText.setText("无收藏记录");
        } else if (showData.getEntranceNum() ==PageSet.MyWrongTopic.getValue()) {
        	emptyHintText.setText("无错题记录");
        } else if (showData.getEntranceNum() ==PageSet.MyNote.getValue()) {
        	emptyHintText.setText("无笔记记录");
        }
        // The topic lists are replaced with new empty lists on every call.
        itemList = new ArrayList<String>();
        topicIds = new ArrayList<String>();
        backButton =(ImageButton) findViewById(R.id.back_button);
        backButton.setOnClickListener(new TcardClickListener(this));

    }

    /**---------------------------显示条目过滤类型弹出显示框---------------------**/

    protected void showFilterPopup(View view){
        // Inflated with a null parent, so the root's own layout params are dropped and the popup's
        // MATCH_PARENT size applies instead.
        View  contentView=getLayoutInflater().inflate(R.layout.exam_tcard_filter_menu_layout,null);

        PopupWindow popupWindow=new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setFocusable(true);
        // Focusable and outside-touchable, and the content view dismisses on click, so a tap on
        // its background or outside it closes the menu.
        popupWindow.setOutsideTouchable(true);

        contentView.setOnClickListener(new PopupDismissListener(this, popupWindow));
        int[]  loss=new int[2];
        view.getLocationOnScreen(loss);

        // Anchored directly below the filter view with no offset.
        popupWindow.showAsDropDown(view,0,0);

        // The first item keeps its layout text, while the other four take their labels from the
        // matching PageSet entries. Each listener receives the activity together with the popup.
        menuItemOne=(TextView)contentView.findViewById(R.id.menu_item_one);
        freeTopicItem=(TextView)contentView.findViewById(R.id.menu_item_two);
        freeTopicItem.setText(PageSet.FreeTopic.getStr(this));
        mockExamItem=(TextView)contentView.findViewById(R.id.mock_exam_item);
        mockExamItem.setText(PageSet.MockExam.getStr(this));
        historyTopicItem=(TextView)contentView.findViewById(R.id.menu_item_three);
        historyTopicItem.setText(PageSet.HistoryTopic.getStr(this));
        forecastTopicItem=(TextView)contentView.findViewById(R.id.menu_item_four);
        forecastTopicItem.setText(PageSet.ForecastTopic.getStr(this));

        menuItemOne.setOnClickListener (new AllTopicClickListener(this, popupWindow));
        freeTopicItem.setOnClickListener(new FreeTopicClickListener(this,popupWindow));
        mockExamItem.setOnClickListener(new MockExamClickListener(this,popupWindow));
        historyTopicItem.setOnClickListener(new HistoryTopicClickListener(this,popupWindow));
        forecastTopicItem.setOnClickListener(new ForecastTopicClickListener(this,popupWindow));

    }

    /**
     * Renders the loaded data. With items, it shows a count line in a fixed colour, builds a
     * TopicListAdapter that maps ItemTitle and ItemAnswer to the title and answer views, and
     * reveals the delete and sync buttons. With no items, it hides the list and both buttons and
     * centres an empty-state message. Both branches choose their wording from the entrance number.
     */
    public void onStart2() {
        if (itemList.size() != 0) {
            emptyHintText.setTextColor(Color.parseColor("#ad8328"));
            if (showData.getEntranceNum() == PageSet.MyCollection.getValue()) {
            	emptyHintText.setText("当前收藏题库数量为：" + itemList.size());
            } else if (showData.getEntranceNum() == PageSet.MyWrongTopic.getValue()) {
            	emptyHintText.setText("当前错题库数量为：" + itemList.size());
            } else if (showData.getEntranceNum() == PageSet.MyNote.getValue()) {
            	emptyHintText.setText("当前解析数量为：" + itemList.size());
            }
            listView.setVisibility(View.VISIBLE);

            TopicListAdapter adapter = new TopicListAdapter(FavoriteShowList.this, adapterData, new String[]{
                            "ItemTitle", "ItemAnswer"}, new int[]{
                            R.id.favorite_item_title, R.id.favorite_item_answer});

            listView.setAdapter(adapter);
            deleteButton.setVisibility(View.VISIBLE);
            syncButton.setVisibility(View.VISIBLE);
            // The scroll position is restored only when the saved source id matches the current
            // filter; otherwise the newly set adapter keeps its default position.
            if (savedSourceId == topicSource.getId()) {
                listView.setSelection(savedPosition);
            }
        } else {
        	 if (showData.getEntranceNum() == PageSet.MyCollection.getValue()) {
                 emptyHintText.setText("您还没有收藏问题！");
             } else if (showData.getEntranceNum() == PageSet.MyWrongTopic.getValue()) {
            	 emptyHintText.setText("无错题记录");
             } else if (showData.getEntranceNum() == PageSet.MyNote.getValue()) {
            	 emptyHintText.setText("暂无解析");
             }
            listView.setVisibility(View.GONE);
            emptyHintText.setGravity(Gravity.CENTER);
            deleteButton.setVisibility(View.GONE);
            syncButton.setVisibility(View.GONE);
        }
    }

    /**
     * 加载并初始化列表项
     */
    public void startLoading() {
        // Each call creates and starts a new FavoriteTopicLoader. deleteSelectedTopic and
        // onActivityResult also use it to refresh after changes.
        FavoriteTopicLoader helper = new FavoriteTopicLoader(this);
        helper.start();
    }

    public void confirmDeleteTopic() {
        AlertHelper builder = new AlertHelper(FavoriteShowList.this);
        // This only shows the dialog; what happens on confirm is left to ListRefreshCallback.
        builder.showConfirmDialog("确认删除这道题吗？", "取消", "确定", new ListRefreshCallback(this));

    }

    public void deleteSelectedTopic() {
        // selectedIndex must lie inside topicIds, or get throws IndexOutOfBoundsException. After
        // the row is deleted, the whole list is reloaded rather than edited in place.
        int topicId = Integer.parseInt(topicIds.get(selectedIndex));

        removeFavorite(topicId);
        startLoading();

    }

    public void startSyncTask() {
        // Starts a FavoriteListLoader, which is a separate task from the FavoriteTopicLoader used
        // for reloading.
        FavoriteListLoader helper = new FavoriteListLoader(this);
        helper.start();
    }

    protected void confirmClearLibrary() {
        AlertHelper builder = new AlertHelper(FavoriteShowList.this);
        // Clearing is left to ListReloadCallback; this method only asks for confirmation.
        builder.showConfirmDialog("确认清空题库吗？", "取消", "确定", new ListReloadCallback(this));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, not requestCode, so any child activity that returns RESULT_OK
        // triggers a reload. Other results change nothing.
        switch (resultCode) {
            case RESULT_OK:
                startLoading();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first because every later branch depends on its entrance number. A missing extra
        // leaves showData null, and the next getEntranceNum call throws NullPointerException.
        showData = (FavoriteShow) getIntent().getSerializableExtra(FavoriteShow.class.getSimpleName());
        setContentView(R.layout.exam_list_common_show);

        titleText=(TextView)findViewById(R.id.title_text);
        filterText=(TextView)findViewById(R.id.title_filter_text);
        filterText.setText("全部");
        // Only the list position is restored here. onSaveInstanceState writes it under the same
        // "position" key.
        if (savedInstanceState!=null){
            savedPosition=savedInstanceState.getInt("position");
        }

        dialogHelper = new LoadingDialogHelper(this);

        // An entrance number outside the three list kinds returns here, before initViews, so no
        // listeners are attached and nothing is loaded.
        if (showData.getEntranceNum() == PageSet.MyCollection.getValue()) {
            pageSet= PageSet.MyCollection;
        } else if (showData.getEntranceNum() == PageSet.MyWrongTopic.getValue()) {
            pageSet= PageSet.MyWrongTopic;
        } else if (showData.getEntranceNum() == PageSet.MyNote.getValue()) {
            pageSet= PageSet.MyNote;
        }else{
            return;
        }
        if(pageSet!=null){
            titleText.setText(pageSet.getStringId());
        }

        titleBarText=(TextView)findViewById(R.id.title_bar_text);

        filterLayout=(LinearLayout)findViewById(R.id.title_filter_layout);
        filterLayout.setOnClickListener(new ViewClickListener(this));

        // initViews must come before startLoading and before the listener setup below, because it
        // assigns listView, deleteButton and syncButton.
        initViews();
        startLoading();


        syncButton.setOnClickListener(new FinishClickListener(FavoriteShowList.this));
        deleteButton.setOnClickListener(new RefreshClickListener(FavoriteShowList.this));

        listView.setOnItemClickListener(new TopicItemClickListener(FavoriteShowList.this));
        listView.setOnItemLongClickListener(new TopicItemLongClickListener(FavoriteShowList.this));

    }

    /**
     *保存当前的位置
     * */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Stores the first visible row index so that onCreate can read it back under "position".
        outState.putInt("position",listView.getFirstVisiblePosition());


    }


}
