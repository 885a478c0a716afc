/*
 * Blocking counterpart of NoteUploadAsyncTask. run posts the stored note records as JSON on the
 * calling thread. When the server answers with code 1, it updates the notes' sync time and removes
 * the matching pending records. NoteSyncManager.uploadNotes creates it from the note records that
 * uploadPendingSync collected, and no callback reports the outcome.
 */
package com.tellenix.util.tools;

import android.text.TextUtils;

import com.tellenix.bean.db.UploadUserInfo;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;

import java.util.List;

import okhttp3.FormBody;

import org.json.JSONObject;

class NoteUploadTask implements Runnable {
    final NoteSyncManager owner;
    /**
     * Held by reference and read twice, once for the JSON and once for the id list, so it must not
     * change while run executes.
     */
    private List<UploadUserInfo> uploadRecords;

    public NoteUploadTask(NoteSyncManager owner, List<UploadUserInfo> records) {
        this.owner = owner;
        uploadRecords = records;
    }

    @Override
    public void run() {
        try {

            String notes = NoteSyncManager.toNotesJson(uploadRecords);

            FormBody requestBody = new FormBody.Builder()
                    .add("phoneId", owner.userInfo.getTmDevice())
                    .add("dbType", String.valueOf(10178))
                    .add("notes", notes)
                    .build();
            //post到更新笔记的服务器接口
            CacheManager cacheManager = CacheManager.getInstance(owner.context);
            String notebookResponseText = cacheManager.post(CachePolicy.NetOnly,
                    String.format("http://notes.example/note/user/%s.do", owner.userInfo.username), requestBody);

            if (!TextUtils.isEmpty(notebookResponseText)) {
                JSONObject notebookResult = new JSONObject(notebookResponseText);
                if (notebookResult.getInt("code") == 1) {
                    String testIDs = "";
                    // Builds a comma list with no trailing comma; for example, ids 5 and 9 become
                    // "5,9".
                    for (int i = 0; i < uploadRecords.size(); i++) {
                        testIDs += uploadRecords.get(i).getTestid();
                        if (i != uploadRecords.size() - 1) {
                            testIDs += ",";
                        }
                    }
                    String syncTime = notebookResult.getString("time");
                    DatabaseAdapter.updateNoteTime(owner.context, testIDs, Long.valueOf(syncTime));
                    DatabaseAdapter.deleteUploadInfo(owner.context, 2,
                            1);
                }
                LogUtil2.log("PutMyNoteTask", "PutMyNoteTask :" + notes + ":" + notebookResponseText.toString());
            }

        } catch (
                Exception e) {
            // Any failure, whether network, JSON parsing, or a missing code or time, is printed
            // and leaves the pending records in place for a later upload.
            e.printStackTrace();
        }
    }
}
