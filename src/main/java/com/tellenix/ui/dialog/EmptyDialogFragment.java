/*
 * DialogFragment subclass that adds no behaviour of its own.
 */
package com.tellenix.ui.dialog;

import android.app.DialogFragment;

public class EmptyDialogFragment extends DialogFragment  {
}
