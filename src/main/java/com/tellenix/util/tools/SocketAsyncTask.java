/*
 * Base AsyncTask that sends one request over a fresh socket in doInBackground and hands the reply
 * string to deliverResult on the UI thread. params[0].taskType is compared with TaskType ordinals.
 * Only the login type writes a request; every other type sends nothing and just reads. Failures
 * post errorMessageId to a TaskHandler and yield an empty string. Subclasses override
 * deliverResult to use the reply.
 */
package com.tellenix.util.tools;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.tellenix.exam.AppConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 这是网络请求的AsyncTask.
 */
@Deprecated
public abstract class SocketAsyncTask extends AsyncTask<TaskParams, Integer, String>
{
	/**
	 * Static, so each new instance overwrites the context seen by all instances.
	 */
	private static Context appContext;
	/**
	 * Created during construction, so the handler binds to the constructing thread's Looper.
	 */
	private Handler handler = new TaskHandler(this);
	private static final int errorMessageId = 1;
	private static Integer cachedCount;

	public SocketAsyncTask(Context appContext)
	{
		SocketAsyncTask.appContext = appContext;
	}

	/**
	 * Make the request to server with the actual params.
	 * 
	 * @param params
	 *            Params
	 * @return Result
	 */
	protected String executeRequest(TaskParams... params)
	{
		// Only params[0] is read, so callers must pass at least one TaskParams, and its taskType
		// must be non-null because the Integer is unboxed for each comparison.
		final Socket socket = new Socket();
		String temp = "";

		try
		{
			socket.connect(new InetSocketAddress(AppConfig.serverHost, 10178), 3 * 1000);

			if (socket.isConnected())
			{
				PrintWriter out = new PrintWriter(socket.getOutputStream());
				InputStream in = socket.getInputStream();

				if (params[0].taskType == TaskType.GetVersion_TASK.ordinal()
						|| params[0].taskType == TaskType.UpdateAPK_TASK.ordinal()
						|| params[0].taskType == TaskType.GetFile_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.UerLongin_TASK.ordinal())
				{
					// Sends the prefix, then firstParam, secondParam and thirdParam separated by
					// '#'; the flush pushes them out before the read begins.
					out.write("#E@V#E@R#S@T#A@RUSERLOGIN#" + params[0].firstParam + "#" + params[0].secondParam + "#" + params[0].thirdParam);
					out.flush();
				} else if (params[0].taskType == TaskType.JudgeMoney_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.PutCredit_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.GetCredit_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.PutWrongSet_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.PutFavorite_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.GetWrongSet_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.GetFavorite_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.GetModifyTest_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.GetMessage_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.PutAdvice_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.UserRegister_TASK.ordinal())
				{

				} else if (params[0].taskType == TaskType.ChargVip_TASK.ordinal())
				{

				}

				BufferedReader br = new BufferedReader(new InputStreamReader(in));
				String line = "";
				StringBuffer buffer = new StringBuffer();
				// Reads until the server closes its side; lines are concatenated without line
				// breaks.
				while ((line = br.readLine()) != null)
				{
					buffer.append(line);
				}
				temp = buffer.toString();
				in.close();
				socket.close();

				return temp;
			} else
			{
				handler.sendEmptyMessage(errorMessageId);
			}

		} catch (IOException e)
		{
			e.printStackTrace();
			handler.sendEmptyMessage(errorMessageId);
		}

		// Reached only after a failed connect or an IOException; it returns "" unless the reply
		// had already been read when a close threw.
		return temp;
	}

	/**
	 * Deliver result to UI.
	 * 
	 * @param result
	 *            The result from {@link #executeRequest(TaskParams...)}.
	 */
	protected void deliverResult(String result)
	{
		// By default this forwards to AsyncTask's own empty onPostExecute; subclasses override it
		// to use the result.
		super.onPostExecute(result);
	}

	@Override
	protected String doInBackground(TaskParams... params)
	{
		return executeRequest(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		deliverResult(result);
	}
}
