/*
 * Coordinates syncing of favorites, wrong-question sets, right sets and notes between the local
 * database and the server. It owns the context, the shared socket field and the user info, which
 * every task class reads through its owner reference. uploadPendingSync and uploadPendingAsync
 * read the pending change records, group them by table and operation, and hand each group to an
 * upload task, while the fetch methods start download tasks. Methods that build a Runnable call
 * run on the caller's thread; those that build an AsyncTask execute it and pass the handler along.
 */
package com.tellenix.util.tools;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenix.bean.db.UploadUserInfo;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoteSyncManager {
    /**
     * Always the application context from EverStarApplication, whatever context the constructor
     * receives.
     */
    protected Context context;
    /**
     * Written by every socket-based task when it connects, so concurrent tasks replace each
     * other's value.
     */
    Socket socket;
    /**
     * Reference to EverStarApplication.userInfo taken at construction; if that static field is
     * later reassigned, this field still points to the old object.
     */
    UserInfo userInfo;

    public NoteSyncManager( Context context) {
        this.context = EverStarApplication.getApp();
        this.userInfo = EverStarApplication.userInfo;
    }


    /**
     * Serializes note records into a JSON array of objects. For example, test id 7 with flag 1 and
     * note "a" gives an object with QuestionId "7" as a string, OperFlag 1 and MyNote "a". An
     * empty list gives "[]", and a null list throws because only JSONException is caught.
     */
    public static String toNotesJson(List<UploadUserInfo> noteInfos) {
        JSONArray jsonArray = null;
        String result = null;
        try {
            jsonArray = new JSONArray();
            int count = noteInfos.size();
            for (int i = 0; i < count; i++) {
                UploadUserInfo info = noteInfos.get(i);
                String questionId = String.valueOf(info.getTestid());
                int operFlag = info.getOperflag();
                String content = info.getMynote();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("QuestionId", questionId);
                jsonObject.put("OperFlag", operFlag);
                jsonObject.put("MyNote", content);
                jsonArray.put(jsonObject);
            }
            result = jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the partly built array is serialized with Gson instead, so the
            // result can lack the records after the failing one.
            result = new Gson().toJson(jsonArray);
        }
        return result;
    }

    /**
     * Uploads every pending change record on the calling thread and returns the number of upload
     * calls made, from 0 to 6. Nothing happens unless the DataBaseTest table has the MainTestItem
     * column and the user is logged in. pHandler is passed to the helper methods, but they do not
     * give it to the runnables.
     */
    public int uploadPendingSync(Handler pHandler) {

        int uploadTask = 0;

        if (DatabaseAdapter.tableContainsColumn(context, "DataBaseTest", "MainTestItem")) {
            if (EverStarApplication.userInfo.hasLogin()) {
                List<UploadUserInfo> uploadUserInfos = DatabaseAdapter.getUploadInfoList(context);
                List<UploadUserInfo> pastInfos = new ArrayList<>();
                String putFavoriteIds = "";
                String delFavoriteIds = "";
                String putWrongSetIds = "";
                String delWrongSetIds = "";
                String putRightSetIds = "";
                // Table code 1 is favorites and 3 is wrong sets; each is split into adds (operflag
                // 1) and removals (any other flag). Code 2 collects note records, and code 4
                // collects right-set adds regardless of flag. Ids are joined with a trailing "#",
                // so favorite adds for tests 5 and 9 give "5#9#".
                for (int i = 0; i < uploadUserInfos.size(); i++) {
                    if (uploadUserInfos.get(i).getTableinfo() == 1) {
                        if (uploadUserInfos.get(i).getOperflag() == 1) {
                            putFavoriteIds += uploadUserInfos.get(i).getTestid();
                            putFavoriteIds += "#";
                        } else {
                            delFavoriteIds += uploadUserInfos.get(i).getTestid();
                            delFavoriteIds += "#";
                        }
                    } else if (uploadUserInfos.get(i).getTableinfo() == 3) {
                        if (uploadUserInfos.get(i).getOperflag() == 1) {
                            putWrongSetIds += uploadUserInfos.get(i).getTestid();
                            putWrongSetIds += "#";
                        } else {
                            delWrongSetIds += uploadUserInfos.get(i).getTestid();
                            delWrongSetIds += "#";
                        }
                    } else if (uploadUserInfos.get(i).getTableinfo() == 2) {
                        pastInfos.add(uploadUserInfos.get(i));
                    } else if (uploadUserInfos.get(i).getTableinfo() == 4) {
                        putRightSetIds += uploadUserInfos.get(i).getTestid();
                        putRightSetIds += "#";
                    }
                }

                // Each non-empty group counts as one task; for example, two favorite adds plus one
                // note record give a return value of 2.
                if (!TextUtils.isEmpty(putFavoriteIds)) {
                    putFavorite(putFavoriteIds, pHandler);
                    uploadTask++;
                }
                if (!TextUtils.isEmpty(delFavoriteIds)) {
                    delFavorite(delFavoriteIds, pHandler);
                    uploadTask++;
                }
                if (!TextUtils.isEmpty(putWrongSetIds)) {
                    putWrongSet(putWrongSetIds, pHandler);
                    uploadTask++;
                }
                if (!TextUtils.isEmpty(delWrongSetIds)) {
                    delWrongSet(delWrongSetIds, pHandler);
                    uploadTask++;
                }

                if (!TextUtils.isEmpty(putRightSetIds)) {
                    putRightSet(putRightSetIds, pHandler);
                    uploadTask++;
                }
                if (pastInfos.size() > 0) {
                    uploadNotes(pastInfos, pHandler);
                    uploadTask++;
                }
            }
        }
        return uploadTask;
    }

    public void fetchNewFavorites() {
        // Runs on the calling thread; NewItemsFetchTask stores the result as a comma-separated
        // string.
        new NewItemsFetchTask(this,1).run();
    }

    public void putFavoriteAsync(String testID, Handler pHandler) {
        // Op code "1". UserInfoUploadTask maps codes 1 to 5 to favorite add, favorite removal,
        // wrong-set add, wrong-set removal and right-set add.
        new UserInfoUploadTask(this,pHandler).execute(new String[]{testID, "1"});
    }

    public void uploadNotesAsync(List<UploadUserInfo> noteInfos, Handler pHandler) {
        new NoteUploadAsyncTask(this,pHandler).execute(noteInfos);
    }

    /**
     * Uses the same guard, grouping and return count as uploadPendingSync, but each group goes to
     * an AsyncTask that receives the handler. The method therefore returns before any upload
     * finishes, and the handler hears from each task as it ends.
     */
    public int uploadPendingAsync(Handler pHandler) {

        int uploadTask = 0;

        if (DatabaseAdapter.tableContainsColumn(context, "DataBaseTest", "MainTestItem")) {
            if (EverStarApplication.userInfo.hasLogin()) {
                List<UploadUserInfo> uploadUserInfos = DatabaseAdapter.getUploadInfoList(context);
                List<UploadUserInfo> pastInfos = new ArrayList<>();
                String putFavoriteIds = "";
                String delFavoriteIds = "";
                String putWrongsetIds = "";
                String delWrongsetIds = "";
                String putRightSetIds = "";
                for (int i = 0; i < uploadUserInfos.size(); i++) {
                    if (uploadUserInfos.get(i).getTableinfo() == 1) {
                        if (uploadUserInfos.get(i).getOperflag() == 1) {
                            putFavoriteIds += uploadUserInfos.get(i).getTestid();
                            putFavoriteIds += "#";
                        } else {
                            delFavoriteIds += uploadUserInfos.get(i).getTestid();
                            delFavoriteIds += "#";
                        }
                    } else if (uploadUserInfos.get(i).getTableinfo() == 3) {
                        if (uploadUserInfos.get(i).getOperflag() == 1) {
                            putWrongsetIds += uploadUserInfos.get(i).getTestid();
                            putWrongsetIds += "#";
                        } else {
                            delWrongsetIds += uploadUserInfos.get(i).getTestid();
                            delWrongsetIds += "#";
                        }
                    } else if (uploadUserInfos.get(i).getTableinfo() == 2) {
                        pastInfos.add(uploadUserInfos.get(i));
                    } else if (uploadUserInfos.get(i).getTableinfo() == 4) {
                        putRightSetIds += uploadUserInfos.get(i).getTestid();
                        putRightSetIds += "#";
                    }
                }

                if (!TextUtils.isEmpty(putFavoriteIds)) {
                    putFavoriteAsync(putFavoriteIds, pHandler);
                    uploadTask++;
                }

                if (!TextUtils.isEmpty(delFavoriteIds)) {
                    delFavoriteAsync(delFavoriteIds, pHandler);
                    uploadTask++;
                }

                if (!TextUtils.isEmpty(putWrongsetIds)) {
                    putWrongSetAsync(putWrongsetIds, pHandler);
                    uploadTask++;
                }
                if (!TextUtils.isEmpty(delWrongsetIds)) {
                    delWrongSetAsync(delWrongsetIds, pHandler);
                    uploadTask++;
                }
                if (!TextUtils.isEmpty(putRightSetIds)) {
                    putRightSetAsync(putRightSetIds, pHandler);
                    uploadTask++;
                }
                if (pastInfos.size() > 0) {
                    uploadNotesAsync(pastInfos, pHandler);
                    uploadTask++;
                }
            }
        }
        return uploadTask;
    }

    public void fetchNewWrongSets() {
        new NewItemsFetchTask(this,2).run();
    }

    public void putFavorite(String testID, Handler pHandler) {
        // Runs UserInfoUploadRunnable synchronously with op code "1"; pHandler is not used.
        new UserInfoUploadRunnable(this,testID, "1").run();
    }

    public void uploadNotes(List<UploadUserInfo> noteInfos, Handler pHandler) {
        new NoteUploadTask(this,noteInfos).run();
    }

    /**
     * 异步获取,支持UI回调
     */
    public void fetchMyFavorites(Handler pHandler) {
        // Runs in the background and rewrites the local favorites table; the handler gets 10001
        // when the task ends.
        new MyItemsFetchTask(this,pHandler).execute(1);
    }

    public void delFavoriteAsync(String testID, Handler pHandler) {
        new UserInfoUploadTask(this,pHandler).execute(new String[]{testID, "2"});
    }

    public void fetchMyFavoritesSync(Handler pHandler) {
        // Runs FetchUserInfoTask with type 1 on the calling thread; pHandler is not used.
        new FetchUserInfoTask(this,1).run();
    }

    public void delFavorite(String testID, Handler pHandler) {
        new UserInfoUploadRunnable(this,testID, "2").run();
    }

    public void fetchMyWrongSets(Handler pHandler) {
        new MyItemsFetchTask(this,pHandler).execute(2);
    }

    public void putWrongSetAsync(String testID, Handler pHandler) {
        new UserInfoUploadTask(this,pHandler).execute(new String[]{testID, "3"});
    }

    public void fetchMyWrongSetsSync(Handler pHandler) {
        new FetchUserInfoTask(this,2).run();
    }

    public void putWrongSet(String testID, Handler pHandler) {

        new UserInfoUploadRunnable(this,testID, "3").run();
    }

    public void fetchNotesAsync(Handler pHandler) {
        Long lastSyncTime = DatabaseAdapter.getLatestNoteTime(context);
        new NoteFetchAsyncTask(this,pHandler).execute(lastSyncTime);
    }

    public void delWrongSetAsync(String testID, Handler pHandler) {
        new UserInfoUploadTask(this,pHandler).execute(new String[]{testID, "4"});
    }

    public void fetchNotes(Handler pHandler) {
        // Unboxed to long for NoteFetchTask's constructor, so a null time throws a
        // NullPointerException here.
        Long lastSyncTime = DatabaseAdapter.getLatestNoteTime(context);
        new NoteFetchTask(this,lastSyncTime).run();
    }

    public void delWrongSet(String testID, Handler pHandler) {
        new UserInfoUploadRunnable(this,testID, "4").run();
    }

    public void putRightSetAsync(String testID, Handler pHandler) {
        new UserInfoUploadTask(this,pHandler).execute(new String[]{testID, "5"});
    }

    public void putRightSet(String testID, Handler pHandler) {
        new UserInfoUploadRunnable(this,testID, "5").run();
    }
}
