/*
 * Lists the topic and rank pages, each with a numeric value and a string resource id. getStr
 * resolves the id through a Context, while getStringId returns the raw id for callers that resolve
 * it themselves.
 */
package com.tellenix.enumerate;

import android.content.Context;

import com.tellenix.R;

public enum PageSet {

    FreeTopic(1, R.string.freetopic),
    MockExam(2, R.string.mock_exam),
    HistoryTopic(3, R.string.errortopic),
    ForecastTopic(4, 2131231011),
    MyWrongTopic(5, R.string.myerrortopic),
    MyCollection(8, 2131231065),
    MyNote(9, R.string.note),

    TopicRank(10, R.string.topic_rank),
    MyRank(11, R.string.my_score);

    /**
     * Values are not contiguous, since 6 and 7 are absent, so look constants up by value and never
     * by ordinal.
     */
    private final int value;
    private final int stringId;

    PageSet(int value, int stringId) {
        this.value = value;
        this.stringId = stringId;
    }

    public String getStr(Context context) {
        return context.getResources().getString(stringId);
    }


    public int getStringId() {
        return stringId;
    }

    public int getValue() {
        return value;
    }
}
