/*
 * Handles the note input dialog for a topic cell. A confirmed text is saved as the favorite note,
 * acknowledged with a toast, and copied into both the entity and its label. Cancelling only shows
 * a prompt asking for note text.
 */
package com.tellenix.ui.fragment;

import android.widget.Toast;

import com.tellenix.R;
import com.tellenix.ui.widget.InputDialogCallback;

class NoteEditorCallback implements InputDialogCallback {
    final TopicCellFragment fragment;

    NoteEditorCallback(TopicCellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public void onTextConfirmed(String text) {
        fragment.saveFavoriteNote(text);
        Toast.makeText(fragment.getContext(), R.string.msg_submit_success,
                Toast.LENGTH_SHORT).show();
        fragment.topicEntity.setMyNote(text);
        fragment.mTvMyNote.setText(text);
    }

    @Override
    public void onTextCancelled() {
        Toast.makeText(fragment.getContext(), "请填写笔记内容再提交",
                Toast.LENGTH_SHORT).show();
    }
}
