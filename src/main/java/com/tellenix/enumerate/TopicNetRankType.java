/*
 * Lists the two network rank kinds, wrong-set and collection, each with an id and a string
 * resource id.
 */
package com.tellenix.enumerate;

import com.tellenix.R;

public enum TopicNetRankType {

    WrongSetRank(2, R.string.wrong_subject_set),
    CollectRank(1, 2131230982);

    private int id;
    private int stringId;

    TopicNetRankType(int id, int resId) {
        this.id = id;
        this.stringId = resId;
    }

    public int getId() {
        return id;
    }

    public int getStringId() {
        return stringId;
    }

    /**
     * Each enum constant exists once per process, so these setters change the id and string id
     * seen by every user of that constant.
     */
    public TopicNetRankType setId(int id) {
        this.id = id;
        return TopicNetRankType.this;
    }

    public TopicNetRankType setStringId(int stringId) {
        this.stringId = stringId;
        return TopicNetRankType.this;
    }

}
