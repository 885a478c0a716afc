/*
 * Adapter of strings for DebugActivity. The constructor passes a layout id and the list to the
 * base class, and the override passes each string with a view id to the holder.
 */
package com.tellenix.testapp;

import com.chad.library.a.a.b_2;
import com.chad.library.a.a.o;

import java.util.List;

public class DebugAdapter extends b_2<String> {
    final DebugActivity activity;

    public DebugAdapter(DebugActivity activity,List items) {
        super(2130903181,items);
        this.activity = activity;
    }

  @Override
    protected void a(o holder, String item) {
    holder.a(2131690088,item);
  }

}
