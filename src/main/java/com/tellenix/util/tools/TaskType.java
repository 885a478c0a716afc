/*
 * Request kinds identified by ordinal in TaskParams.taskType, so reordering the constants changes
 * which request each number selects; for example, UerLongin_TASK is 3.
 */
package com.tellenix.util.tools;

public enum TaskType
{
	GetVersion_TASK,
	UpdateAPK_TASK,
	GetFile_TASK,
	UerLongin_TASK,
	JudgeMoney_TASK,
	PutCredit_TASK,
	GetCredit_TASK,
	PutWrongSet_TASK,
	PutFavorite_TASK,
	GetWrongSet_TASK,
	GetFavorite_TASK,
	GetModifyTest_TASK,
	GetMessage_TASK,
	PutAdvice_TASK,
	UserRegister_TASK,
	ChargVip_TASK
}
