/*
 * Holds one cached thread pool and one main-looper Handler for the app. execute and its aliases
 * run work in the pool, while runOnUiThread and post move work to the main thread. CacheManager,
 * FileDownloader and ToastUtil switch threads through these.
 */
package com.tellenix.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共享线程池 + 主线程 Handler
 */
public class ThreadUtil {

    /**
     * The cached pool reuses idle threads and creates new ones without limit, so concurrent
     * downloads each get their own thread.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 以 tag 作为线程名执行，便于日志里区分
     */
    public static void execute(final String tag, final Runnable runnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                String name = thread.getName();
                // The old name is restored in finally because later tasks reuse the same pool
                // thread.
                thread.setName(tag);
                try {
                    runnable.run();
                } finally {
                    thread.setName(name);
                }
            }
        });
    }

    public static void executeWithTag(String tag, Runnable runnable) {
        execute(tag, runnable);
    }

    public static void runInBackground(Runnable runnable) {
        execute(runnable);
    }

    /**
     * 已在主线程时直接执行，否则投递到主线程
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable finishes before this returns; post always queues
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
