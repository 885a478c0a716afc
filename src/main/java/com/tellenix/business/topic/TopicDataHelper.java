/*
 * Static helpers that move topic data between the exam server and local storage. The server is
 * reached through CacheManager with form posts or network-first GETs, and local storage is
 * TopicDataOperater and DatabaseAdapter. Daily training runs in order: fetch the test info, store
 * its answers, load its topics, then submit, which posts answers built by buildAnswersJson and
 * saves them locally whatever the outcome. Per-mode progress objects are parsed from stored JSON
 * and rebuilt from the door bell when nothing parses. Answers flow both ways:
 * submitUnsyncedAnswers uploads pending ones, while downloadUserAnswers refuses to pull a zone's
 * answers while any are still pending.
 */
package com.tellenix.business.topic;

import android.content.ContentValues;
import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenix.R;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.Code;
import com.tellenix.bean.DailyTrainingItemBean;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.doorbell.topic.DailyTrainingDoorBell;
import com.tellenix.bean.doorbell.topic.HasChapterTopicDoorBell;
import com.tellenix.bean.doorbell.topic.NetRankTopicDoorBell;
import com.tellenix.bean.doorbell.topic.SeekPstAndChSourceTDoorBell;
import com.tellenix.bean.topic.DailyTraningTestInfo;
import com.tellenix.bean.topicInfo.DailyTrainingInfo;
import com.tellenix.bean.topicInfo.DailyTrainingWrongSetInfo;
import com.tellenix.bean.topicInfo.ExamInfo;
import com.tellenix.bean.topicInfo.LookUpNotesInfo;
import com.tellenix.bean.topicInfo.PracticeInfo;
import com.tellenix.bean.topicInfo.RedoWrongInfo;
import com.tellenix.bean.topicInfo.ReviewCollectionInfo;
import com.tellenix.bean.topicInfo.ViewRankInfo;
import com.tellenix.business.ChapterInfoManager;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.database.dao.TopicDataOperater;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.event.ZoneIdProvider;
import com.tellenix.global.EverStarApplication;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.JsonUtil;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.video.cache.NetworkHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicDataHelper {
    private static final String TAG = "TopicDataHelper";

    /**
     * Thin pass-through: the door bell decides where TopicDataOperater files the entities'
     * answers, and its long return value is handed back unchanged.
     */
    public static long saveAnswers(Context context, ArrayList<TopicEntity> entityList,BaseTopicDoorBell doorBell) {
       return TopicDataOperater.saveAnswersByDoorBell(context,entityList,doorBell);
    }

    /**
     * Returns a string resource id to show the user, or 0 when an exception interrupts the request
     * before a tip is chosen.
     */
    public static @StringRes int submitDailyTraining(Context context, String testId, List<TopicEntity> entityList, DailyTrainingItemBean item) {
        int resultTip = 0;
        boolean submitSuccess = false;
        try {
            String url = ApiUrls.testpaperSubmitUrl("SANJIGGYINGYANGSHI", testId);
            // The reported time is capped at the paper's allotted duration, which is given in
            // minutes. For example, with duration 30 the cap is 1,800,000 ms, so 2,000,000 ms
            // spent is sent as 1800 seconds.
            long costTimes = item.getEndTime() - item.getBeginTime();
            costTimes = Math.min(costTimes, item.getDuration() * 60 * 1000);

            FormBody.Builder builder = new FormBody.Builder()
                    .add("testId", testId)
                    .add("username", EverStarApplication.userInfo.getPhoneNum())
                    .add("productType", "SANJIGGYINGYANGSHI")
                    .add("beginTime", "" + item.getBeginTime())
                    .add("endTime", "" + item.getEndTime())
                    .add("duration", "" + costTimes / 1000)
                    .add("answers", buildAnswersJson(entityList,TopicMode.DailyTrainingTest));
            CacheManager instance = CacheManager.getInstance(context);
            FormBody body = builder.build();
            String response = instance.post(url, body);
            // Success is recorded before the empty check so the finally block knows whether the
            // server accepted the answers.
            submitSuccess = Code.isSuccess(response);
            // An empty response is treated as a network failure. Any other response is mapped to a
            // tip from its content.
            if (TextUtils.isEmpty(response)) {
                resultTip = R.string.network_error;
            } else {
                resultTip =Code.convertCode4DailryTraning(response);
            }

            LogUtil2.debug("submitDailyTraning", "result:" + response);
        } catch (Exception e) {
            LogUtil2.error(TAG, e);
        } finally {
            // Runs even after an exception, so the user's answers are always kept locally, flagged
            // with whether the upload succeeded, and can be uploaded later.
            TopicDataOperater.saveAnswersFromTopics(context, entityList, TopicMode.DailyTrainingTest, testId, submitSuccess);
        }
        return resultTip;
    }

    /**
     * Returns null when no test info arrives or it lists no usable question ids. Otherwise the
     * server's stored answers are saved first under zone id "0", and then the topics for those ids
     * are loaded.
     */
    public static List<TopicEntity> loadDailyTrainingTopics(Context context){
        List<TopicEntity> entities = null;
        DailyTraningTestInfo dailyTraningTestInfo = fetchDailyTrainingTestInfo(context);
        if(dailyTraningTestInfo!=null&&!TextUtils.isEmpty(dailyTraningTestInfo.getUserAbleQuestionIds())){
            LogUtil2.debug("queryDailyTraningTestData", "DailyTraningTestInfo:" + dailyTraningTestInfo);
            TopicDataOperater.saveUserAnswers(context, dailyTraningTestInfo.getAnswers(), TopicMode.DailyTrainingTest, "0");
            entities = TopicDataOperater.loadTopicsByIds(context, dailyTraningTestInfo.getUserAbleQuestionIds(), TopicMode.DailyTrainingTest);
        }
        return entities;
    }

    /**
     * Same flow as loadDailyTrainingTopics, but for a specific test paper, with its answers stored
     * under that testId instead of "0".
     */
    public static List<TopicEntity> loadDailyTrainingTopicsById(Context context, String testId){
        List<TopicEntity> entities = null;
        DailyTraningTestInfo dailyTraningTestInfo = fetchDailyTrainingTestInfoById(context,testId);
        if(dailyTraningTestInfo!=null&&!TextUtils.isEmpty(dailyTraningTestInfo.getUserAbleQuestionIds())){
            LogUtil2.debug("queryDailyTraningTestData", "DailyTraningTestInfo:" + dailyTraningTestInfo);
            TopicDataOperater.saveUserAnswers(context, dailyTraningTestInfo.getAnswers(), TopicMode.DailyTrainingTest, testId);
            entities = TopicDataOperater.loadTopicsByIds(context, dailyTraningTestInfo.getUserAbleQuestionIds(), TopicMode.DailyTrainingTest);
        }
        return entities;
    }


    /**
     * Fetches the current daily training test info network-first. A failure while fetching or
     * parsing is logged and yields null.
     */
    private static DailyTraningTestInfo fetchDailyTrainingTestInfo(Context context){
        DailyTraningTestInfo info = null;
        try {
            String urlPath = ApiUrls.wrongsUrl("SANJIGGYINGYANGSHI", EverStarApplication.userInfo.getPhoneNum(), 15);
            CacheManager instance = CacheManager.getInstance(context);
            String dailyTraningTestInfoString = instance.getString(CachePolicy.NetFirst, urlPath);
            if (TextUtils.isEmpty(dailyTraningTestInfoString)&&!Code.isSuccess(dailyTraningTestInfoString)) {
                return null;
            }
            info = DailyTraningTestInfo.objectFromData(dailyTraningTestInfoString);
        } catch (Exception e) {
            LogUtil2.error(TAG, e);
        }
        return info;
    }

    /**
     * Fetches one test paper's info by testId network-first. A failure while fetching or parsing
     * is logged and yields null.
     */
    private static DailyTraningTestInfo fetchDailyTrainingTestInfoById(Context context, String testId){
        DailyTraningTestInfo info = null;
        try {
            String urlPath = ApiUrls.testpaperPageUrl("SANJIGGYINGYANGSHI", testId, EverStarApplication.userInfo.getPhoneNum());
            CacheManager instance = CacheManager.getInstance(context);
            String dailyTraningTestInfoString = instance.getString(CachePolicy.NetFirst, urlPath);
            if (TextUtils.isEmpty(dailyTraningTestInfoString)&&!Code.isSuccess(dailyTraningTestInfoString)) {
                return null;
            }
            info = DailyTraningTestInfo.objectFromData(dailyTraningTestInfoString);
        } catch (Exception e) {
            LogUtil2.error(TAG, e);
        }
        return info;
    }


    /**
     * Returns null for a null or empty list. Otherwise the question ids are joined with commas, so
     * entities with ids 101, 205 and 330 give "101,205,330", and one batched request is made.
     */
    public static Map<String, ChaperInfoNew.ListBean> fetchQuestionsByEntities(Context context, List<TopicEntity> entities){
        Map<String, ChaperInfoNew.ListBean> map = null;
        if (!CollectionUtils.isEmpty(entities)) {
            StringBuilder sb = new StringBuilder();
            sb.append(entities.get(0).getQuestionId());
            for (int i = 1; i < entities.size(); i++) {
                if (entities.size() <= 1) break;
                sb.append(",").append(entities.get(i).getQuestionId());
            }

             map = fetchQuestionsByIds(context, sb.toString());
        }
        return map;
    }
    /**
     * Returns null when the response is empty or carries no questions. Otherwise each question is
     * keyed by its question id, and a later duplicate replaces an earlier one. A parse failure is
     * logged and returns whatever was added before it. ConcurrentHashMap throws on a null id,
     * which ends the loop the same way.
     */
    public static Map<String, ChaperInfoNew.ListBean> fetchQuestionsByIds(Context context, String ids) {
        ConcurrentHashMap<String, ChaperInfoNew.ListBean> map = new ConcurrentHashMap<>();
        FormBody.Builder builder = new FormBody.Builder().
                add("ids", ids).
                add("username", EverStarApplication.userInfo.getPhoneNum()).
                add("phoneId", EverStarApplication.userInfo.getTmDevice()).
                add("dbType", "10178");
        String url = "http://www.exam-service.example/note/questions.do";
        String response = CacheManager.getInstance(context).postForm(url, builder);
        if (!TextUtils.isEmpty(response)) {
            try {
                ChaperInfoNew chaperInfoNew = ChaperInfoNew.objectFromData(response);
                List<ChaperInfoNew.ListBean> list = chaperInfoNew.getList();
                if (CollectionUtils.isEmpty(list)) {
                    return null;
                }
                for (ChaperInfoNew.ListBean qb : list) {
                    map.put(qb.getQuestionId(), qb);
                }
            } catch (Exception e) {
                LogUtil2.error(TAG, e);
            }
            return map;
        }
        return null;
    }


    /**
     * Same keyed map as fetchQuestionsByIds, built from a chapter's GET response. It returns null
     * for an empty response or an empty list, and a partly filled map after a logged exception.
     */
    public static ConcurrentHashMap<String, ChaperInfoNew.ListBean> fetchChapterListMap(Context context, int chapterId) {
        ConcurrentHashMap<String, ChaperInfoNew.ListBean> map = new ConcurrentHashMap<>();
        try {
            String url = ApiUrls.guestChapterNoteUrl(chapterId, 10178);
            CacheManager instance = CacheManager.getInstance(context);
            String questions = instance.getString(CachePolicy.NetFirst, url);
            if (!TextUtils.isEmpty(questions)) {
                ChaperInfoNew chaperInfo = ChaperInfoNew.objectFromData(questions);
                List<ChaperInfoNew.ListBean> list = chaperInfo.getList();
                if (CollectionUtils.isEmpty(list)) {
                    return null;
                }
                for (ChaperInfoNew.ListBean qb : list) {
                    map.put(qb.getQuestionId(), qb);
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            LogUtil2.error(TAG, e);
        }
        return map;
    }

    /**
     * Progress for a daily training paper is stored per mode and test id. When nothing stored
     * parses, a fresh object is built from the door bell, so the result is never null.
     */
    public static DailyTrainingInfo getDailyTrainingInfo(Context context,DailyTrainingDoorBell doorBell) {
        String doTopicInfoForZoneString =  TopicDataOperater.getDoTopicInfoForZone(context, doorBell.getTopicMode(), ""+doorBell.getTestId());
        DailyTrainingInfo info = JsonUtil.fromJson(doTopicInfoForZoneString,DailyTrainingInfo.class);
        if(info==null){
            info = new DailyTrainingInfo(doorBell);
        }
        return info;
    }

    /**
     * Unlike getDailyTrainingInfo, this has no fallback, so callers must handle null when the zone
     * has no stored state.
     */
    public static DailyTrainingInfo queryDailyTrainingInfo(Context context, TopicMode topicMode,String zoneId) {
        String doTopicInfoForZoneString =  TopicDataOperater.getDoTopicInfoForZone(context, topicMode, zoneId);
        return JsonUtil.fromJson(doTopicInfoForZoneString,DailyTrainingInfo.class);
    }


    /**
     * The door bell must be a HasChapterTopicDoorBell, because both the lookup key (chapter id)
     * and the fallback constructor need the cast; any other door bell throws ClassCastException.
     */
    public static ExamInfo getExamInfo(Context context,BaseTopicDoorBell doorBell) {
        String doTopicInfoForZoneString = TopicDataOperater.getDoTopicInfoForZone(context,doorBell.getTopicMode(),""+((HasChapterTopicDoorBell)doorBell).getChapterId());
        ExamInfo info =  JsonUtil.fromJson(doTopicInfoForZoneString,ExamInfo.class);
        if(info==null){
            info = new ExamInfo((HasChapterTopicDoorBell)doorBell);
        }
        return info;
    }

    /**
     * Stored progress is keyed by mode and chapter id. When none parses, a new PracticeInfo starts
     * from the door bell.
     */
    public static PracticeInfo getPracticeInfo(Context context,HasChapterTopicDoorBell doorBell) {
        String doTopicInfoForZoneString = TopicDataOperater.getDoTopicInfoForZone(context,doorBell.getTopicMode(),""+doorBell.getChapterId());
        PracticeInfo info =  JsonUtil.fromJson(doTopicInfoForZoneString,PracticeInfo.class);
        if(info==null){
            info = new PracticeInfo(doorBell);
        }
        return info;
    }

    /**
     * State here is keyed by mode only. Whether it is restored or new, its position is always
     * overwritten with the door bell's, so the caller's chosen question wins over the stored one.
     */
    public static RedoWrongInfo getRedoWrongInfo(Context context,SeekPstAndChSourceTDoorBell doorBell) {
        String doTopicInfoJson = TopicDataOperater.getDoTopicInfoJson(context,doorBell.getTopicMode());
        RedoWrongInfo info = JsonUtil.fromJson(doTopicInfoJson,RedoWrongInfo.class);
        if(info==null){
            info = new RedoWrongInfo();
        }
         info.setPosition(doorBell.getPosition());
        return info;
    }


    /**
     * Like getRedoWrongInfo: state is keyed by mode, and the door bell's position always replaces
     * the stored position.
     */
    public static LookUpNotesInfo getLookUpNotesInfo(Context context,SeekPstAndChSourceTDoorBell doorBell) {
        String doTopicInfoJson = TopicDataOperater.getDoTopicInfoJson(context,doorBell.getTopicMode());
        LookUpNotesInfo info = JsonUtil.fromJson(doTopicInfoJson,LookUpNotesInfo.class);
        if(info==null){
            info = new LookUpNotesInfo();
        }
        info.setPosition(doorBell.getPosition());
        return info;
    }

    /**
     * Like getRedoWrongInfo: state is keyed by mode, and the door bell's position always replaces
     * the stored position.
     */
    public static ReviewCollectionInfo getReviewCollectionInfo(Context context,SeekPstAndChSourceTDoorBell doorBell) {
        String doTopicInfoJson = TopicDataOperater.getDoTopicInfoJson(context,doorBell.getTopicMode());
        ReviewCollectionInfo info = JsonUtil.fromJson(doTopicInfoJson,ReviewCollectionInfo.class);
        if(info==null){
            info = new ReviewCollectionInfo();
        }
        info.setPosition(doorBell.getPosition());
        return info;
    }


    /**
     * Like getRedoWrongInfo: state is keyed by mode, and the door bell's position always replaces
     * the stored position.
     */
    public static ViewRankInfo getViewRankInfo(Context context,NetRankTopicDoorBell doorBell) {
        String doTopicInfoJson = TopicDataOperater.getDoTopicInfoJson(context,doorBell.getTopicMode());
        ViewRankInfo info = JsonUtil.fromJson(doTopicInfoJson,ViewRankInfo.class);
        if(info==null){
            info = new ViewRankInfo();
        }
        info.setPosition(doorBell.getPosition());
        return info;
    }


    /**
     * Keyed by mode only, and unlike the review helpers above it keeps the stored position rather
     * than taking one from the door bell.
     */
    public static DailyTrainingWrongSetInfo getDailyTrainingWrongSetInfo(Context context,DailyTrainingDoorBell doorBell) {
        String doTopicInfoJson = TopicDataOperater.getDoTopicInfoJson(context,doorBell.getTopicMode());
        DailyTrainingWrongSetInfo info = JsonUtil.fromJson(doTopicInfoJson,DailyTrainingWrongSetInfo.class);
        if(info==null){
            info =new DailyTrainingWrongSetInfo(doorBell);
        }
        return info;
    }


    /**
     * This is an instance method, unlike the rest of the class. It keeps one ranking row per
     * dbType, updating the credit when a row exists and otherwise inserting a row stamped with the
     * current time.
     */
    public void saveCredit(Context context, int dbType, int credit) {
        if (DatabaseAdapter.getRankingCount(dbType, context) > 0) {
            DatabaseAdapter.updateRankingCredit(dbType, credit, context);
        } else {
            ContentValues values = new ContentValues();
            values.clear();
            values.put("DataBaseType", dbType);
            values.put("Credit", credit);
            values.put("DoTestTime", DatabaseAdapter.getCurrentTimeString());
            DatabaseAdapter.insertRanking(values, context);
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns a JSON array with one object per
     * entity. For example, question 101, sub-question 2, answer "A" and a mode id of 3 give
     * [{"questionId":"101","questionBId":"2","ansow":"A","kstype":"3"}]. A JSONException stops the
     * loop, and the array built so far is still returned.
     */
    public static String buildAnswersJson(List<TopicEntity> entities,TopicMode topicMode) {
        String answers;
        if (CollectionUtils.isEmpty(entities)) {
            answers =null;
        } else {
            JSONArray array = new JSONArray();
            try {
                for (int i = 0; i < entities.size(); ++i) {
                    TopicEntity topicEntity = entities.get(i);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("questionId", topicEntity.getQuestionId());
                    jsonObject.put("questionBId", topicEntity.getSubquestionId());
                    jsonObject.put("ansow", topicEntity.getUserAnswer());
                    // The mode id is sent as a string for every entry, so one call always tags all
                    // answers with the same mode.
                    jsonObject.put("kstype", ""+topicMode.getId());
                    array.put(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            answers =array.toString();
        }
       return answers;
    }




    /**
     * Uploads every locally unsynced answer in one form post, serialized by Gson as a JSON array
     * (an empty list is sent as "[]"). Answers are marked synced only when the response's "ret"
     * field equals "true". A missing or non-JSON response throws, is logged, and leaves the
     * answers unsynced.
     */
    public static void submitUnsyncedAnswers(Context context) {
        try {
            List<AnswerBean> dontSyncAnswers = TopicDataOperater.getUnsyncedAnswers(context);
             FormBody.Builder builder = new FormBody.Builder();

             Gson gson = new Gson();

             ArrayList<AnswerBean> answerBeanList = new ArrayList<>(dontSyncAnswers);
             String answerBeans = gson.toJson(answerBeanList);

            builder.add("username", EverStarApplication.userInfo.getPhoneNum())
                    .add("productType", "SANJIGGYINGYANGSHI")
                    .add("answers", answerBeans);
            CacheManager instance = CacheManager.getInstance(context);

            String quentionID = instance.postForm("http://www.exam-service.example/webq/synans.do", builder);
            JSONObject jsonObject = new JSONObject(quentionID);
            String code = jsonObject.getString("ret");
            if(TextUtils.equals("true",code)){
                // Marks synced only the answers read above, so one saved during the upload stays unsynced.
                TopicDataOperater.markAllAnswersSynced(context, dontSyncAnswers);
            }
            LogUtil2.debug(TAG,"submitAnswerWhichNoSync:size "+dontSyncAnswers.size()+" code:"+code);
        } catch (Exception e) {
            LogUtil2.error(TAG, e);
        }
    }

    /**
     * Favoriting stores the question id and its main item. Unfavoriting deletes by question id
     * alone.
     */
    public static void setFavorite(Context context, TopicEntity topicEntity, boolean favorite) {
        if (favorite) {
            FavoriteTopicInfo favoriteTopicInfo = new FavoriteTopicInfo();
            favoriteTopicInfo.setTestID(topicEntity.getQuestionId());
            favoriteTopicInfo.setMainitem(topicEntity.getMainTestItem());
            DatabaseAdapter.saveFavorite(context, favoriteTopicInfo, true);
        } else {
            DatabaseAdapter.deleteFavorite(context, topicEntity.getQuestionId());
        }
    }

    /**
     * Does nothing offline. A fetched id list shorter than 10 characters is ignored. Line breaks
     * and spaces are stripped, and the list is saved for the chapter only if it is a
     * comma-separated run of 3- to 10-digit numbers. For example, "1001,1002,1003" is saved, while
     * "12,1001" is rejected because 12 has only two digits.
     */
    public static void syncChapterQuestionIds(Context context,HasChapterTopicDoorBell doorBell) {
        try {
            if (NetworkHelper.isNetworkAvailable(context)) {
                String url = ApiUrls.qidUrl("SANJIGGYINGYANGSHI",
                        ""+ChapterInfoManager.getInstance(context.getApplicationContext()).getDbVersion(),""+doorBell.getChapterId());
                String ids = CacheManager.getInstance(context).getString(CachePolicy.NetFirst, url);
                if (!TextUtils.isEmpty(ids) && ids.length() >= 10) {
                    String idsJson = ids.replace("\n", "")
                            .replace(" ", "")
                            .replace("\r\n", "")
                            .trim();
                    if(CollectionUtils.matches("^([0-9]{3,10},?)*$",idsJson)){
                        DatabaseAdapter.saveTestNumberList(context.getApplicationContext(), doorBell.getChapterId(), idsJson);
                    }
                }
            }



        } catch (Exception e) {
            LogUtil2.error(TAG, e);
        }
    }

    /**
     * Returns the count reported by saveUserAnswers, or 0 in any of these cases: the user is not
     * logged in, the door bell has no zone, there is no network, any local answer for the zone and
     * mode is still unsynced, the response or answer list is empty, or an exception is logged.
     * Checking for unsynced answers first means a download happens only when everything local has
     * already been uploaded.
     */
    public static long downloadUserAnswers(Context context,BaseTopicDoorBell doorBell) {
        if(!EverStarApplication.userInfo.hasLogin()){
            return 0L;
        }
        long lines = 0;
        if(doorBell instanceof ZoneIdProvider){
            ZoneIdProvider zoneDoorBell = (ZoneIdProvider) doorBell;
            try {
                if (!NetworkHelper.isNetworkAvailable(context)) {
                    /* 无网络，退出流程 */
                    return lines;
                }
                int dontSyncCounts = TopicDataOperater.countUnsyncedAnswers(context,zoneDoorBell,doorBell.getTopicMode());
                LogUtil2.debug("downloadUserAnswer", "dontSyncCounts:" + dontSyncCounts);
                if (dontSyncCounts != 0) {
                        /* 没有同步的用户答案，退出流程 */
                    return lines;
                }
                String url = ApiUrls.topicAnswerUrl(EverStarApplication.userInfo.getPhoneNum(), zoneDoorBell.getZoneId(), "SANJIGGYINGYANGSHI", doorBell.getTopicMode());
                String answers = CacheManager.getInstance(context).getString(CachePolicy.NetFirst, url);
                if (TextUtils.isEmpty(answers)) {
                        /* 网络返回数据有误，退出流程 */
                    return lines;
                }
                Gson gson = new Gson();
                Type type = new AnswerListTypeToken().getType();
                // Relies on AnswerListTypeToken for the element type. Without it, Gson would yield
                // a list of maps and the later save would get the wrong element type.
                ArrayList<AnswerBean> answerList = gson.fromJson(answers,type);

                if (CollectionUtils.isEmpty(answerList)) {
                        /* 用户答案为空，退出流程 */
                    return lines;
                }
                lines = TopicDataOperater.saveUserAnswers(context,answerList, doorBell.getTopicMode(), zoneDoorBell.getZoneId());
                LogUtil2.debug("downloadUserAnswer", "lines:" + lines);
            } catch (Exception e) {
                LogUtil2.error(TAG, e);
            }
        }
        return lines;
    }

    /**
     * Only door bells that are ZoneIdProviders get a task, so other door bells are silently
     * skipped. The request runs on ThreadUtil's worker rather than the caller's thread.
     */
    public static void scheduleAnswerSync(final Context context, final BaseTopicDoorBell doorBell) {
        if(doorBell instanceof ZoneIdProvider){
            ZoneIdProvider zoneDoorBell = (ZoneIdProvider) doorBell;
            Runnable runnable =new AnswerSyncTask(zoneDoorBell ,doorBell, context);
            ThreadUtil.execute(TAG,runnable );
        }
    }

    /**
     * Only a starting index of 0 triggers the scan. It returns the highest index whose answer is
     * non-empty: for example, answers at 0, 2 and 5 of 8 give 5, and no answers at all give 0. A
     * nonzero index is returned unchanged.
     */
    public static int findLastAnsweredIndex(int curIndex, List<TopicEntity> entities) {
        if(curIndex==0){
            if (CollectionUtils.isEmpty(entities)) return 0;
        	/* 找到上次做到的最后一题 */

            for (int i = 0; i < entities.size(); i++) {
                if (!TextUtils.isEmpty(entities.get(i).getUserAnswer())) {
                    curIndex = i;
                }
            }
        }
        return curIndex;
    }

    /**
     * Returns 0 for an empty list. When selectedIndex is 0, it jumps to the last answered
     * question; for example, answers at 3 and 7 of 10 topics give 7. A nonzero selectedIndex is
     * returned as given, without the clamp to the list size.
     */
    public static int resolveSelectedIndex(int selectedIndex,List<TopicEntity> entities) {
        if (CollectionUtils.isEmpty(entities)) return 0;
        int lastAnsweredIndex = findLastAnsweredIndex(selectedIndex,entities);
        int lastIndex = entities.size() - 1;
        if(lastAnsweredIndex > lastIndex) lastAnsweredIndex = lastIndex;
        if(lastAnsweredIndex!=0&&selectedIndex==0){
            selectedIndex=lastAnsweredIndex;
        }
        return selectedIndex;
    }


}
