/*
 * Maps one cursor row of the question table into a TopicEntity for the CursorMapper interface:
 * mapRow hands the row to readEntity, which copies the shared id, answer, note, favorite and
 * analysis columns. It then uses the QuestionType column to pick one per-type method. Each
 * per-type method builds the display title from the cursor position, PreTestSubject,
 * CommonTestSubject and the cleaned TestSubject, sets the TopicType and fills the options. Any
 * exception during mapping is logged and the partly filled entity is still returned.
 */
package com.tellenix.db.mapper;

import android.database.Cursor;
import android.text.TextUtils;

import com.tellenix.bean.TopicEntity;
import com.tellenix.database.CursorMapper;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.enumerate.TopicType;
import com.tellenix.util.LogUtil2;

/**
 * 题目数据集到TopicEntity的映射类
 */
public class TopicEntityMapper implements CursorMapper {
    /**
     * Log tag passed to LogUtil2 when readEntity catches an exception.
     */
    public static final String TAG = "TopicEntityRowMapper";

    /**
     * 处理从数据库读取的文本
     * @param text 数据库中的原始文本
     * @return 处理后的文本
     */
    private String cleanText(String text) {
        // Subject, option and analysis text all go through this one call; PreTestSubject,
        // QuestionAnswer, MyNote and UserAnswer are used raw, and CommonTestSubject is cleaned
        // only when it passes the length test.
        return DatabaseAdapter.decodeHexString(text);
    }

    /**
     * 映射单选题数据
     *
     * @param cursor  题目数据
     * @param topicEntity  数据封装对象
     */
    private void mapSingleChoice(Cursor cursor, TopicEntity topicEntity) {
        String mainContent = cleanText(cursor.getString(cursor.getColumnIndex("TestSubject")));
                topicEntity.TestSubject = mainContent;
        String prefix = cursor.getString(cursor.getColumnIndex("PreTestSubject"));

        if (!TextUtils.isEmpty(prefix)) {
            // The newline is added only for a non-empty prefix, so prefix "Ch1" at cursor position
            // 0 gives a title of "Ch1\n1. " plus the subject.
            prefix += "\n" ;
        }

        // Numbering uses the cursor position plus one, not the row index passed to readEntity.
        topicEntity.title = prefix+(cursor.getPosition() + 1) + ". " + mainContent;


        topicEntity.type = TopicType.SingleChoice;

        addAllOptions(cursor, topicEntity);
    }

    private void addOption(final Cursor cursor,TopicEntity topicEntity, String columnName) {
        String option = cleanText(cursor.getString(cursor.getColumnIndex(columnName)));
        // Blank markers are dropped, so the option list holds only real answers, in column order.
        if (isBlankOption(option)) {
            return;
        }

        topicEntity.options.add(option);
    }

    /**
     * 映射配伍题数据
     * @param cursor  题目数据
     * @param topicEntity  数据封装对象
     */
    private void mapCooperate(Cursor cursor,TopicEntity topicEntity) {
        String mainContent = cleanText(cursor.getString(cursor.getColumnIndex("TestSubject")));
        topicEntity.TestSubject = mainContent;

        String mainNumber = cursor.getString(cursor.getColumnIndex("PreTestSubject"));
        String commonContent = cursor.getString(cursor.getColumnIndex("CommonTestSubject"));

        // The length test runs on the raw column before cleanText. A common stem of eight
        // characters or fewer is treated as absent, and the sub-number moves into the header
        // instead: mainNumber "3" at position 4 gives "【配伍选择题3】\n5. " plus the subject.
        if (commonContent.length() > 8) {
            commonContent = cleanText(commonContent);
            topicEntity.CommonSubject = commonContent;

            if (!TextUtils.isEmpty(commonContent)) {
                commonContent += "\n" ;
            }
            topicEntity.title = "【配伍选择题】\n" + (cursor.getPosition() + 1) + ". "  + commonContent + mainNumber + ". " + mainContent;
        } else {
            topicEntity.title = "【配伍选择题" + mainNumber + "】\n" + (cursor.getPosition() + 1) + ". " + mainContent;
        }

        // Relies on readEntity having stored QuestionAnswer before dispatch: a one-character
        // answer such as "B" means single choice, while "BD" means multiple choices.
        if (topicEntity.getRightAnswer().length() == 1) {
            topicEntity.type = TopicType.SingleChoice;
        } else {
            topicEntity.type = TopicType.MultipleChoices;
        }

        addAllOptions(cursor, topicEntity);
    }

    /**
     * 判断是不是空值选项
     */
    private boolean isBlankOption(String str) {
        // && binds tighter than ||, so the length limit applies only to the ".none" suffix test:
        // "A.none" (6 characters) is blank, while "AB.none" (7) is kept as an option.
        return  TextUtils.isEmpty(str) || TextUtils.equals(str,"none") || TextUtils.equals(str,"null") || (str.length() < 7) && str.endsWith(".none");
    }

    /**
     * 映射A3,A4型题目数据
     * @param cursor  题目数据
     * @param topicEntity  数据封装对象
     */
    private void mapA3A4(Cursor cursor,TopicEntity topicEntity) {
        String mainContent = cleanText(cursor.getString(cursor.getColumnIndex("TestSubject")));
        topicEntity.TestSubject = mainContent;
        String prefix = cursor.getString(cursor.getColumnIndex("PreTestSubject"));
        String commonContent = cursor.getString(cursor.getColumnIndex("CommonTestSubject"));
        if (commonContent.length() > 8) {
            commonContent = cleanText(commonContent);
            topicEntity.CommonSubject = commonContent;

            if (!TextUtils.isEmpty(commonContent)) {
                commonContent += "\n" ;
            }
            if (!TextUtils.isEmpty(prefix)) {
                prefix += "\n" ;
            }
            // With prefix "Case 1", common stem "text" and cursor position 2, the title reads
            // "Case 1\n3. text\n" followed by the subject.
            topicEntity.title = prefix+(cursor.getPosition() + 1) + ". "  + commonContent + mainContent;

        } else {
            // In this branch the newline follows the prefix unconditionally, so an empty prefix
            // gives a title that starts with a line break.
            topicEntity.title = prefix + "\n" + (cursor.getPosition() + 1) + ". " + mainContent;
        }
        if (topicEntity.getRightAnswer().length() == 1) {
            topicEntity.type = TopicType.SingleChoice;
        } else {
            topicEntity.type = TopicType.MultipleChoices;
        }

        addAllOptions(cursor, topicEntity);

    }

    /**
     * 映射多选题的数据
     * @param cursor 题目数据集
     * @param topicEntity 题目容器
     */
    private void mapMultipleChoices(Cursor cursor,TopicEntity topicEntity) {
        // Title and options as for a single choice, then the multiple-choice type.
        mapSingleChoice(cursor, topicEntity);
        topicEntity.type = TopicType.MultipleChoices;
    }

    /**
     * 映射问答题数据
     * @param cursor  题目数据
     * @param topicEntity  数据封装对象
     */
    private void mapAnalysis(Cursor cursor,TopicEntity topicEntity) {
        // Overwrites the QuestionAnswer value that readEntity stored earlier; no options are added
        // for this type.
        topicEntity.setRightAnswer("见解析");

        String mainContent = cleanText(cursor.getString(cursor.getColumnIndex("TestSubject")));
                topicEntity.TestSubject = mainContent;
        String prefix = cursor.getString(cursor.getColumnIndex("PreTestSubject"));

        if (!TextUtils.isEmpty(prefix)) {
            prefix += "\n" ;
        }
        topicEntity.title = prefix+(cursor.getPosition() + 1) + ". " + mainContent;
        topicEntity.type = TopicType.Analysis;
    }

    /**
     * 映射判断题数据
     * @param cursor  题目数据
     * @param topicEntity  数据封装对象
     */
    private void mapTrueOrFalse(Cursor cursor,TopicEntity topicEntity) {
        // Title and type as for a single choice; the options are fixed text.
        mapSingleChoice(cursor, topicEntity);
        // Appended after any non-blank AnswerA–AnswerE values that mapSingleChoice has already
        // added.
        topicEntity.options.add("A.对");
        topicEntity.options.add("B.错");
    }

    /**
     * 映射所有题目的选项
     * @param cursor  题目数据
     * @param topicEntity  数据封装对象
     */
    private void addAllOptions(Cursor cursor,TopicEntity topicEntity) {
        // Column order fixes option order, and blank columns are skipped, so a question with three
        // filled columns gets a three-element list.
        addOption(cursor,topicEntity, "AnswerA");
        addOption(cursor,topicEntity, "AnswerB");
        addOption(cursor,topicEntity, "AnswerC");
        addOption(cursor,topicEntity, "AnswerD");
        addOption(cursor,topicEntity, "AnswerE");
    }



    /**
     * 映射案例分析题数据
     * @param cursor  题目数据
     * @param topicEntity  数据封装对象
     */
    private void mapMix(Cursor cursor,TopicEntity topicEntity) {
        String mainContent = cleanText(cursor.getString(cursor.getColumnIndex("TestSubject")));
        topicEntity.TestSubject = mainContent;

        String mainNumber = cursor.getString(cursor.getColumnIndex("PreTestSubject"));
        String commonContent = cursor.getString(cursor.getColumnIndex("CommonTestSubject"));
        //拆分选项
        String optionAColumn = cleanText(cursor.getString(cursor.getColumnIndex("AnswerA")));
        if (optionAColumn != null) {
            // Only AnswerA is read for this type. It holds all options separated by "@", and the
            // part before the first "@" is skipped: "x@foo@bar" yields options "A.foo" and
            // "B.bar", with letters taken from 'A' plus i minus one.
            String[] optionAStrings = optionAColumn.split("@");
            // An empty column returns before any option, title or type is set, leaving those at
            // the values TopicEntity starts with.
            if (optionAStrings == null || optionAColumn.length() == 0) {
                return;
            }
            for (int i = 1; i < optionAStrings.length; i++) {
                String optionIndex = String.valueOf((char) ('A' + i - 1));
                topicEntity.options.add(optionIndex + "." + optionAStrings[i]);
            }

            //拼接案例分析题干
            if (commonContent.length() > 8) {
                commonContent = cleanText(commonContent);
                topicEntity.CommonSubject = commonContent;
                if (!TextUtils.isEmpty(commonContent)) {
                    commonContent += "\n";
                }
                topicEntity.title = "【案例分析题】\n" + (cursor.getPosition() + 1) + ". " + commonContent + mainNumber + ". " + mainContent;
            } else {
                topicEntity.title = "【案例分析题" + mainNumber + "】\n" + (cursor.getPosition() + 1) + ". " + mainContent;
            }
            // Case-analysis questions are always presented as multiple choice, whatever the answer
            // length.
            topicEntity.type = TopicType.MultipleChoices;
        }

    }

    public TopicEntity readEntity(Cursor cursor, int i) {
        TopicEntity topicEntity = new TopicEntity();
        try {
            // i is the zero-based row index supplied by the caller; the stored index is one-based.
            topicEntity.setIndex(i + 1);
            topicEntity.setChapterId(cursor.getInt(cursor.getColumnIndex("ChartperId")));
            topicEntity.setQuestionId(cursor.getInt(cursor.getColumnIndex("QuestionId")));
            topicEntity.setSubquestionId(cursor.getInt(cursor.getColumnIndex("SubQuestionId")));
            topicEntity.setMainTestItem(cursor.getInt(cursor.getColumnIndex("MainTestItem")));
            // Must come before the dispatch below, because the cooperate and A3/A4 mappers choose
            // their type from this answer's length, and mapAnalysis replaces it.
            topicEntity.setRightAnswer(cursor.getString(cursor.getColumnIndex("QuestionAnswer")));
            topicEntity.setMyNote(cursor.getString(cursor.getColumnIndex("MyNote")));
            // Any non-zero stored value counts as a favorite.
            topicEntity.setMyFavorite(cursor.getInt(cursor.getColumnIndex("MyFavorite")) != 0);
            topicEntity.TestSubject =  cleanText(cursor.getString(cursor.getColumnIndex("TestSubject")));
            topicEntity.setAnalysis(cleanText(cursor.getString(cursor.getColumnIndex("Analysis"))));
            topicEntity.setUserAnswer(cursor.getString(cursor.getColumnIndex("UserAnswer")));
            String typeEnumString = cursor.getString(cursor.getColumnIndex("QuestionType"));
            topicEntity.setOriginTopicType(typeEnumString);

            // With an empty QuestionType no per-type method runs, so title, type and options are
            // left unset while the common fields above are filled.
            if (!TextUtils.isEmpty(typeEnumString)) {

                TopicType topicType = TopicType.convert2TopicType(typeEnumString);
                switch (topicType) {
                case SingleChoice:
                    mapSingleChoice(cursor, topicEntity);
                    break;
                case Cooperate:
                    mapCooperate(cursor,topicEntity);
                    break;
                case A3A4:
                    mapA3A4(cursor,topicEntity);
                    break;
                case MultipleChoices:
                    mapMultipleChoices(cursor,topicEntity);
                    break;
                case Analysis:
                    mapAnalysis(cursor,topicEntity);
                    break;
                case TrueOrFalse:
                    mapTrueOrFalse(cursor,topicEntity);
                    break;
                case Mix:
                    mapMix(cursor,topicEntity);
                    break;
                // Any other TopicType value is shown as a single-choice question.
                default:
                    mapSingleChoice(cursor, topicEntity);
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception thrown while reading columns ends mapping early, and the caller
            // receives a partly filled entity rather than an error.
            LogUtil2.logError(TAG, e);
        }
        return topicEntity;
    }

    @Override
    public Object mapRow(Cursor cursor, int i) {
        // Mapping is the same as readEntity; the result is returned as Object to match the
        // CursorMapper interface.
        return readEntity(cursor, i);
    }
}
