/*
 * Loads a per-user notice as JSON and shows it as one tinted line of text. loadAd requests it with
 * a network-first cache policy, and parseAndShow turns the JSON into a StringTriple. showNotice
 * saves any non-empty values in preferences under username-prefixed keys and falls back to the
 * saved values when the new ones are empty. A non-empty key field also makes the text clickable.
 */
package com.tellenix.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.global.UserInfo;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.PreferenceHelper;

import org.json.JSONObject;

public class MiniNotification extends LinearLayout {
    public static final String AD_URL = "http://www.quizapp.example/getAd.jspx?profession=SANJIGGYINGYANGSHI&phone=";
    Context context;
    private TextView titleView;
    private String text;
    private Handler handler;

    public MiniNotification(Context context) {
        this(context, null);
    }

    public MiniNotification(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniNotification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.handler = new Handler();
        initViews();
    }

    /**
     * The final text is chosen in priority order. A stored "*key" flag of false replaces the info
     * with the group label, and an empty group name then overrides both with the default
     * encouragement text.
     */
    private void showNotice(StringTriple data) {

        String groupName = data.first;
        UserInfo userInfo = UserInfo.getInstance();
        if (!TextUtils.isEmpty(groupName)) {
            PreferenceHelper.putString3(context, userInfo.username + "*qqgroup", groupName);
        } else {
            groupName = PreferenceHelper.getString(context, userInfo.username + "*qqgroup", "");
        }
        String key = data.second;
        if (!TextUtils.isEmpty(key)) {
            titleView.setClickable(true);
            titleView.setOnClickListener(new PreferenceToggleListener(this,key, userInfo));
        } else {
            titleView.setClickable(false);
        }
        String info = data.third;
        if (!TextUtils.isEmpty(info)) {
            PreferenceHelper.putString3(context, userInfo.username + "*info", info);
        } else {
            // The stored info, or the default text when nothing is stored, is shown only when the
            // stored flag is true and a group name exists.
            info = PreferenceHelper.getString(context, userInfo.username + "*info", "让我们一起加油做题吧~");
        }
        boolean showFlag = PreferenceHelper.getBoolean(context, userInfo.username + "*key", false);
        if (!showFlag) {
            info = "考试交流群：" + groupName;
        }
        if (TextUtils.isEmpty(groupName)) {
            info = "让我们一起加油做题吧~";
        }
        SpannableString ss = new SpannableString(info);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#b1ccf4")), 0, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(ss);
    }

    void parseAndShow(String jsonStr) {
        StringTriple data = new StringTriple();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // get throws on a missing key and the cast throws on a non-string value. Both are
            // caught, so fields assigned before the failure keep their values and the rest stay as
            // constructed; showNotice still runs with them.
            data.first = (String) jsonObject.get("qq");
            data.second = (String) jsonObject.get("key");
            data.third = (String) jsonObject.get("info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        showNotice(data);
    }

    private void initViews() {
        titleView = new TextView(context);
        titleView.setTextSize(14);
        // Both -1 values are MATCH_PARENT, so the text fills this layout.
        addView(titleView, -1, -1);
        setOnClickListener(new NotificationClickListener(this));
    }

    public void loadAd() {
        // Appends the current username to the same base as AD_URL.
        String url = "http://www.quizapp.example/getAd.jspx?profession=SANJIGGYINGYANGSHI&phone=" + UserInfo.getInstance().username;
        CacheManager.getInstance(context).load(CachePolicy.NetFirst, url, new NotificationCallback(this));
    }

    public void showDelayed(int index, int delay) {
        // The Handler was created on the constructing thread, so the runnable runs there after
        // delay milliseconds.
        handler.postDelayed(new AnimatorRepeatRunnable(this, index), delay);
    }
}
