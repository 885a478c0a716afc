/*
 * Runnable that shows the message as a long-duration toast; as a Toast it must run on a thread
 * with a Looper, such as the UI thread.
 */
package com.tellenix.util.tools;

import android.app.Activity;
import android.widget.Toast;

final class ShortToastRunnable implements Runnable{
    final Activity activity;
    final String message;

    ShortToastRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }
    
    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
