/*
 * Runs the subclass work in compute on the background thread while a modal, non-cancelable,
 * indeterminate ProgressDialog shows the given title and message. Each phase first checks whether
 * the context is a finishing Activity. If it is, no dialog is shown, compute is skipped and null
 * is returned, and dismissal is skipped.
 */
package com.tellenix.f.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

/**
 * 带进度框的异步任务
 */
public abstract class ProgressTask extends AsyncTask<Object, Integer, Object> {
	private Context context;
	private CharSequence title;
	private CharSequence message;
	private ProgressDialog dialog;

	public ProgressTask(Context context, CharSequence message) {
		this.context = context;
		this.message = message;
	}

	public ProgressTask(Context context, CharSequence title, CharSequence message) {
		super();
		this.context = context;
		this.title = title;
		this.message = message;
	}

	@Override
	protected Object doInBackground(Object... params) {
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return null;
		}
		return compute();
	}

	/**
	 * 在 doInBackground中运行的主逻辑
	 */
	protected abstract Object compute();

	public ProgressDialog getDialog() {
		return dialog;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);

		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}

		// dialog is still null if onPreExecute returned early.
		if (null != dialog)
			dialog.dismiss();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}

		// A null or empty message falls back to a default loading text.
		if (TextUtils.isEmpty(message)) {
			message = "加载中...";
		}

		dialog = ProgressDialog.show(context, title, message, true, false);
	}
}
