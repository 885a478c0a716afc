/*
 * Middle level of the compass tree: a title and its CompassChild list, filled by ExamDataManager
 * through package access; setTitle strips newlines from a non-null title.
 */
package com.tellenix.business;

import java.io.Serializable;
import java.util.List;

public class CompassGroup implements Serializable{
	private String title;
	List<CompassChild> children;
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title.replace("\n", "");
	}

	public List<CompassChild> getChildren() {
		return children;
	}

}
