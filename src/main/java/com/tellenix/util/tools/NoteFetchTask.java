/*
 * Synchronous twin of NoteFetchAsyncTask. run fetches note changes on the calling thread and saves
 * or deletes local notes according to each item's status, with no handler callback.
 * NoteSyncManager.fetchNotes creates it with the newest local note time.
 */
package com.tellenix.util.tools;

import android.util.Log;

import com.tellenix.bean.NoteBean;
import com.tellenix.bean.db.MyContentInfo;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.constants.ApiUrls;

import java.util.List;

class NoteFetchTask implements Runnable {
    final NoteSyncManager owner;
    /**
     * Newest local note time, taken from DatabaseAdapter.getLatestNoteTime by fetchNotes and sent
     * in the note URL.
     */
    private long lastSyncTime;

    public NoteFetchTask(NoteSyncManager owner, long lastSyncTime) {
        this.owner = owner;
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public void run() {
        try {

            String noteUserUrl = ApiUrls.noteUserUrl(owner.userInfo.username, owner.userInfo.getTmDevice(), 10178, lastSyncTime);
            CacheManager cacheManager = CacheManager.getInstance(owner.context);
            //优先拉取最新数据
            String notebookResponseText = cacheManager.load(CachePolicy.NetFirst, noteUserUrl);
            NoteBean noteBook = NoteBean.json2Obj(notebookResponseText);
            LogUtil2.log("GetUserInfoFromServer", "GetMyNoteTask" + notebookResponseText.toString());
            if (noteBook != null) {
                if (noteBook.getCode() == 1) {
                    List<NoteBean.ListBean> noteLis = noteBook.getList();
                    for (int j = 0; j < noteLis.size(); j++) {
                        NoteBean.ListBean noteItem = noteLis.get(j);
                        MyContentInfo myTestInfo = new MyContentInfo();
                        // Integer.valueOf throws NumberFormatException on a non-numeric id, and
                        // the catch turns that into an early end of the whole sync.
                        myTestInfo.setTestid(Integer.valueOf(noteItem.getQuestionID()));
                        myTestInfo.setFavoritenum(noteItem.getFavorite());
                        myTestInfo.setContent(noteItem.getContent());
                        int status = noteItem.getStatus();
                        myTestInfo.setTimedate(noteItem.getTime());
                        if (status == 1) {
                            DatabaseAdapter.saveNoteContent(owner.context, myTestInfo);
                        } else if (status == 0) {
                            DatabaseAdapter.deleteNote(owner.context, myTestInfo.getTestid(), false);
                        }
                    }
                }
                Log.e("GetMyNoteTask", notebookResponseText.toString());
            }


        } catch (Exception e) {
            // Errors are only printed; notes applied before the failure stay applied.
            e.printStackTrace();
        }
    }
}
