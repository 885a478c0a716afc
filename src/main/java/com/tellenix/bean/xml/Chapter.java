/*
 * Holds a chapter's name with its lists of Section and Exam objects; setName removes newline
 * characters and ignores null, so a null argument keeps the previous name.
 */
package com.tellenix.bean.xml;

import com.tellenix.bean.God;

import java.util.List;

public class Chapter extends God{

	private String name;
    private List<Section> sections;
    private List<Exam> exams;
    
	public List<Exam> getExams() {
		return exams;
	}
	public String getName() {
		return name;
	}
	public List<Section> getSections() {
		return sections;
	}
	public void setExams(List<Exam> exams) {
		this.exams = exams;
	}
	public void setName(String name) {
		if (null != name) {
			this.name = name.replace("\n", "");
		}
	}
	public void setSections(List<Section> sections) {
		this.sections = sections;
	}
    
    
}
