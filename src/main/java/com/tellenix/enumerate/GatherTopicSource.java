/*
 * Lists the sources topics can be gathered from, each with a numeric id and a string resource id.
 * getDesc resolves that resource through the given Context's resources, so it needs a live
 * Context.
 */
package com.tellenix.enumerate;

import android.content.Context;

import com.tellenix.R;

public enum  GatherTopicSource {

    All(0, R.string.all),
    FreeTopic(1, R.string.freetopic),
    MockExam(2, R.string.mock_exam),
    HistoryTopic(3, R.string.errortopic),
    ForecastTopic(4, 2131231021);

    private final int id;
    private final int stringId;

    GatherTopicSource(int id, int stringId) {
        this.id = id;
        this.stringId = stringId;
    }

    public String getDesc(Context context) {
        return context.getResources().getString(stringId);
    }

    public int getId() {
        return id;
    }
}
