/*
 * Abstract AsyncTask base typed to take LoadingType arguments and return PageStatus.
 */
package com.tellenix.f.pageload;

import android.os.AsyncTask;

import com.tellenix.enumerate.LoadingType;
import com.tellenix.enumerate.PageStatus;

public abstract class BaseTask extends AsyncTask<LoadingType, Void, PageStatus> {

}
