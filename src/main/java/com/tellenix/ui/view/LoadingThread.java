/*
 * Background thread that calls the layout's loadData, maps the result to Success or Error, and
 * posts updateView to the main looper.
 */
package com.tellenix.ui.view;

import android.os.Handler;

import com.tellenix.util.LogUtil2;

import java.util.List;
import java.util.Map;

class LoadingThread extends Thread {
    final LoadingLayout layout;

    LoadingThread(LoadingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        Object obj = null;
        try {
            //加载数据
            obj = layout.loadData();
        } catch (Exception e) {
            // Exceptions are logged and leave obj null, so the finally block sets Error.
            LogUtil2.logError(LoadingLayout.TAG, e);
        } finally {
            //如果返回的是空对象，或者是一个集合对象，并且集合对象的数量为0，那么
            //表示这个请求是错误的，则将状态切换到Error状态。
            layout.state = obj == null ? LoadingState.Error : LoadingState.Success;

            //判断是集合类型
            if (obj instanceof List) {
                // Example: an empty List or Map gives Error, a List with one item gives Success,
                // and any other non-null object, such as a String, gives Success.
                layout.state = ((List) obj).isEmpty() ? LoadingState.Error :
                        LoadingState.Success;
            } else if (obj instanceof Map) {
                layout.state = ((Map) obj).isEmpty() ? LoadingState.Error :
                        LoadingState.Success;
            }

            //切换到主线程
            new Handler(layout.getContext().getMainLooper()).post(new LoadingUpdateRunnable(this));
        }
    }
}
