/*
 * Displays the user's recent exam scores as a ranking list, or as a pie chart with summary text.
 * fillRankingData, called from initViews, parses the '#'-separated localCreditInfo into up to
 * seven score and date-time pairs plus the current score. It sorts them from highest to lowest
 * into rankItems and writes the current and average score into scoreText. refreshView then binds
 * either rankItems or the chart, depending on useListMode, and runs again on resume and restart.
 * currentCredit, selectedRankId and localCreditInfo are static and so shared by every instance.
 */
package com.tellenix.exam;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.tellenix.util.LogUtil2;
import com.zgy.piechartview.PieChartView;

import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankingByCredit extends Activity {
    private final static int MODE_WEEK = 1;
    private final static int MODE_MONTH = 2;
    private final static int MODE_TOTAL = 3;

    /**
     * '#'-separated record read by fillRankingData. Field 0 is not read, odd fields 1 to 13 hold
     * scores, even fields 2 to 14 hold their date-times, and field 15 holds the current score.
     */
    private static String localCreditInfo = "";

    static String userRankText;
    /**
     * Static, so the score parsed by one screen is also what the chart branch of refreshView reads
     * in any later instance.
     */
    static int currentCredit = 0;
    static int selectedRankId = 0;
    LinearLayout chartLayout;
    ImageView rankIcon;
    RelativeLayout chartPanel;
    PieChartView pieChart;
    String userRank;
    TextView rankTitleText;
    private TextView creditInfoText;
    /**
     * Slice sizes passed to the pie chart in chart mode.
     */
    float[] itemSizes;
    int totalUsers;

    /**
     * 返回按钮
     */
    private ImageButton backButton;
    TextView scoreText, titleText;
    ListView rankList;
    /**
     * 排名标签
     */
    Button firstTabButton, secondTabButton;
    List<String> itemNames;
    List<Map<String, String>> rankItems;

    int listPosition;
    /**
     * 标志位
     */
    boolean isLoaded = true;
    boolean isRefreshing = true;
    /**
     * Chooses refreshView's branch; initViews sets it to true, which selects the list.
     */
    boolean useListMode = true;

    Socket socket;
    /**
     * 列表项的键
     */
    public final String keyIndex = "index";
    /**
     * These keys are shared by the maps that fillRankingData builds and the from array in
     * refreshView, so renaming one side alone blanks that column.
     */
    public final String keyDate = "date";
    public final String keyTime = "time";
    public final String keyScore = "score";

    public boolean isInitialized = true;
    ArrayList<HashMap<String, Object>> chartData = new ArrayList<HashMap<String, Object>>();
    int currentIndex = 0;
    Handler handler = new RankingHandler(this);
    /**
     * Colours handed to the pie chart through setItemsColors.
     */
    String[] sliceColors = new String[]{"#CD5C5C", "#20B2AA", "#FFFF00", "#00BFFF", "#8B658B", "#6A5ACD"};

    /**
     * Index 1 of a fresh stack trace is the caller of this method, so the text names the caller's
     * file and line.
     */
    public static String getCallerInfo() {
        StackTraceElement elem = new Throwable().getStackTrace()[1];

        return elem.getFileName() + ": Line " + elem.getLineNumber();
    }

    /**
     * Resets useListMode to list view, looks up each view, then parses the scores. rankItems must
     * already exist, because fillRankingData appends to it.
     */
    private void initViews() {
        useListMode = true;

        firstTabButton = (Button) findViewById(R.id.rank_tab_1_button);
        secondTabButton = (Button) findViewById(R.id.rank_tab_2_button);
        itemNames = new ArrayList<String>();
        scoreText = (TextView) findViewById(R.id.no_list_hint_text);
        rankList = (ListView) findViewById(R.id.rank_list_view);

        chartLayout = (LinearLayout) findViewById(R.id.pie_chart_container);
        rankIcon = (ImageView) findViewById(R.id.rank_limit_icon);

        chartPanel = (RelativeLayout) findViewById(R.id.rank_pie_chart_panel);

        pieChart = (PieChartView) findViewById(R.id.chart_slide);
        rankTitleText = (TextView) findViewById(R.id.rank_title_text);
        creditInfoText = (TextView) findViewById(R.id.rank_credit_text);

        fillRankingData();

    }

    /**
     * 显示Toast
     *
     * @param tip
     */
    public void showToast(String tip) {
        Toast.makeText(RankingByCredit.this, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * 填充排名数据
     */
    public void fillRankingData() {
        // Ten slots are allocated though at most seven are filled. Each starts at 999, the same
        // value the input uses to mark an empty entry.
        int arrStep = 10;
        int[] sevenCreditArray = new int[arrStep];
        String[] sevenDateTimeArray = new String[arrStep];
        for (int i = 0; i < arrStep; i++) {
            sevenCreditArray[i] = 999;
            sevenDateTimeArray[i] = "";
        }

        String[] sevenCredit1 = localCreditInfo.split("#");// Local ranking info
        LogUtil2.log("RankingByCridet", "LocalCreditInfo=" + localCreditInfo);
        // Input shorter than 16 fields is ignored entirely: no rows are added and scoreText keeps
        // its layout text.
        if (sevenCredit1.length >= 16) {
            // i counts the valid scores copied so far and is also the next free slot. It starts at
            // 1 and drops to 0 if the first score is 999. For example, scores 999, 80, 999, 70
            // land in slots 0 and 1, leaving i at 2.
            int i = 1;
            // INDEX 1
            int myValueOne = Integer.parseInt(sevenCredit1[1]);
            if (myValueOne != 999) {
                sevenCreditArray[0] = myValueOne;
                sevenDateTimeArray[0] = sevenCredit1[2];
            } else {
                i = 0;
            }
            // INDEX 2
            int myValueTwo = Integer.parseInt(sevenCredit1[3]);
            if (myValueTwo != 999) {
                sevenCreditArray[i] = myValueTwo;
                sevenDateTimeArray[i] = sevenCredit1[4];
                i++;
            }
            // INDEX 3
            int myValueThree = Integer.parseInt(sevenCredit1[5]);
            if (myValueThree != 999) {
                sevenCreditArray[i] = myValueThree;
                sevenDateTimeArray[i] = sevenCredit1[6];
                i++;
            }
            // INDEX 4
            int myValueFour = Integer.parseInt(sevenCredit1[7]);
            if (myValueFour != 999) {
                sevenCreditArray[i] = myValueFour;
                sevenDateTimeArray[i] = sevenCredit1[8];
                i++;
            }
            // INDEX 5
            int myValueFive = Integer.parseInt(sevenCredit1[9]);
            if (myValueFive != 999) {
                sevenCreditArray[i] = myValueFive;
                sevenDateTimeArray[i] = sevenCredit1[10];
                i++;
            }
            // 6
            int myValueSix = Integer.parseInt(sevenCredit1[11]);
            if (myValueSix != 999) {
                sevenCreditArray[i] = myValueSix;
                sevenDateTimeArray[i] = sevenCredit1[12];
                i++;
            }
            // 7
            int myValueSeven = Integer.parseInt(sevenCredit1[13]);
            if (myValueSeven != 999) {
                sevenCreditArray[i] = myValueSeven;
                sevenDateTimeArray[i] = sevenCredit1[14];
                i++;
            }

            Log.e("RankingByCredit", "i=" + 7);

            // Field 15 holds the latest score and is kept apart from the seven history entries; a
            // non-numeric value makes parseInt throw.
            currentCredit = Integer.parseInt(sevenCredit1[15]);
            Log.e("RankingByCredit", "CurCredit=" + currentCredit);
            Log.e("RankingByCredit", "SevenCredit[i * 2 + 1]=" + sevenCredit1[15]);

            // 按成绩从高到低排序并生成列表项
            int pjcj = 0;
            int maxIndex;
            // Selection sort, highest first: for each position j, the largest remaining score is
            // found and swapped in together with its date-time. For example, 70, 85, 60 becomes
            // 85, 70, 60. On a tie the earlier entry stays in front, since only a strictly larger
            // score moves maxIndex.
            for (int j = 0; j < i; j++) {
                maxIndex = j;
                int maxPoint = sevenCreditArray[j];
                int nCompareIndex = j + 1;
                while (nCompareIndex < i) {
                    if (maxPoint < sevenCreditArray[nCompareIndex]) {
                        maxIndex = nCompareIndex;
                        maxPoint = sevenCreditArray[nCompareIndex];
                    }
                    nCompareIndex++;
                }
                if (maxIndex != j) {
                    sevenCreditArray[maxIndex] = sevenCreditArray[j];
                    sevenCreditArray[j] = maxPoint;
                    String tmpPoint = sevenDateTimeArray[maxIndex];
                    sevenDateTimeArray[maxIndex] = sevenDateTimeArray[j];
                    sevenDateTimeArray[j] = tmpPoint;
                }

                // 处理完后生成ITEM
                int splitIndex;
                String sDate, sTime;
                Map<String, String> map = new HashMap<String, String>();
                // The date-time is split just after the first '日', so "3月1日10:20" gives the date
                // "3月1日" and the time "10:20". Without that character indexOf returns -1, so the
                // date is empty and the time is the whole string.
                splitIndex = sevenDateTimeArray[j].indexOf("日");
                sDate = sevenDateTimeArray[j].substring(0, splitIndex + 1);
                sTime = sevenDateTimeArray[j].substring(splitIndex + 1, sevenDateTimeArray[j].length());

                map.put(keyIndex, String.valueOf(j + 1));
                map.put(keyDate, sDate);
                map.put(keyTime, sTime);
                map.put(keyScore, String.valueOf(sevenCreditArray[j]));
                rankItems.add(map);

                // Sums the sorted scores for the average shown below.
                pjcj = sevenCreditArray[j] + pjcj;
            }

            String tipText;
            // The average uses integer division, so 85, 70 and 60 give 215 / 3 = 71.
            if (i <= 7) {
                scoreText.setVisibility(View.VISIBLE);
                tipText = "您本次成绩是:" + currentCredit + "  您的平均成绩:" + pjcj / i;
                scoreText.setText(tipText);
            } else {
                scoreText.setVisibility(View.VISIBLE);
                tipText = "您本次成绩是:" + currentCredit + "  您的平均成绩:" + pjcj / 7;
                scoreText.setText(tipText);
            }

        }
    }


    /**
     * Rebuilds the adapter from scratch on every call and resets currentIndex. In list mode,
     * rankItems is bound through RankingAdapter, with its four keys mapped to the index, date,
     * time and score views. Otherwise the pie chart is configured and chartData fills the list.
     */
    public void refreshView() {
        currentIndex = 0;
        if (useListMode) {
            // 排名名单时刷新
            String[] from = new String[]{keyIndex, keyDate, keyTime,
                    keyScore};
            int[] to = new int[]{R.id.rank_item_index_text,
                    R.id.rank_item_date_text,
                    R.id.rank_item_time_text,
                    R.id.rank_item_credit_text};
            RankingAdapter list = new RankingAdapter(this, RankingByCredit.this,
                    rankItems, R.layout.ranking_list_itemI, from, to);
            rankList.setAdapter(list);

        } else {
            // 图形方式

            int density = Resources.getSystem().getDisplayMetrics().densityDpi;
            // Radius 50 on low- or medium-density screens, and 100 on all others.
            int r = (density == DisplayMetrics.DENSITY_LOW
                    || (density == DisplayMetrics.DENSITY_MEDIUM)) ? 50
                    : 100;

            pieChart.setItemsSizes(itemSizes);
            pieChart.setAnimSpeed(2.0f);
            pieChart.setItemsColors(sliceColors);
            pieChart.setRaduis(r);
            pieChart.setStrokeWidth(1);
            pieChart.setStrokeColor("#000000");
            pieChart.setSeparateDistence(15.0f);
            // The first argument to a drops by one per 10-point band: 50 or below gives 5, 51 to
            // 60 gives 4, and so on down to 81 to 90 giving 1, with anything above 90 giving 0. A
            // score of 73 selects 2.
            if (currentCredit <= 50) {
                pieChart.a(5, true, true);
            } else if (currentCredit > 50 && currentCredit <= 60) {
                pieChart.a(4, true, true);
            } else if (currentCredit > 60 && currentCredit <= 70) {
                pieChart.a(3, true, true);
            } else if (currentCredit > 70 && currentCredit <= 80) {
                pieChart.a(2, true, true);
            } else if (currentCredit > 80 && currentCredit <= 90) {
                pieChart.a(1, true, true);
            } else {
                pieChart.a(0, true, true);
            }

            pieChart.setOnItemSelectedListener(new PieChartSliceListener(this));

            // The \r\n separators put score, total users and rank on three separate lines.
            creditInfoText.setText("本次成绩: " + currentCredit + "\r\n总人数: "
                    + totalUsers + "\r\n您的排名: " + userRank);

            // The chart-mode list uses a plain SimpleAdapter keyed by ItemImage, ItemTitle and
            // ItemSecond, so chartData maps need those keys.
            SimpleAdapter adapter = new SimpleAdapter(this, chartData,
                    R.layout.pic_text_list_item, new String[]{
                    "ItemImage", "ItemTitle",
                    "ItemSecond"}, new int[]{R.id.ItemImage,
                    R.id.ItemTitle, R.id.ItemText});

            rankList.setAdapter(adapter);
            rankList.setOnItemClickListener(new RankingItemClickListener(this));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exam_ranking_show);

        // List Panel
        rankItems = new ArrayList<Map<String, String>>();

        titleText = (TextView) findViewById(R.id.tips_body_text);
        titleText.setText("排名");

        Intent intent = getIntent();
        // Stored in a static field; it defaults to 0 when the Intent carries no such extra.
        selectedRankId = intent.getIntExtra("MyRankSelectID", 0);

        backButton = (ImageButton) findViewById(R.id.tips_back_button);
        backButton.setOnClickListener(new RankingCloseClickListener(this));

        // Runs after rankItems is created above, because fillRankingData adds rows to it;
        // refreshView then binds those rows.
        initViews();

        refreshView();

        // Add Button Click Listener
        firstTabButton = (Button) findViewById(R.id.rank_tab_1_button);
        // The tab buttons were already found in initViews; looking them up again returns the same
        // views before the listeners are attached.
        firstTabButton.setOnClickListener(new RankingTabOneClickListener(this));

        secondTabButton = (Button) findViewById(R.id.rank_tab_2_button);
        secondTabButton.setOnClickListener(new RankingTabTwoClickListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onRestart() {
        // After a restart Android calls onRestart, then onStart, then onResume, so refreshView
        // runs twice in a row.
        refreshView();
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate, which has already called refreshView once, so the
        // adapter is built a second time on first display.
        refreshView();
        super.onResume();
    }

}
