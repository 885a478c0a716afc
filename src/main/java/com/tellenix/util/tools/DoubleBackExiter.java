/*
 * Exits the app when back is pressed twice within a time window. The first press shows a toast and
 * sets pressedOnce, and a Timer task clears the flag after the delay. A second press while the
 * flag is set finishes the activity and kills the process.
 */
package com.tellenix.util.tools;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class DoubleBackExiter
{
	private static final String exitMessage = "再按一次返回键退出应用！";
	private static final int defaultDelay = 2000;
	/**
	 * Shared with ResetBackPressTask, which writes both flags from the Timer thread.
	 */
	Boolean pressedOnce = false;
	Boolean exitWindowExpired = false;

	private Activity activity;

	public DoubleBackExiter(Activity activity)
	{
		this.activity = activity;
	}

	/**
	 * 
	 * @param keyCode
	 *            传入的返回键的代码
	 * @return 总是返回false
	 */
	public boolean handleBackPress(int keyCode)
	{
		return handleBackPress(keyCode, exitMessage, defaultDelay);
	}

	/**
	 * 
	 * @param keyCode
	 *            传入的返回键的代码
	 * @param delay
	 *            两次按键之间允许的间隔(毫秒)
	 * @return 总是返回false
	 */
	public boolean handleBackPress(int keyCode, int delay)
	{
		return handleBackPress(keyCode, exitMessage, delay);
	}

	public boolean handleBackPress(int keyCode, String customMessage, int delay)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (!pressedOnce)
			{
				pressedOnce = true;
				Toast.makeText(activity, customMessage, Toast.LENGTH_SHORT).show();

				// Once the first reset has run, exitWindowExpired stays true, so later first
				// presses schedule no reset and the next back press exits.
				if (!exitWindowExpired)
				{
					Timer timer = new Timer();
					TimerTask timerTask = new ResetBackPressTask(this);
					timer.schedule(timerTask, delay);
				}
			} else
			{
				// 关闭页面并杀死进程
				activity.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}

			// Both paths return false, and keys other than back are ignored.
			return false;
		}

		return false;
	}

}
