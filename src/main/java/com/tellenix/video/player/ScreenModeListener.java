/*
 * Applies a chosen picture-size option: shows the option's label from ratioOptions as a toast,
 * then gives the surface view new layout params from createLayoutParams, centred in its parent;
 * index must be valid for ratioOptions.
 */
package com.tellenix.video.player;

import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tellenix.video.view.OnItemSelectListener;

class ScreenModeListener implements OnItemSelectListener {

    final VideoPlayerActivity player;

    ScreenModeListener(VideoPlayerActivity player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(int index) {
        Toast.makeText(player.getApplicationContext(),
                player.ratioOptions[index], Toast.LENGTH_SHORT).show();
        RelativeLayout.LayoutParams layoutParams = player.createLayoutParams(index);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        player.surfaceView.setLayoutParams(layoutParams);
    }
}
