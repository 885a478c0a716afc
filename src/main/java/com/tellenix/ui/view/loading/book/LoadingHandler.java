/*
 * Drives the repeating flip cycle: each message makes BookLoading run turnPages and queues the
 * next message 5000 ms later, until stop removes pending messages.
 */
package com.tellenix.ui.view.loading.book;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 负责发送消息的Handler
 */
class LoadingHandler extends Handler {
    /**
     * Weak so queued messages do not keep the view alive; once it is collected, no new message is
     * queued and the loop ends.
     */
    private WeakReference<BookLoading> loadingRef;

    public LoadingHandler(BookLoading loading){
        super();
        this.loadingRef = new WeakReference<BookLoading>(loading);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BookLoading loading = loadingRef.get();
        if (loading != null){
            loading.turnPages();
            //每5秒重新翻一轮
            sendMessageDelayed(obtainMessage(), 5000L);
        }
    }
}
