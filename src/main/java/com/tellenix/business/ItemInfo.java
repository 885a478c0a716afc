/*
 * Name and numeric id of one item; ExamDataManager assigns both fields directly while parsing.
 */
package com.tellenix.business;

import java.io.Serializable;

public class ItemInfo implements Serializable{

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
