/*
 * Serializable leaf of the compass tree; setName strips newlines and needs a non-null argument.
 */
package com.tellenix.business;

import java.io.Serializable;

public class CompassChild implements Serializable{

	String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name.replace("\n", "");
	}
	
	
}
