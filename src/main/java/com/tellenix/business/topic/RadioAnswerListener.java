/*
 * Stores the chosen single-choice option on the topic entity whenever the radio group's checked
 * button changes.
 */
package com.tellenix.business.topic;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.tellenix.bean.TopicEntity;

class RadioAnswerListener implements RadioGroup.OnCheckedChangeListener {
    final TopicOptionAdapter adapter;
    final TopicEntity entity;

    RadioAnswerListener(TopicOptionAdapter adapter, TopicEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        CompoundButton compoundButton;
        // checkedId is not used; the letter comes from the position of the checked view, so the
        // third button gives optionLetters[2]. If none is checked, the stored answer stays as it
        // was.
        for (int i = 0; i < adapter.optionViews.size(); i++) {
            compoundButton = adapter.optionViews.get(i);
            if (compoundButton.isChecked()) {
                entity.setUserAnswerAndMarkModify(TopicOptionAdapter.optionLetters[i]);
            }
        }
    }
}
