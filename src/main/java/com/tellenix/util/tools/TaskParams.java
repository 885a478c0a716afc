/*
 * Plain request holder for SocketAsyncTask: a TaskType ordinal, three string arguments and the
 * owning task.
 */
package com.tellenix.util.tools;

public class TaskParams
{
	public TaskParams(SocketAsyncTask owner)
	{
		this.owner = owner;
	}

	final SocketAsyncTask owner;
	public Integer taskType;
	public String firstParam;
	public String secondParam;
	public String thirdParam;
}
