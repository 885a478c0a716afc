/*
 * Main-thread end of an open: runs onPostExecute, then clears opening so openVideo accepts new
 * calls.
 */
package com.oblelio.mediaplayer.play;

class PostExecuteRunnable implements Runnable {
    final VideoOpener task;

    PostExecuteRunnable(VideoOpener task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.onPostExecute(null);
        task.controller.opening = false;
    }
}
