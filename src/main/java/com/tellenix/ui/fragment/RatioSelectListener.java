package com.tellenix.ui.fragment;

import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tellenix.video.view.OnItemSelectListener;

class RatioSelectListener implements OnItemSelectListener {
    final PlayerFragment fragment;

    RatioSelectListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * which must index ratioNames. The matching layout params are applied with the video view
     * centred in its parent.
     */
    @Override
    public void onItemSelected(int which) {
        Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.ratioNames[which], Toast.LENGTH_SHORT).show();
        RelativeLayout.LayoutParams layoutParams = PlayerFragment.getRatioLayoutParams(fragment, which);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        fragment.videoView.setLayoutParams(layoutParams);
    }
}
