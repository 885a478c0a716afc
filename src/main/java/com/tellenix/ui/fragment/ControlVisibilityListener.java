package com.tellenix.ui.fragment;

import android.view.View;

import com.tellenix.video.view.OnItemSelectListener;

class ControlVisibilityListener implements OnItemSelectListener {
    final PlayerFragment fragment;

    ControlVisibilityListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Mode 0 shows the time text and mode 1 hides it. Any other value changes nothing.
     */
    @Override
    public void onItemSelected(int which) {
        switch (which) {
            case 0:
                fragment.controlMode = 0;
                fragment.timeText.setVisibility(View.VISIBLE);
                break;
            case 1:
                fragment.controlMode = 1;
                fragment.timeText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
