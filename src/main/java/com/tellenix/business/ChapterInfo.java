/*
 * Serializable chapter record filled by ExamDataManager, which writes the name through setName and
 * the section and exam lists through package access; setName strips newlines and needs a non-null
 * name.
 */
package com.tellenix.business;

import java.io.Serializable;
import java.util.List;

public class ChapterInfo implements Serializable {

	String name;
	List<SectionInfo> sections;
	List<ExamInfo2> exams;

	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name.replace("\n", "");
	}
	
	public List<SectionInfo> getSections() {
		return sections;
	}
	
	public List<ExamInfo2> getExams() {
		return exams;
	}
}
