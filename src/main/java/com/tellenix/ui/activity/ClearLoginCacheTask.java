/*
 * Progress task that fetches the user's favorites, wrong sets and notes through NoteSyncManager,
 * then finishes the login activity.
 */
package com.tellenix.ui.activity;

import android.content.Context;

import com.tellenix.f.task.ProgressTask;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.tools.NoteSyncManager;

class ClearLoginCacheTask extends ProgressTask {

    final Login2Activity login2Activity;

    ClearLoginCacheTask(Login2Activity login2Activity, Context context, CharSequence message) {
        super(context, message);
        this.login2Activity = login2Activity;
    }

    @Override
    protected Object compute() {
        // The three fetches run in order, and an exception in one skips the rest. It is only
        // logged, and it never stops the activity from finishing.
        try {
            NoteSyncManager noteSyncManager = new NoteSyncManager(login2Activity.getApplicationContext());
            noteSyncManager.fetchMyFavoritesSync(null);
            noteSyncManager.fetchMyWrongSetsSync(null);
            noteSyncManager.fetchNotes(null);
        } catch (Exception e) {
            LogUtil2.logError(Login2Activity.TAG, e.getMessage());
        }
        return null;

    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Runs whether or not the fetches succeeded, since compute always returns null.
        login2Activity.finish();
    }
}
