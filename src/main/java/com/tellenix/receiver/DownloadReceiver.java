package com.tellenix.receiver;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import com.tellenix.global.EverStarApplication;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.constants.ApiUrls;

import java.io.File;

/**
 * Receiver registered from an Activity that reacts to finished DownloadManager downloads. It looks
 * up the download whose id is stored under "downloadId" in preferences and, when that download
 * succeeded, opens the file with the package installer. If launching the installer throws, it
 * falls back to an app-store page for this package, then to a browser download link, and finally
 * to a toast when neither can be handled. The static instance and filter pair each register with
 * its unregister call.
 */
public class DownloadReceiver extends BroadcastReceiver {
    private static DownloadReceiver instance;
    private static IntentFilter filter;

    public static void register(Activity context) {
        filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        instance = new DownloadReceiver();
        context.registerReceiver(instance, filter);
    }

    public static void unregister(Activity context) {
        // The null check makes a second unregister, or one without a prior register, do nothing.
        if (null != filter && null != instance) {
            context.unregisterReceiver(instance);
            instance = null;
            filter = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // Only the stored id is queried, whichever download actually triggered the broadcast;
            // -1 is used when no id was saved.
            long downloadId = PreferenceHelper.getLong("downloadId", -1);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            DownloadManager downloadManager = (DownloadManager) EverStarApplication.context.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            // Nothing happens when the query returns no row.
            if (cursor.moveToFirst()) {
                //下载状态
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // Any status other than successful, such as failed or paused, is ignored.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    String fileUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));

                    Intent install = new Intent(Intent.ACTION_VIEW);
                    try {
                        // Any exception from building or starting the install intent sends control
                        // to the store and browser fallbacks below.
                        install.setDataAndType(Uri.fromFile(new File(fileUri)), "application/vnd.android.package-archive");
                        // NEW_TASK is required because the activity is started from the
                        // application context rather than an activity.
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        EverStarApplication.context.startActivity(install);
                    } catch (Exception e) {
                        Intent marketIntent = new Intent();
                        marketIntent.setAction(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
                        //启动应用市场
                        if (null != marketIntent.resolveActivity(context.getPackageManager())) {
                            ToastUtil.show("打开更新包失败,尝试使用商店更新中...", Toast.LENGTH_LONG);
                            context.startActivity(marketIntent);
                        } else {
                            //使用浏览器访问下载
                            marketIntent.setData(Uri.parse(ApiUrls.apkUrl("SANJIGGYINGYANGSHI")));
                            if (null != marketIntent.resolveActivity(context.getPackageManager())) {
                                ToastUtil.show("打开更新包失败,尝试使用浏览器下载更新...", Toast.LENGTH_LONG);
                                context.startActivity(marketIntent);
                            } else {
                                ToastUtil.show("天啊，您没安装应用市场，连浏览器也没有，您买个手机干啥？", Toast.LENGTH_SHORT);
                            }
                        }
                    }

                }
            }
        }
    }

}
