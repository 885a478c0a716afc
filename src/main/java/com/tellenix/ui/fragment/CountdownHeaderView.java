/*
 * Builds a header that inflates a fixed layout and fills it with the number of days left until a
 * fixed yyyyMMdd date and with that date's weekday. It also wires four item rows to click
 * listeners. The constructors end in initView, which inflates the layout and then calls bindViews.
 * bindViews computes both values and stores the rows in package-private fields that the
 * CountdownItem listener classes read when a row is clicked.
 */
package com.tellenix.ui.fragment;

import android.content.Context;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class CountdownHeaderView extends LinearLayout {

	/**
	 * Fixed target date in yyyyMMdd form, used by both daysBetween and weekdayOf.
	 */
	private final String baseDate = "20160316";

	/**
	 * Reassigned on each daysBetween call; no other method reads it.
	 */
	private Time time;

	/**
	 * Package-private so the item click listeners in this package can read the label inside this
	 * row.
	 */
	RelativeLayout itemLayoutOne;

	RelativeLayout itemLayoutTwo;

	RelativeLayout itemLayoutThree;

	RelativeLayout itemLayoutFour;

	public CountdownHeaderView(Context context) {
		this(context, null);
	}

	public CountdownHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	// 计算两个时间之间间隔的时间。
	private double daysBetween(String baseDate) {

		// Android's Time month field is zero-based, hence the month + 1 below.
		time = new Time("GMT+8");
		time.setToNow();//current system time
		int year = time.year;
		int month = time.month;
		int monthDay = time.monthDay;

		Date afterDate = null;
		Date beforeDate = null;

		//格式化输出日期
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String year1 = String.valueOf(year);
		String month1 = String.valueOf(month + 1);
		String monthDay1 = String.valueOf(monthDay);
		String currentTime = null;
		// The four branches zero-pad month and day to two digits so the string matches yyyyMMdd;
		// e.g. month index 2 and day 5 give the year followed by "0305".
		if (month + 1 <= 9 && monthDay <= 9) {
			currentTime = year1 + "0" + month1 + "0" + monthDay1;
		} else if (month + 1 > 9 && monthDay > 9) {
			currentTime = year1 + month1 + monthDay1;
		} else if (month + 1 <= 9 && monthDay > 9) {
			currentTime = year1 + "0" + month1 + monthDay1;
		} else if (month + 1 > 9 && monthDay <= 9) {
			currentTime = year1 + month1 + "0" + monthDay1;
		}

		// On a parse failure the stack trace is printed and the Date stays null.
		try {
			beforeDate = sdf.parse(currentTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			afterDate = sdf.parse(baseDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		//转换为标准时间
		GregorianCalendar date = new GregorianCalendar();
		GregorianCalendar mid = new GregorianCalendar();

		date.setTime(beforeDate);
		mid.setTime(afterDate);

		long time1 = date.getTimeInMillis();
		long time2 = mid.getTimeInMillis();
		// Both values are midnights parsed with the same format, so the millisecond gap divided by
		// 86,400,000 gives whole days: positive while the base date is ahead, negative once it has
		// passed.
		long between_days = (time2 - time1) / (1000 * 3600 * 24);

		return between_days;
	}

	private void initView() {
		View v = View.inflate(getContext(), 2130903141, null);
		bindViews(v);
		addView(v);
	}

	@SuppressWarnings("ResourceType")
	private void bindViews(View v) {
		int count = (int) daysBetween(baseDate);
		TextView d = (TextView) v.findViewById(R.id.dayCount);
		d.setText(String.valueOf(count));

		TextView weekDayTv = (TextView) v.findViewById(R.id.week);
		String weekday = weekdayOf(baseDate);
		weekDayTv.setText("星期" + weekday);

		itemLayoutOne = (RelativeLayout) v.findViewById(R.id.item_layout_one);
		itemLayoutOne.setOnClickListener(new CountdownItemOneClickListener(this));

		itemLayoutTwo = (RelativeLayout) v.findViewById(R.id.item_layout_two);
		itemLayoutTwo.setOnClickListener(new CountdownItemTwoClickListener(this));

		itemLayoutThree = (RelativeLayout) v.findViewById(R.id.item_layout_three);
		itemLayoutThree.setOnClickListener(new CountdownItemThreeClickListener(this));

		itemLayoutFour = (RelativeLayout) v.findViewById(R.id.item_layout_four);
		itemLayoutFour.setOnClickListener(new CountdownItemFourClickListener(this));
	}

	/*
     *输入日期，返回周几
     */
	private String weekdayOf(String baseDate) {

		// Splits the yyyyMMdd integer arithmetically: /10000 gives the year, %10000/100 the month,
		// %100 the day; the year is then cut to its last two digits.
		int dateint = Integer.parseInt(baseDate);
		int whichday;
		int y = dateint / 10000;
		int m = dateint % 10000 / 100;
		int k = dateint % 10000 % 100;
		y = y % 100;
		// Zeller-style formula with the century fixed at 20
		whichday = (k + (y + y / 4 + 5 - 40 + (m + 1) * 26 / 10) - 1) % 7;
		String weekday = null;
		// Remainders 0 to 6 map to the characters for Sunday through Saturday; any other value
		// leaves weekday null.
		switch (whichday) {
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
		}
		return weekday;
	}
}
