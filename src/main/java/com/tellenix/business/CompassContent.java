/*
 * Top level of the compass tree: a title plus its CompassGroup list, which ExamDataManager fills
 * through package access; setTitle removes newlines and needs a non-null title.
 */
package com.tellenix.business;

import java.io.Serializable;
import java.util.List;

public class CompassContent implements Serializable {

	private String title;
	List<CompassGroup> groups;
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title.replace("\n", "");
	}
	public List<CompassGroup> getGroups() {
		return groups;
	}
	
	
}
