/*
 * An overlay panel with a description line and up to two text buttons. Each show method fills in
 * the texts and click listeners, makes the panel VISIBLE and brings it in front of its siblings;
 * hide only sets it to GONE. While the panel is visible it consumes every touch that reaches it.
 * Callers can reach the three child views through the getters to restyle them.
 */
package com.oblelio.mediaplayer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bokecc.sdk.mobile.exception.ErrorCode;
import com.oblelio.ccvideo.R;

public class SimpleButtonAndTextLayout extends LinearLayout {
    private TextView tvDesc;
    private TextView btnFunction;
    private TextView btnFunction2;

    public SimpleButtonAndTextLayout(Context context) {
        super(context);
        initViews();
    }

    public SimpleButtonAndTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SimpleButtonAndTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The inflated layout fills this LinearLayout, and the child views are then found through
        // it; the second button starts hidden.
        addView(View.inflate(getContext(), R.layout.layout_simple_btn_and_text, null), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        tvDesc = (TextView) findViewById(R.id.cc_tv_desc);
        btnFunction = (TextView) findViewById(R.id.cc_btn_function);
        btnFunction2 = (TextView) findViewById(R.id.cc_btn_function2);
        hideSecondButton();
    }

    private void hideSecondButton() {
        if (btnFunction2 != null) {
            btnFunction2.clearAnimation();
            btnFunction2.setVisibility(GONE);
        }
    }

    /**
     * Returning true consumes every touch that reaches the panel, so views beneath it get none
     * while it is shown.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showError(int errorCode, int reason, OnClickListener onRetryClickListener) {
        // Only INVALID_REQUEST, NETWORK_ERROR and PROCESS_FAIL have their own messages; any other
        // code, or a message that resolves to an empty string, falls back to the unknown-error
        // text.
        String errorDescription = null;
        if (ErrorCode.INVALID_REQUEST.Value() == errorCode) {
            errorDescription = getContext().getString(R.string.video_error_invalid_request);
        } else if (ErrorCode.NETWORK_ERROR.Value() == errorCode) {
            errorDescription = getContext().getString(R.string.video_error_netwrok_error);
        } else if (ErrorCode.PROCESS_FAIL.Value() == errorCode) {
            errorDescription = getContext().getString(R.string.video_error_process_fail);
        }
        if (TextUtils.isEmpty(errorDescription)) {
            errorDescription = getContext().getString(R.string.video_error_unknown);
        }
        tvDesc.setText(errorDescription);
        setVisibility(VISIBLE);
        bringToFront();
        // Error mode uses only the first button, as a retry button; the second is hidden again
        // after the listener is set.
        btnFunction.setVisibility(VISIBLE);
        btnFunction.setText(R.string.ccTryAgain);
        btnFunction.setOnClickListener(onRetryClickListener);
        hideSecondButton();
    }

    public void showAuditionFinish(OnClickListener onClickListener) {
        // Only the description, the first button's text and its listener change here; both buttons
        // keep whatever visibility an earlier call left them with.
        tvDesc.setText(R.string.ccAuditionFinish);
        btnFunction.setText(R.string.ccBuy);
        btnFunction.setOnClickListener(onClickListener);
        setVisibility(VISIBLE);
        bringToFront();
    }


    public void showAuditionEnd(OnClickListener onSecondButtonClickListener, OnClickListener onRetryClickListener) {
        // The first listener goes to the buy button and the second to the replay button; a null
        // listener hides its button.
        showButtons(getResources().getString(R.string.ccAuditionFinish), getResources().getString(R.string.ccBuy), "再听一遍", onSecondButtonClickListener, onRetryClickListener);
    }

    public void showNextEpisode(CharSequence nextEpisodeName, OnClickListener onSecondButtonClickListener, OnClickListener onRetryClickListener) {
        showButtons("下一节:" + nextEpisodeName, "停止播放", "重听本节", onSecondButtonClickListener, onRetryClickListener);
    }


    /**
     * text1 and the listener named onSecondButtonClickListener drive the first button,
     * btnFunction; text2 and onRetryClickListener drive btnFunction2. A null listener hides its
     * button, so passing both as null leaves only the description showing.
     */
    public void showButtons(CharSequence desc, CharSequence text1, CharSequence text2, OnClickListener onSecondButtonClickListener, OnClickListener onRetryClickListener) {
        tvDesc.setText(desc);
        if (onSecondButtonClickListener == null) {
            btnFunction.setVisibility(GONE);
        } else {
            btnFunction.setVisibility(VISIBLE);
            btnFunction.setText(text1);
            btnFunction.setOnClickListener(onSecondButtonClickListener);
        }
        if (onRetryClickListener == null) {
            btnFunction2.setVisibility(GONE);
        } else {
            btnFunction2.setVisibility(VISIBLE);
            btnFunction2.setText(text2);
            btnFunction2.setOnClickListener(onRetryClickListener);
        }
        setVisibility(VISIBLE);
        bringToFront();
    }

    public TextView getBtnFunction() {
        return btnFunction;
    }

    public TextView getBtnFunction2() {
        return btnFunction2;
    }

    public TextView getTvDesc() {
        return tvDesc;
    }
}
