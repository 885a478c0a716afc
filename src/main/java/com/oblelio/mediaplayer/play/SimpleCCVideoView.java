/*
 * Subclass of CCVideoView that adds nothing; its three constructors forward to the parent ones,
 * each of which runs init.
 */
package com.oblelio.mediaplayer.play;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleCCVideoView extends CCVideoView {

    public SimpleCCVideoView(Context context) {
        super(context);
    }

    public SimpleCCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleCCVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
