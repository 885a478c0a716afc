/*
 * Runs video downloads in the background and shows their progress in the notification bar. Callers
 * use startDownload or startOperation, which tag an Intent with a type string and extras.
 * onStartCommand gets the shared DownloadManager2 and passes the Intent to handleIntent, which
 * routes the action to it. Progress, network, exit and cancel events arrive over EventBus, which
 * is registered in onCreate and unregistered in onDestroy. onDownloadProgress keeps one
 * notification builder per video id, and the delayed cancel tasks reach back into
 * notificationManager, which is set in onCreate.
 */
package com.tellenix.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.tellenix.bean.VideoDetailBean;
import com.tellenix.business.download.DownloadAction;
import com.tellenix.business.download.DownloadAllAction;
import com.tellenix.business.download.DownloadManager2;
import com.tellenix.enumerate.Message_DownloadVideoManager_2_DownloadVideoService;
import com.tellenix.global.ExitAction;
import com.tellenix.receiver.NetworkState;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;
import com.tellenix.video.download.DownloadListActivity;
import com.tellenix.video.model.DownloadInfo;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * 下载服务
 */
public class DownloadService extends Service {
    /**
     * Static, so it outlives one service instance; it is assigned on the first onStartCommand and
     * reused afterwards.
     */
    private static DownloadManager2 downloader;// 下载器
    /**
     * The Intent type serves as a routing key: actionType marks whole-queue operations and
     * operationType marks single-video ones, and handleIntent compares the type against these two
     * strings.
     */
    public static final String actionType = DownloadAllAction.class.getSimpleName();
    public static final String operationType = DownloadAction.class.getSimpleName();
    /**
     * 下载的通知管理器
     */
    NotificationManager notificationManager;
    /**
     * Keyed by video id. A builder is created on a video's first in-progress event and removed on
     * completion, so repeated progress updates reuse one builder.
     */
    private ConcurrentHashMap<String, NotificationCompat.Builder> notificationBuilders = new ConcurrentHashMap<>();

    /**
     * 对单个视频的下载进行操作
     */
    public static void startDownload(Context context, VideoDetailBean.ListBean item, DownloadAction action) {
        Intent intent = new Intent(context, DownloadService.class);

        intent.setType(operationType);
        intent.putExtra(DownloadAction.class.getSimpleName(), action);
        // The extra key is the item's runtime simple name, but handleIntent reads it under
        // VideoDetailBean.ListBean's simple name, so the item must be exactly that class for the
        // lookup to find it.
        intent.putExtra(item.getClass().getSimpleName(), item);
        context.startService(intent);
    }

    /**
     * 对全部视频下载进行操作
     */
    public static void startOperation(Context context, DownloadAllAction action) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setType(actionType);
        intent.putExtra(DownloadAllAction.class.getSimpleName(), action);
        context.startService(intent);
    }

    private NotificationCompat.Builder createProgressNotification(String title) {
        Intent notificationIntent = new Intent(this, DownloadListActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Request code 1 with FLAG_UPDATE_CURRENT means all download notifications share one
        // PendingIntent that opens DownloadListActivity.
        PendingIntent intent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The bar uses a 0..100 scale and starts at 0. The notification is neither ongoing nor
        // auto-cancelling, so the service removes it through its own cancel calls.
        return new NotificationCompat.Builder(this)
                .setContentTitle(title + "，正在缓存")
                .setWhen(System.currentTimeMillis())
                .setTicker(title + "，正在缓存")
                .setOngoing(false)// 是否为正在进行的
                .setAutoCancel(false)
                .setContentIntent(intent)
                .setSmallIcon(2130838026)
                .setProgress(100, 0, false);
    }

    public void handleIntent(Intent intent) {
        String type = intent.getType();
        // An Intent with a null or empty type did not come from the two static starters, so it is
        // ignored.
        if (TextUtils.isEmpty(type)) return;
        if (type.equals(actionType)) {
            DownloadAllAction action = (DownloadAllAction) intent.getSerializableExtra(DownloadAllAction.class.getSimpleName());
            switch (action) {
                default:
                    break;
            }
        } else if (type.equals(operationType)) {
            VideoDetailBean.ListBean item = (VideoDetailBean.ListBean) intent.getSerializableExtra(VideoDetailBean.ListBean.class.getSimpleName());
            DownloadAction action = (DownloadAction) intent.getSerializableExtra(DownloadAction.class.getSimpleName());
            // download and any unlisted action queue the item and toast the text the manager
            // returns. Cancel and Pause both pause the task, and Delete cancels it.
            switch (action) {
                case download:
                    ToastUtil.show(downloader.addToQueue(item).getStr());
                    break;
                case Cancel:
                case Pause:
                    downloader.pauseTask(item);
                    break;
                case Delete:
                    downloader.cancelTask(item);
                    break;
                default:
                    ToastUtil.show(downloader.addToQueue(item).getStr());
                    break;
            }
        }
    }

    /**
     * Only CancelNotification does anything: it clears every notification and stops the service,
     * which leads to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelNotification(Message_DownloadVideoManager_2_DownloadVideoService message) {
        switch (message) {
            case CancelNotification:
                notificationManager.cancelAll();
                stopSelf();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChanged(NetworkState networkState) {
        // Mobile data only and no network both pause every download, clear all notifications and
        // show a long toast. The null check skips all of this if onCreate has not yet set the
        // manager.
        switch (networkState) {
            case MobiNetAvailable:
                if (notificationManager != null) {
                    LogUtil2.debug(DownloadService.class, "wifi不可用，下载已暂停");
                    downloader.pauseAll(true);
                    notificationManager.cancelAll();
                    showToast("wifi不可用，下载已暂停");
                }
                break;
            case UnAvailable:
                if (notificationManager != null) {
                    LogUtil2.debug(DownloadService.class, "网络不可用，下载已经暂停");
                    downloader.pauseAll(true);
                    notificationManager.cancelAll();
                    showToast("网络不可用，下载已暂停");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Runs on EventBus's background thread rather than the main thread. On AppExit it pauses and
     * saves all tasks and then clears the notifications.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAppExit(ExitAction exitAction) {
        if (exitAction == ExitAction.AppExit) {
            LogUtil2.debug(DownloadService.class, "AppExit");
            if (notificationManager != null) {
                downloader.pauseAndSaveAll();
                notificationManager.cancelAll();
            }
        }
    }

    /**
     * 根据下载状态更新通知栏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgress(DownloadInfo activeRunningInfo) {
        // Each notification is tagged with videoId and numbered with the info's id, so every video
        // has its own entry, and a later notify with the same pair replaces it.
        final String title = activeRunningInfo.getTitle();
        String videoId = activeRunningInfo.getVideoId();
        int taskProgress = activeRunningInfo.getProgress();
        int currentNotificationId = activeRunningInfo.getId();
        switch (activeRunningInfo.getState()) {
            // The builder is created on the first in-progress event and then only updated. For
            // example, progress 42 draws the bar at 42 of 100, with the info's progress text under
            // it.
            case 200: // 下载中
                NotificationCompat.Builder builder = notificationBuilders.get(videoId);
                if (builder == null) {
                    builder = createProgressNotification(title);
                    notificationBuilders.put(videoId, builder);
                }

                Notification notification = builder.setProgress(100, taskProgress, false)
                        .setContentText(activeRunningInfo.getProgressText())
                        .build();
                notificationManager.notify(videoId, currentNotificationId, notification);
                break;
            // A paused video gets the paused ticker and is then cancelled 200 ms later. Its
            // builder stays in the map, so a resumed download reuses it. If no progress event came
            // first, there is no builder and nothing is shown.
            case 300: { // 已暂停
                NotificationCompat.Builder pauseBuilder = notificationBuilders.get(videoId);
                if (pauseBuilder != null) {
                    notificationManager.notify(videoId, currentNotificationId, pauseBuilder.setTicker(title + ",已暂停").build());
                    // The handler is created on the main thread, because this subscriber runs in
                    // MAIN mode, so the delayed cancel also runs there.
                    Handler handler = new Handler();
                    PauseCancelTask pauseCancelTask = new PauseCancelTask(this, videoId, currentNotificationId);
                    handler.postDelayed(pauseCancelTask, 200);
                }
            }

            break;
            // Works like the pause case, but the builder is also removed, so a later download of
            // the same video starts with a fresh notification.
            case 400: { // 下载完成
                NotificationCompat.Builder finishBuilder = notificationBuilders.get(videoId);
                if (finishBuilder != null) {
                    notificationManager.notify(videoId, currentNotificationId,
                            finishBuilder.setTicker(title + ",下载完成").build());
                    Handler handler = new Handler();
                    FinishCancelTask finishCancelTask = new FinishCancelTask(this, videoId, currentNotificationId);
                    handler.postDelayed(finishCancelTask, 200);
                    notificationBuilders.remove(videoId);
                }
            }
            break;
            default:
                break;
        }
    }

    public void showToast(String showString) {
        ToastUtil.showWithDuration(showString, Toast.LENGTH_LONG);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only used through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        LogUtil2.debug(getClass(), "onDestroy");
        notificationManager.cancelAll();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Created once; later starts reuse the static manager.
        if (downloader == null) {
            downloader = DownloadManager2.getInstance(getApplicationContext());
        }
        // The base implementation returns START_STICKY, and under that mode a restarted service
        // receives a null Intent, which is skipped here.
        if (intent != null) {
            handleIntent(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        LogUtil2.debug(getClass(), "onDestroy");
        // Removing the app's task clears the notifications but neither stops the service nor
        // pauses the downloads.
        notificationManager.cancelAll();
        super.onTaskRemoved(rootIntent);
    }
}
