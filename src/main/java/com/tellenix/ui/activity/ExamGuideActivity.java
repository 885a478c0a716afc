/*
 * Shows a guide screen that counts whole days from today to a fixed exam date and names that
 * date's weekday, then wires four items and a back button to listener classes, each given this
 * activity. onCreate does all of the setup in order: layout, title, day count from daysUntil,
 * weekday from weekdayOf, then click listeners. Both helpers take dates as yyyyMMdd strings.
 */
package com.tellenix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Time;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@Deprecated
public class ExamGuideActivity extends Activity {
    private ImageButton backButton;
    private TextView titleText;
    /**
     * Kept in yyyyMMdd form, which daysUntil parses with SimpleDateFormat and weekdayOf splits by
     * integer division.
     */
    private final String examDate = "20160316";
    /**
     * Overwritten on every daysUntil call with the current time in the GMT+8 zone.
     */
    private Time time;
    RelativeLayout itemOne;
    RelativeLayout itemTwo;
    RelativeLayout itemThree;
    RelativeLayout itemFour;

    // 计算当前日期距离给定日期还有几天
    private double daysUntil(String date) {
        Date to = null;
        Date from = null;
        time = new Time("GMT+8");
        time.setToNow();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String time1 = String.valueOf(time.year);
        // Time.month counts from 0, so one is added; e.g. month field 2 becomes "3".
        String time2 = String.valueOf(time.month + 1);
        String time3 = String.valueOf(time.monthDay);
        String currentDate = null;
        // The four branches zero-pad month and day to two digits so the string fits yyyyMMdd; e.g.
        // month 3 and day 7 give year+"03"+"07", while month 11 and day 7 take the last branch and
        // give year+"11"+"07".
        if (time.month + 1 <= 9 && time.monthDay <= 9) {
            currentDate = time1 + "0" + time2 + "0" + time3;
        } else if (time.month + 1 > 9 && time.monthDay > 9) {
            currentDate = time1 + time2 + time3;
        } else if (time.month + 1 <= 9 && time.monthDay > 9) {
            currentDate = time1 + "0" + time2 + time3;
        } else if (time.month + 1 > 9 && time.monthDay <= 9) {
            currentDate = time1 + time2 + "0" + time3;
        }

        try {
            from = format.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            to = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar fromCalendar = new GregorianCalendar();
        Calendar toCalendar = new GregorianCalendar();
        fromCalendar.setTime(from);
        toCalendar.setTime(to);
        // Long division by the 86,400,000 ms in a day truncates toward zero, so the returned
        // double holds a whole number; a target date in the past gives a negative count.
        return (toCalendar.getTimeInMillis() - fromCalendar.getTimeInMillis()) / (1000 * 60 * 60 * 24);
    }

    // 计算日期为星期几（蔡勒公式，世纪固定为20）
    private String weekdayOf(String date) {
        // For a yyyyMMdd integer, dividing by 10000 keeps the year, the middle two digits give the
        // month and the last two give the day.
        int n = Integer.parseInt(date);
        int y = n / 10000;
        int m = (n % 10000) / 100;
        int d = (n % 10000) % 100;
        // Only the last two digits of the year enter the sum; Java's % keeps the sign of a
        // negative sum, and any remainder outside 0..6 falls to default and returns null.
        int week = (y % 100 + (y % 100) / 4 + 5 - 40 + 26 * (m + 1) / 10 + d - 1) % 7;
        String weekday = null;
        // 0 maps to 日 (Sunday), and so on through 6, which maps to 六 (Saturday).
        switch (week) {
            case 0:
                weekday = "日";
                break;
            case 1:
                weekday = "一";
                break;
            case 2:
                weekday = "二";
                break;
            case 3:
                weekday = "三";
                break;
            case 4:
                weekday = "四";
                break;
            case 5:
                weekday = "五";
                break;
            case 6:
                weekday = "六";
                break;
            default:
                break;
        }
        return weekday;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_guide);
        titleText = (TextView) findViewById(R.id.myTitle);
        titleText.setText("考试指南");
        // 设置天数
        int days = (int) daysUntil(examDate);
        ((TextView) findViewById(R.id.day_num)).setText(String.valueOf(days));
        // 设置星期几
        ((TextView) findViewById(R.id.weekend)).setText("星期" + weekdayOf(examDate));
        itemOne = (RelativeLayout) findViewById(R.id.item1);
        itemOne.setOnClickListener(new ExamGuideFirstItemClickListener(this));
        itemTwo = (RelativeLayout) findViewById(R.id.item2);
        itemTwo.setOnClickListener(new ExamGuideSecondItemClickListener(this));
        itemThree = (RelativeLayout) findViewById(R.id.item3);
        itemThree.setOnClickListener(new ExamGuideThirdItemClickListener(this));
        itemFour = (RelativeLayout) findViewById(R.id.item4);
        itemFour.setOnClickListener(new ExamGuideFourthItemClickListener(this));
        // 设置返回按钮的监听事件
        backButton = (ImageButton) findViewById(R.id.myTitleLeft);
        backButton.setOnClickListener(new ExamGuideFinishClickListener(this));
    }
}
