/*
 * Keeps a multiple-choice topic's answer set in step with its checkboxes. On any toggle it rescans
 * every option view and adds or removes each option's letter on the entity.
 */
package com.tellenix.business.topic;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tellenix.bean.TopicEntity;

class CheckBoxAnswerListener implements CompoundButton.OnCheckedChangeListener {
    final TopicOptionAdapter adapter;
    final TopicEntity entity;

    CheckBoxAnswerListener(TopicOptionAdapter adapter, TopicEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The button id is its position, as set when the checkboxes are built.
        int id = buttonView.getId();
        adapter.optionViews.get(id).setChecked(isChecked);

        // Rescanning all boxes, not just the toggled one, makes the stored set mirror the screen.
        // For example, with boxes 0 and 2 checked it adds optionLetters[0] and [2] and removes
        // [1].
        for (int i = 0; i < adapter.optionViews.size(); i++) {
            if (((CheckBox) adapter.optionViews.get(i)).isChecked()) {
                entity.addUserAnswer(TopicOptionAdapter.optionLetters[i]);
            } else {
                entity.removeUserAnswer(TopicOptionAdapter.optionLetters[i]);
            }
        }
    }
}
