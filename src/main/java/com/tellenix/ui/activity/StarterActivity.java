/*
 * Activity with no behaviour of its own beyond BaseActivity; start launches it from the given
 * AppCompatActivity with an explicit intent.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.tellenix.ui.activity.base.BaseActivity;

public class StarterActivity extends BaseActivity {


    public static void start(AppCompatActivity context) {
        Intent intent = new Intent(context, StarterActivity.class);
        context.startActivity(intent);
    }

}
