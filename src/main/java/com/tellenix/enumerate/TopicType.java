/*
 * Lists question types, each with a numeric index, a one-letter type code and a Chinese
 * description; convert2TopicType maps a code back to its constant.
 */
package com.tellenix.enumerate;

import android.text.TextUtils;

public enum TopicType {

    SingleChoice(1, "A", "最佳选择题"),
    Cooperate(2, "B", "配伍题"),
    A3A4(3, "C", "A3/A4型题"),
    MultipleChoices(4, "D", "多项选择题"),
    Analysis(5, "E", "分析题"),
    TrueOrFalse(6, "F", "判断题"),
    Mix(7, "V", "混合题");

    private final int index;
    private final String type;
    private final String desc;

    TopicType(int index, String type, String desc) {
        this.index = index;
        this.type = type;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    /**
     * Scans the constants in declaration order using TextUtils.equals, which accepts null. An
     * unknown or null code, for example "Z", falls back to SingleChoice.
     */
    public static TopicType convert2TopicType(String type) {
        TopicType returnType = TopicType.SingleChoice;
        TopicType[] values = TopicType.values();
        for (int i = 0; i < values.length; i++) {
            TopicType value = values[i];
            if (TextUtils.equals(value.type, type)) {
                returnType = value;
                break;
            }
        }
        return returnType;
    }


}
