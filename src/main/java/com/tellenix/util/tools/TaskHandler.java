/*
 * Handler for SocketAsyncTask error messages; its switch has only a default branch, so every
 * message is ignored.
 */
package com.tellenix.util.tools;

import android.os.Handler;
import android.os.Message;

class TaskHandler extends Handler
{
	final SocketAsyncTask owner;

	TaskHandler(SocketAsyncTask owner)
	{
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			default:
				break;
		}
	}
}
