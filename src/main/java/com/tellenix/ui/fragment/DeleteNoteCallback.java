/*
 * Answers the note action alert for a topic cell. Editing opens the text dialog with the current
 * note. Deleting removes the stored note, shows a toast, and clears both the entity field and its
 * label.
 */
package com.tellenix.ui.fragment;

import android.widget.Toast;

import com.tellenix.database.DatabaseAdapter;
import com.tellenix.ui.widget.EditTextDialog;
import com.tellenix.util.tools.AlertCallback;

class DeleteNoteCallback implements AlertCallback {
    final TopicCellFragment fragment;
    final EditTextDialog dialog;

    DeleteNoteCallback(TopicCellFragment fragment, EditTextDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onEditNote() {
        dialog.show();
        dialog.setText(fragment.topicEntity.myNote);
    }

    @Override
    public void onDeleteNote() {
        DatabaseAdapter.deleteNote(fragment.getContext().getApplicationContext(),
                fragment.topicEntity.questionId, true);
        Toast.makeText(fragment.getContext(), "删除成功",
                Toast.LENGTH_SHORT).show();
        // The in-memory note becomes an empty string rather than null, while the label is cleared
        // with null.
        fragment.topicEntity.myNote = "";
        fragment.mTvMyNote.setText(null);
    }
}
