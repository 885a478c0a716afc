/*
 * Caches a playlist row's title view, stored as the row's tag.
 */
package com.oblelio.mediaplayer.adapter;

import android.widget.TextView;

public class ViewHolder {
    public TextView title;
}
