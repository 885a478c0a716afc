/*
 * Runs one page load in the background for a SwipeRefreshLoadingFragment. run() marks the fragment
 * as loading and posts a UI-thread step that shows the spinner. It then calls the fragment's fetch
 * method for its LoadingType on the current thread and posts onLoadFinished with the result. A
 * fetch result counts as Success only when it is non-null and not an empty List or Map.
 * onLoadFinished hides the spinner 700 ms later and then, depending on the load type, swaps the
 * empty and content views or calls the fragment's success callback.
 */
package com.tellenix.ui.fragment.base;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.tellenix.enumerate.LoadingType;
import com.tellenix.enumerate.PageStatus;
import com.tellenix.util.ThreadUtil;

import java.util.List;
import java.util.Map;

class PageLoadTask implements Runnable {

    /**
     * Chooses which fetch method and which success callback are used. The constructor always
     * overwrites this default.
     */
    private LoadingType loadingType = LoadingType.FirstLoading;


    final SwipeRefreshLoadingFragment fragment;

    public PageLoadTask(SwipeRefreshLoadingFragment fragment, LoadingType type) {
        this.fragment = fragment;
        this.loadingType = type;
    }

    protected PageStatus loadData(final LoadingType params) {
        if (params == null) {
            throw new
                    IllegalArgumentException("PageLoadingAsyncTask params can not be null");
        }

        // Error stays the result if none of the cases below match.
        PageStatus status = PageStatus.Error;

        // Switches on the field, not on the argument; the argument only has to be non-null.
        switch (loadingType) {
            case FirstLoading:
                status = fetchFirstPageStatus();
                break;
            case Refreshing:
                status = fetchRefreshStatus();
                break;
            case LoadingMore:
                status = fetchMoreStatus();
                break;
        }
        return status;
    }

    /**
     * Maps a fetch result to a status. Null gives Error, and so does an empty List or Map. Any
     * other object gives Success, including an empty string.
     */
    public PageStatus checkStatus(final Object obj) {
        PageStatus state = PageStatus.Error;
        if (obj != null) {
            state = PageStatus.Success;

            if (obj instanceof List) {
                if (((List) obj).size() == 0) {
                    state = PageStatus.Error;
                }
            }

            if (obj instanceof Map) {
                if (((Map) obj).size() == 0) {
                    state = PageStatus.Error;
                }
            }
        }
        return state;
    }

    protected void showRefreshDelayed() {
        // A Handler created here binds to the calling thread's Looper. This call comes from
        // LoadDataRunnable, which is posted through ThreadUtil.runOnUiThread.
        new Handler().postDelayed(new ShowRefreshRunnable(this), 20);
    }

    protected void onLoadFinished(final PageStatus status) {
        // The spinner is hidden 700 ms later for every status and load type, failures included.
        new Handler().postDelayed(new HideRefreshRunnable(this), 700);
        // Only the first load switches between the empty layout and the content. Failed refreshes
        // and load-mores leave the views as they are.
        if (loadingType == LoadingType.FirstLoading) {
            switch (status) {
                case Success:
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.contentView.setVisibility(View.VISIBLE);
                    fragment.onDataLoaded();
                    break;
                case Error:
                    if (fragment.showEmptyOnError) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        fragment.contentView.setVisibility(View.GONE);
                        // Uses the fragment's empty text, or a built-in message when that text is
                        // null or empty.
                        fragment.emptyTextView.setText(TextUtils.isEmpty(fragment.getEmptyText()) ? "还没有内容" : fragment.getEmptyText());
                    }
                    break;
                default:
                    break;
            }
        } else if (loadingType == LoadingType.Refreshing) {
            switch (status) {
                case Success:
                    fragment.onRefreshed();
                    break;
                default:
                    break;
            }
        } else {
            //loadingType == LoadingType.LoadingMore
            switch (status) {
                case Success:
                    fragment.onLoadedMore();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Each fetch helper calls the matching fragment method and turns its return value into a
     * status with checkStatus.
     */
    protected PageStatus fetchFirstPageStatus() {
        return checkStatus(fragment.fetchFirstPage());
    }

    protected PageStatus fetchRefreshStatus() {
        return checkStatus(fragment.fetchRefreshData());
    }

    protected PageStatus fetchMoreStatus() {
        return checkStatus(fragment.fetchMoreData());
    }

    @Override
    public void run() {
        // The counter and flag change under the fragment's monitor so that overlapping tasks count
        // correctly. For example, two overlapping loads raise the count to 2, and loading is
        // cleared only when the second one finishes and brings the count back to 0.
        synchronized (fragment) {
            fragment.runningLoads++;
            fragment.loading = true;
        }
        //显示加载的View
        ThreadUtil.runOnUiThread(new LoadDataRunnable(this));

        //加载数据
        PageStatus status = loadData(loadingType);

        // By this point the fetch has run on this background thread. If loading was cleared in the
        // meantime, as onDestroyView does, the status is not delivered to the views.
        if (fragment.loading) {
            //加载数据完成后，dismiss加载的View
            ThreadUtil.runOnUiThread(new PageStatusRunnable(this, status));
        }

        synchronized (fragment) {
            if (--fragment.runningLoads == 0) {
                fragment.loading = false;
            }
        }
    }


}
