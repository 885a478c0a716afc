/*
 * Runs one of three subclass loaders on the background thread, chosen by the first LoadingType
 * passed to execute, and returns its PageStatus. The chosen type is kept in a public field, so
 * callers can later tell which kind of load finished. toPageStatus lets subclasses map a fetched
 * object to Success or Error.
 */
package com.tellenix.f.pageload;

import android.os.AsyncTask;

import com.tellenix.enumerate.LoadingType;
import com.tellenix.enumerate.PageStatus;

import java.util.List;
import java.util.Map;

/**
 * 页面加载异步任务
 */
public abstract class PageLoadingTask extends
		AsyncTask<LoadingType, Void, PageStatus> {
	/**
	 * Stays FirstLoading until loadByType overwrites it with the execute argument.
	 */
	public LoadingType loadingType = LoadingType.FirstLoading;

	@Override
	protected PageStatus doInBackground(LoadingType... params) {
		return loadByType(params);
	}

	/**
	 * 子类实现加載第一页数据
	 */
	abstract protected PageStatus loadFirstPage();

	/**
	 * 子类实现加载更多数据
	 */
	abstract protected PageStatus loadMore();

	/**
	 * 子类实现刷新（重新加载最新数据）
	 */
	abstract protected PageStatus loadRefresh();

	/**
	 * 根据加载方式转换结果
	 */
	protected PageStatus loadByType(LoadingType[] params) {
		// Only the first argument counts, and an empty array throws ArrayIndexOutOfBoundsException
		// before this check.
		if (params[0] == null) {
			throw new IllegalArgumentException(
					"PageLoadingAsyncTask params can not be null");
		} else {
			loadingType = params[0];
		}
		// Stays Error for any type not matched below.
		PageStatus result = PageStatus.Error;
		switch (loadingType) {
		case FirstLoading:
			result = loadFirstPage();
			break;
		case Refreshing:
			result = loadRefresh();
			break;
		case LoadingMore:
			result = loadMore();
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * 根据返回的数据类型转换为{@link PageStatus}，空的 List 或 Map 视为 Error
	 */
	public PageStatus toPageStatus(Object obj) {
		PageStatus status = PageStatus.Error;
		if (obj != null) {
			status = PageStatus.Success;
			// For example, an empty ArrayList gives Error, a one-element list gives Success, and
			// any other non-null object gives Success.
			if (obj instanceof List) {
				if (((List<?>) obj).size() == 0) {
					status = PageStatus.Error;
				}
			}
			if (obj instanceof Map) {
				if (((Map<?, ?>) obj).size() == 0) {
					status = PageStatus.Error;
				}
			}
		}
		return status;
	}
}
