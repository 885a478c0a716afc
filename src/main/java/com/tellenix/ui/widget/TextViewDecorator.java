/*
 * Callback interface for applying changes to a given TextView through its single apply method.
 */
package com.tellenix.ui.widget;

import android.widget.TextView;

public interface TextViewDecorator {
    void apply(TextView textView);
}
