/*
 * Name and id of one test inside an exam, assigned directly by ExamDataManager.
 */
package com.tellenix.business;

import java.io.Serializable;

public class TestInfo implements Serializable {

	String name;
	int id;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getId() {
		return id;
	}
}
