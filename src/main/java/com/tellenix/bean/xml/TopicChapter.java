/*
 * Abstract base that requires each subclass to supply an extvalue, an id and a role.
 */
package com.tellenix.bean.xml;

import com.tellenix.bean.God;

public abstract class TopicChapter extends God{
	public abstract int getExtvalue();
	public abstract int getId();
	public abstract int getRole();
}
