/*
 * Posts a batch of pending note records to the user's note endpoint in the background. On success
 * it stamps the local notes with the server's sync time and clears their pending records.
 * uploadNotesAsync passes the list as the single argument. The JSON comes from
 * NoteSyncManager.toNotesJson and is sent as a form field beside the device id and the value
 * 10178.
 */
package com.tellenix.util.tools;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.tellenix.bean.db.UploadUserInfo;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.json.JSONObject;

class NoteUploadAsyncTask extends AsyncTask<List<UploadUserInfo>, Void, Map> {
    final NoteSyncManager owner;
    Handler handler ;
    public NoteUploadAsyncTask(NoteSyncManager owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    protected Map doInBackground(List<UploadUserInfo>... lists) {
        try {

            String notes = NoteSyncManager.toNotesJson(lists[0]);

            FormBody requestBody = new FormBody.Builder()
                    .add("phoneId", owner.userInfo.getTmDevice())
                    .add("dbType", String.valueOf(10178))
                    .add("notes", notes)
                    .build();
            //post到更新笔记的服务器接口
            CacheManager cacheManager = CacheManager.getInstance(owner.context);
            String notebookResponseText = cacheManager.post(CachePolicy.NetOnly,
                    String.format("http://notes.example/note/user/%s.do", owner.userInfo.username), requestBody);

            // An empty reply skips both the database update and the in-try handler message.
            if (!TextUtils.isEmpty(notebookResponseText)) {
                JSONObject notebookResult = new JSONObject(notebookResponseText);
                if (notebookResult.getInt("code") == 1) {
                    String testIDs = "";
                    // Joins ids with commas and no trailing comma, so test ids 5 and 9 give "5,9".
                    for (int i = 0; i < lists[0].size(); i++) {
                        testIDs += lists[0].get(i).getTestid();
                        if (i != lists[0].size() - 1) {
                            testIDs += ",";
                        }
                    }
                    // The time field must be numeric text; otherwise Long.valueOf throws and
                    // nothing is updated or cleared.
                    String syncTime = notebookResult.getString("time");
                    DatabaseAdapter.updateNoteTime(owner.context, testIDs, Long.valueOf(syncTime));
                    // Clears pending note records, table code 2, whose operflag is 1.
                    DatabaseAdapter.deleteUploadInfo(owner.context, 2,
                            1);
                }
                if (handler!=null){
                    handler.sendEmptyMessage(10001);
                }
                LogUtil2.log("PutMyNoteTask", "PutMyNoteTask :" + notes + ":" + notebookResponseText.toString());
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }finally {
            // Runs on every path, so after a non-empty reply the handler receives 10001 twice,
            // once from the try block and once here.
            if (handler!=null){
                handler.sendEmptyMessage(10001);
            }
        }




        return null;
    }
}
