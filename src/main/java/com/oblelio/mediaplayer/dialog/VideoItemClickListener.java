/*
 * Turns a playlist tap into an OnVideoSelectListener call with the tapped position and video, and
 * closes the dialog when the listener returns true.
 */
package com.oblelio.mediaplayer.dialog;

import android.view.View;
import android.widget.AdapterView;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final VideoListDialog dialog;

    VideoItemClickListener(VideoListDialog videoListDialog) {
        this.dialog = videoListDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes the dialog's own list, the same list its adapter shows.
        if (this.dialog.listener.onItemSelected(position, this.dialog.videoList.get(position))) {
            this.dialog.dismiss();
        }
    }
}
