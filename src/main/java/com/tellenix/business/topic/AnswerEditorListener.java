/*
 * Records typed answers for analysis topics. When the keyboard's editor action fires, the field's
 * text is stored on the topic entity and marked as modified.
 */
package com.tellenix.business.topic;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.tellenix.bean.TopicEntity;

class AnswerEditorListener implements TextView.OnEditorActionListener {
    final TopicOptionAdapter adapter;
    final TopicEntity entity;

    AnswerEditorListener(TopicOptionAdapter adapter, TopicEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        CharSequence s = v.getText();
        // Empty text is skipped, so clearing the field keeps the answer stored before.
        if (!TextUtils.isEmpty(s)) {
            entity.setUserAnswerAndMarkModify(s + "");
        }

        // Returning false leaves the action unconsumed, so the platform's default handling still
        // runs.
        return false;
    }
}
