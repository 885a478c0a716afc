/*
 * Timer task that NetworkCheckTask schedules when the network returns. Each tick sends message 0
 * to the activity's progressHandler, but only while the player is prepared.
 */
package com.tellenix.video.player;

import java.util.TimerTask;

class ProgressUpdateTask extends TimerTask {
    final NetworkCheckTask parentTask;

    ProgressUpdateTask(final NetworkCheckTask parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void run() {
        if (this.parentTask.activity.prepared) {
            this.parentTask.activity.progressHandler.sendEmptyMessage(0);
        }
    }
}
