/*
 * Background step of the sign-out flow started by UserInfoSyncRunnable. compute uploads pending
 * note sync data and then drops the user's database tables. onPostExecute resets the global user
 * info, posts a logout event on EventBus, shows a toast and finishes the activity. compute always
 * returns null, so the result carries no data.
 */
package com.tellenix.ui.activity;

import android.content.Context;
import android.os.Handler;

import com.tellenix.database.DatabaseAdapter;
import com.tellenix.update.LoginEvent;
import com.tellenix.f.task.ProgressTask;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.tools.NoteSyncManager;

import org.greenrobot.eventbus.EventBus;

class UserSyncTask extends ProgressTask {
    final UserInfoSyncRunnable syncRunnable;

    UserSyncTask(final UserInfoSyncRunnable syncRunnable, final Context context, final CharSequence charSequence) {
        super(context, charSequence);
        this.syncRunnable = syncRunnable;
    }

    @Override
    protected Object compute() {
        // The upload runs before the tables are dropped, so pending data is read while it still
        // exists.
        new NoteSyncManager(this.syncRunnable.activity.getApplicationContext()).uploadPendingSync((Handler) null);
        DatabaseAdapter.dropUserTables(this.syncRunnable.activity);
        return null;
    }

    @Override
    protected void onPostExecute(final Object o) {
        // The super call comes first, so ProgressTask's own post-run handling runs before the user
        // state is reset and the activity closes.
        super.onPostExecute(o);
        EverStarApplication.userInfo.resetUserInfo(syncRunnable.activity);
        EventBus.getDefault().post((Object) LoginEvent.Logout);
        ToastUtil.show("上传成功。", 0);
        this.syncRunnable.activity.finish();
    }
}
