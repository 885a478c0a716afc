/*
 * Plain record of one user operation for upload: test id, table info, operation flag, note and a
 * time value, exposed as public fields and, except timedate, through getters and setters.
 */
package com.tellenix.bean.db;

import com.tellenix.bean.God;

public class UploadUserInfo extends God{
	public int testid;
	public int tableinfo;
	public int operflag;
	public String mynote;
	public long timedate;
	public int getTestid() {
		return testid;
	}
	public int getTableinfo() {
		return tableinfo;
	}
	public int getOperflag() {
		return operflag;
	}
	public String getMynote() {
		return mynote;
	}
	public void setTestid(int testid) {
		this.testid = testid;
	}
	public void setTableinfo(int tableinfo) {
		this.tableinfo = tableinfo;
	}
	public void setOperflag(int operflag) {
		this.operflag = operflag;
	}
	public void setMynote(String mynote) {
		this.mynote = mynote;
	}
}
