/*
 * Main-thread start of an open, posted before the background open work begins.
 */
package com.oblelio.mediaplayer.play;

 class PreExecuteRunnable  implements Runnable{
    final VideoOpener task;

    PreExecuteRunnable(VideoOpener task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.onPreExecute();
    }
}
