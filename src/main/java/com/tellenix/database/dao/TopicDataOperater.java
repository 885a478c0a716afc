/*
 * Reads and writes question data for the topic screens: answers in TopicAnswer, progress snapshots
 * in DoTopicInfo, and ranked question lists in TestNetRank. It also loads question rows from
 * DataBaseTest joined with answers, notes and favorites. Each method builds a DatabaseQuery and
 * hands it a cursor mapper for reads or a callback for writes. Answers saved through
 * saveAnswersByDoorBell carry HasSync "false" until markAllAnswersSynced flips those unchanged
 * since getUnsyncedAnswers read them. Answers saved through saveUserAnswers are written as already
 * synced. Question lists travel as comma-separated id strings into loadTopicsByIds.
 */
package com.tellenix.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.doorbell.topic.BaseTopicDoorBell;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.bean.topicInfo.HasChapterTopicInfo;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.database.DatabaseQuery;
import com.tellenix.database.table.NetRankTable;
import com.tellenix.enumerate.GatherTopicSource;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.enumerate.TopicNetRankType;
import com.tellenix.event.ZoneIdProvider;
import com.tellenix.db.mapper.TopicEntityMapper;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.CursorUtil;
import com.tellenix.util.LogUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * 试题数据库操作类
 */
public class TopicDataOperater {
	public static final String TAG = "TopicDataOperater";
	/**
	 * Topics come back ordered by question type, then by question id within a type.
	 */
	private static String sortOrder = "DataBaseTest" + "." + "QuestionType" + " ASC, " + "DataBaseTest" + "." + "QuestionId"
			+ " ASC";

    public static int countUnsyncedAnswers(Context context, ZoneIdProvider zoneIdProvider, TopicMode mode) {
        // Counts the zone's TopicAnswer rows for one mode that still have HasSync 'false'.
        return new DatabaseQuery(context).queryObject(new IntegerCursorMapper()
                ,"TopicAnswer",new String[] {"count(*)"},"ZoneId=? AND HasSync = 'false' AND TopicMode = ?"
                ,new String[] {zoneIdProvider.getZoneId(),mode.getId()+""},null,null,null,null);
    }

    public static int countTopicsInTable(Context context, String tableName) {
        StringBuilder builder = new StringBuilder();
        // tableName is spliced into the SQL text, so it must be a literal table name. Only
        // questions present in both DataBaseTest and that table are counted.
        builder.append("DataBaseTest").append(" INNER JOIN ").append(tableName).append(" ON ").append("DataBaseTest").append(".").append("QuestionId").
                append("=").append(tableName).append(".").append("QuestionId");
        return CursorUtil.toInt(new DatabaseQuery(context).queryObject(new CountMapper(), builder.toString(), new String[]{" count (*)"}, null, null, null, null, null, null), 0);
    }

    private static long saveAnswersToTable(Context context, String zoneId, List<TopicEntity> entities, TopicMode mode, boolean hasSync) {
        // When CollectionUtils.isEmpty reports the list empty, no query is opened and 0 is
        // returned.
        if (CollectionUtils.isEmpty(entities)) return 0;
        long result = new DatabaseQuery(context).execute(new SaveChangedAnswersWithZoneCallback(entities,mode,zoneId,hasSync));
        LogUtil2.debug("baseSaveAnswer", "lines:" + result);
        return result;
    }

    public static long saveTopicAnswers(Context context, ArrayList<TopicEntity> entityList,boolean hasSync) {
        if (CollectionUtils.isEmpty(entityList)) {
            return 0;
        }
        return new DatabaseQuery(context).execute(new SaveTopicAnswersCallback(entityList, hasSync));
    }

    public static long saveAnswersByDoorBell(Context context, List<TopicEntity> entities, BaseTopicDoorBell doorBell) {
        // Door bells that expose a zone get zone-aware rows; others are saved without ZoneId. Both
        // paths pass hasSync false, so the rows count as unsynced.
        if (doorBell instanceof ZoneIdProvider) {
            return saveAnswersToTable(context,((ZoneIdProvider)doorBell).getZoneId(),entities,doorBell.getTopicMode(),false);
        }
        return saveChangedAnswers(context, entities, doorBell.getTopicMode(), false);
    }

    /**
     * 更新或者插入用户的答题数据
     * @return  返回答题数据的条数
     */
    public static long saveUserAnswers(Context context, List<AnswerBean> answerBeanList, TopicMode topicMode, String zoneId) {
        if (CollectionUtils.isEmpty(answerBeanList)) {
            return 0;
        }
        // SaveAnswersCallback stores every answer with HasSync "true" and returns the list size.
        return new DatabaseQuery(context).execute(new SaveAnswersCallback(answerBeanList,topicMode,zoneId));
    }

    public static long saveAnswersFromTopics(Context context, List<TopicEntity> entities, TopicMode mode, String zoneId, boolean hasSync) {
        return saveAnswersToTable(context, zoneId, entities, mode, hasSync);
    }

    public static HasChapterTopicInfo getLastDoTopicInfo(Context context) {
        // Only Exam and Practice snapshots are considered; the newest by UpdateTime wins.
        String selection = "TopicMode" + " = " + TopicMode.Exam.getId() + " OR " + "TopicMode" + " = " + TopicMode.Practice.getId();
        String json = new DatabaseQuery(context).queryObject(new LastDoTopicInfoMapper(), "DoTopicInfo", new String[]{"DoTopicInfoBean"}, selection, null, null, null,
                " "+ "UpdateTime" + " DESC", " 1");
        // No matching row means null is returned rather than a parsed object.
        return json != null ? HasChapterTopicInfo.objectFromData(json) : null;
    }

    public static String getDoTopicInfoJson(Context context, TopicMode topicMode) {
        // Returns the raw JSON of the newest snapshot for the mode, limited to one row.
        return new DatabaseQuery(context).queryObject(new DoTopicInfoMapper(), "DoTopicInfo", new String[] { "DoTopicInfoBean" }, "TopicMode" + " =?",
                new String[] { topicMode.getId() + "" }, null, null, " " + "UpdateTime" + " DESC", " 1");
    }
    /**
     * 查询某种章节模式和区域的doTopicInfo
     */
    public static String getDoTopicInfoForZone(Context context, TopicMode topicMode, String zoneId) {
        // Same as getDoTopicInfoJson, but the ZoneId must also match.
        return new DatabaseQuery(context).queryObject(new DoTopicInfoZoneMapper(), "DoTopicInfo", new String[] { "DoTopicInfoBean", "ZoneId" },
                "TopicMode" + " =? AND " + "ZoneId" + " =? ", new String[] { topicMode.getId() + "", zoneId },null, null,
                " " + "UpdateTime" + " DESC", " 1");
    }

    private static String getQuestionIds(Context context, String table, GatherTopicSource gatherTopicSource) {
        String selection = null;
        // A null source or All applies no filter; any other source restricts rows by its
        // MainTestItem id.
        if (gatherTopicSource != null && gatherTopicSource != GatherTopicSource.All) {
            selection = "MainTestItem" + " = " + gatherTopicSource.getId();
        }
        // group_concat yields the ids comma-joined, e.g. "3,7,9", ready for the IN list of
        // loadTopicsByIds.
        return new DatabaseQuery(context).queryObject(new GroupConcatMapper(), table, new String[] { "group_concat(" + "QuestionId" + ")" },selection,
                null, null, null, null, null);
    }

    public static List<TopicEntity> loadTopicsByTestNumber(Context context, int testNumber, TopicMode topicMode) {
        final String testNumberList = DatabaseAdapter.getTestNumberList(context, testNumber);
        return loadTopicsByIds(context, testNumberList,topicMode);
    }

    /**
     * 加载我的笔记中的试题
     */
    public static List<TopicEntity> loadNoteTopics(Context context, GatherTopicSource gatherTopicSource) {
        return loadTopicsByIds(context,getQuestionIds(context, "MyNote", gatherTopicSource), TopicMode.LookUpNotes);
    }

    public static List<TopicEntity> loadRankTopics(Context context, TopicNetRankType rankType) {
        return loadTopicsByIds(context, getTestNumberList(context, rankType), TopicMode.ViewRank);
    }

    /**
     * 加载错题集中的试题
     */
    public static List<TopicEntity> loadWrongTopics(Context context, GatherTopicSource gatherTopicSource) {
        // Wrong topics load with Exam mode, so their answers join from Exam-mode TopicAnswer rows.
        return loadTopicsByIds(context,getQuestionIds(context, "MyWrongSet", gatherTopicSource),TopicMode.Exam);
    }

    public static List<TopicEntity> loadFavoriteTopics(Context context, GatherTopicSource gatherTopicSource) {
        return loadTopicsByIds(context, getQuestionIds(context, "MyFavorite",gatherTopicSource),TopicMode.ReviewCollection);
    }

    public static List<TopicEntity> loadTopicsByIds(Context context,String ids,TopicMode topicMode) {
        // ids is spliced into the IN list as text, so it must be comma-separated numbers; a null
        // id list becomes null there and matches no row. The LEFT JOINs keep each question even
        // without an answer, favorite or note. IFNULL maps a missing SubQuestionId to 0, so such
        // questions still match answers stored with SubQuestionId 0. Only answers of the given
        // mode are joined.
        String sql = " SELECT DataBaseTest.* ,TopicAnswer.UserAnswer , MyNote.MyNote , MyFavorite.QuestionId AS MyFavorite FROM DataBaseTest LEFT JOIN "
                + "TopicAnswer ON DataBaseTest.QuestionId=TopicAnswer.QuestionId AND  IFNULL (DataBaseTest.SubQuestionId,0)=TopicAnswer.SubQuestionId"
                + " AND TopicMode = "+topicMode.getId()+" LEFT JOIN MyFavorite ON DataBaseTest.QuestionId=MyFavorite.QuestionId"
                + " LEFT JOIN MyNote ON DataBaseTest.QuestionId=MyNote.QuestionId WHERE DataBaseTest.QuestionId IN  ( " + ids + " ) ORDER BY " + sortOrder;

        final List<TopicEntity> topicEntities = loadTopicsByQuery(context, sql);
        return topicEntities;
    }

    private static List<TopicEntity> loadTopicsByQuery(Context context, String sql) {
        return new DatabaseQuery(context).rawQueryList(new TopicEntityMapper(),sql, null);
    }

    public static boolean saveTestNumberList(Context context, int infoTable, String testNumList) {
        boolean isSaved = true;
        // The length is checked before trimming, so a list must be at least 10 characters counting
        // its commas. One leading and one trailing comma are then stripped.
        if (!TextUtils.isEmpty(testNumList)&&testNumList.length()>=10) {
            if(testNumList.endsWith(","))
                testNumList=testNumList.substring(0,testNumList.length()-1);
            if(testNumList.startsWith(","))
                testNumList=testNumList.substring(1);
            ContentValues values=new ContentValues();
            // E.g. ",1,2,3,4,5," passes, trims to "1,2,3,4,5" and records AllTestNum 5.
            String[] testNumItems = testNumList.split(",");
            values.put(NetRankTable.INFO_TABLE, infoTable);
            values.put("TestNumberList", testNumList);
            values.put("AllTestNum", testNumItems.length);
            new DatabaseQuery(context.getApplicationContext()).execute(new TestNumberListInsertCallback(values));
        } else {
            isSaved = false;
        }
        // true only says the insert was handed to the query; the callback's result is not checked.
        return isSaved;
    }

    public static boolean saveDoTopicInfo(Context context, DoTopicInfo doTopicInfo, TopicMode mode) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("UpdateTime", System.currentTimeMillis());
        if (doTopicInfo instanceof ZoneIdProvider) {
            initialValues.put("ZoneId", ((ZoneIdProvider) doTopicInfo).getZoneId());
        } else {
            // Snapshots without a zone are stored under ZoneId 0.
            initialValues.put("ZoneId", 0);
        }
        initialValues.put("TopicMode", mode.getId());
        initialValues.put("DoTopicInfoBean", doTopicInfo.toJson());
        // Any row this insert conflicts with is replaced. The result is true whenever the returned
        // id is not 0.
        return new DatabaseQuery(context).execute(new DoTopicInfoInsertCallback(initialValues)) != 0L;
    }

    public static long resetAndSaveAnswers(Context context, List<TopicEntity> entities, TopicMode mode, String zoneId, boolean hasSync) {
        if (CollectionUtils.isEmpty(entities))
            return 0;
        // Clears each entity's answer in the caller's list before saving, so the written rows hold
        // empty answers.
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).setUserAnswerAndMarkModify("");
        }
        return saveAnswersToTable(context, zoneId, entities, mode, hasSync);
    }

    private static String getTestNumberList(Context context, TopicNetRankType infoTable) {
        // Reads the stored comma-separated id list for the rank type's InfoTable id.
        return new DatabaseQuery(context).queryObject(new TestNumberListMapper(),
                "TestNetRank", new String[] { "TestNumberList" }, "InfoTable" + "=?",
                new String[] { infoTable.getId() + "" }, null, null, null, null);
    }

    public static List<AnswerBean> getUnsyncedAnswers(Context context) {

        // Only modes whose id is at most Exam's id are returned. The null projection reads every
        // column for AnswerBeanMapper.
        return new DatabaseQuery(context).queryList(new AnswerBeanMapper(),
                "TopicAnswer",
                null,
                "HasSync" + " = 'false' AND "+"TopicMode"+" <= "+TopicMode.Exam.getId(),
                null, null, null, null, null);
    }

    public static long markAllAnswersSynced(Context context, List<AnswerBean> answers) {
        // ResetSyncCallback updates only rows whose answer still equals the one read, so an answer
        // changed since getUnsyncedAnswers stays unsynced. It always returns 0.
        return new DatabaseQuery(context).execute(new ResetSyncCallback(answers));
    }

    /**
     * 保存有变化的答案
     */
    private static long saveChangedAnswers(Context context, List<TopicEntity> entities, TopicMode mode, boolean hasSync) {
        // Only entities flagged as modified are written, without ZoneId; the logged count is the
        // number written.
        if (CollectionUtils.isEmpty(entities)) return 0;
        long result = new DatabaseQuery(context).execute(new SaveChangedAnswersCallback(entities,mode,hasSync));
        LogUtil2.debug("baseSaveAnswer", "lines:" + result);
        return result;
    }


}
