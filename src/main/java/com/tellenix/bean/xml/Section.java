/*
 * Carries one section's name, id and TKItem list, and implements the three abstract getters of
 * TopicChapter with its own fields.
 */
package com.tellenix.bean.xml;

import java.util.List;

public class Section extends TopicChapter{

	private String extname;
	/**
	 * extvalue and role start at 1, so a Section whose setters for them are never called reports 1
	 * from getExtvalue and getRole.
	 */
	private int extvalue = 1;
    private String name;
    private int id;
    private int role = 1;
    private List<TKItem> items;
    
    public String getExtname() {
		return extname;
	}
	@Override
	public int getExtvalue() {
		return extvalue;
	}
	@Override
	public int getId() {
		return id;
	}
	public List<TKItem> getItems() {
		return items;
	}
	public String getName() {
		return name;
	}
	@Override
	public int getRole() {
		return role;
	}
	public void setExtname(String extname) {
		this.extname = extname;
	}
	public void setExtvalue(int extvalue) {
		this.extvalue = extvalue;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	public void setItems(List<TKItem> items) {
		this.items = items;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRole(int role) {
		this.role = role;
	}
	
}
