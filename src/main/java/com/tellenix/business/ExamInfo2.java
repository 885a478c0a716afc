/*
 * One exam of a chapter with its id, type, total score, question count and TestInfo list, all
 * assigned directly by ExamDataManager.
 */
package com.tellenix.business;

import java.io.Serializable;
import java.util.List;

public class ExamInfo2 implements Serializable {

	String examId;  //考试ID
	String examType;  //考试类型
	double score;  //考试总分值
	int count;   //考试题目总量            
	List<TestInfo> tests;
	
	/**
	 * Each call rewrites the stored field without newlines before returning it, and requires a
	 * non-null id.
	 */
	public String getExamId() {
		examId = examId.replace("\n", "");
		return examId;
	}
	
	public String getExamType() {
		examType  =examType.replace("\n", "");
		return examType;
	}
	
	public double getScore() {
		return score;
	}
	
	public int getCount() {
		return count;
	}
	
	public List<TestInfo> getTests() {
		return tests;
	}
	

	
	
}
