/*
 * Text input dialog that the back key and outside taps cannot close, limited to 1000 characters,
 * with a live counter shown as "n/1000". show() builds the view, fills in the text from the
 * InputDialogCallback and wires DialogConfirmListener and DialogCancelListener, which read the
 * package-visible dialog, editText and callback fields. As a TextWatcher, this class updates the
 * counter after each edit.
 */
package com.tellenix.ui.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextDialog implements TextWatcher {
    private TextView counterView;
    AlertDialog dialog;

    private Context context;
    InputDialogCallback callback;
    EditText editText;
    private Button confirmButton, cancelButton;
    private String counterFormat = "%d/1000";

    public EditTextDialog(Context context, InputDialogCallback callback) {
        this.context = context;
        this.callback = callback;
        dialog = new AlertDialog.Builder(this.context, R.style.Theme_AppCompat_Light_Dialog).create();
        dialog.setCancelable(false);
    }

    public void show() {
        // The content view is set after show(), and editText stays null until then, so setText
        // must not be called before show().
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_edit_text);
        editText = (EditText) window.findViewById(R.id.dialog_Announcement);
        counterView = (TextView) window.findViewById(R.id.dialog_update_water_counter_view);
        confirmButton = (Button) window.findViewById(R.id.editDialogConfirm);
        cancelButton = (Button) window.findViewById(R.id.editDialogCancel);

        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(1000);
        // LengthFilter enforces the same 1000 limit that the counter format shows.
        editText.setFilters(filterArray);

        String oldText = null;
        if (callback != null) {
            oldText = callback.getText();
        }
        editText.setText(oldText);
        // The watcher is added after setText, so the filled-in text does not run afterTextChanged
        // and the counter starts at 0/1000.
        editText.addTextChangedListener(this);
        counterView.setText(String.format(counterFormat, 0));
        //清除window上的alt_flag
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        confirmButton.setOnClickListener(new DialogConfirmListener(this));
        cancelButton.setOnClickListener(new DialogCancelListener(this));
    }

    public void setText(String text) {
        editText.setText(text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        counterView.setText(String.format(counterFormat, s.length()));
    }

    public void dismiss() {
        dialog.dismiss();
    }


}
