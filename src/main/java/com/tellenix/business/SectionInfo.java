/*
 * Section name plus its ItemInfo list; setName strips newlines and requires a non-null name, while
 * ExamDataManager fills the list directly.
 */
package com.tellenix.business;

import java.io.Serializable;
import java.util.List;

public class SectionInfo implements Serializable {

	String name;
	List<ItemInfo> items;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name.replace("\n", "");
	}

	public List<ItemInfo> getItems() {
		return items;
	}
}
