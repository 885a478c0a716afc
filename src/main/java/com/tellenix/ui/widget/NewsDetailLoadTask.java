/*
 * Loads a news detail for a banner key on a background thread, then opens the news detail screen.
 * onPreExecute shows a loading dialog. doInBackground fetches the detail through CacheManager with
 * a network-first policy and parses it into a NewsDetailBean. onPostExecute dismisses the dialog
 * and, for INFO, builds a NewsItemBean whose URL is the detail's base path plus its content URL,
 * then starts NewsDetailActivity.
 */
package com.tellenix.ui.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.tellenix.bean.BannerItemBean;
import com.tellenix.bean.God;
import com.tellenix.bean.NewsDetailBean;
import com.tellenix.bean.NewsFgtBean.NewsItemBean;
import com.tellenix.bean.doorbell.NewsDetailDoorBell;
import com.tellenix.enumerate.BannerType;
import com.tellenix.ui.activity.NewsDetailActivity;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.util.tools.LoadingDialogHelper;

 public class NewsDetailLoadTask extends AsyncTask {
    private String key;
    private BannerType type;
    private Context context;
    private final BannerItemBean item;

    public NewsDetailLoadTask(String key,BannerItemBean item, BannerType type, Context context) {
        this.key = key;
        this.type = type;
        this.item = item;
        this.context = context;
        // The dialog is created here because onPreExecute shows it before any other step runs.
        progress = new LoadingDialogHelper(this.context);
    }

    protected God loadNews(Void... params) {
        God god = null;
        // Only INFO loads anything. Other types leave god null, so nothing opens.
        switch (type) {
            case INFO:
                god = fetchNewsDetail(key);
                break;
        }
        return god;
    }

    public NewsDetailBean fetchNewsDetail(String key) {
        NewsDetailBean bean = null;
        String contentUrl = ApiUrls.contentUrl("SANJIGGYINGYANGSHI", key);
        String content = CacheManager.getInstance(context.getApplicationContext()).get(CachePolicy.NetFirst, contentUrl);
        // Empty content leaves bean null, and so does a parse exception, which is logged.
        if (!TextUtils.isEmpty(content)) {
            try {
                bean = NewsDetailBean.objectFromData(content);
            } catch (Exception e) {
                LogUtil2.e(getClass(), e);
            }
        }
        return bean;
    }

    protected void showNewsDetail(God god) {
        progress.dismiss();
        Context startContext = context;
        // The field is cleared once the task finishes; the local copy is still used to start the
        // screen.
        context = null;
        if (god == null) return;
        switch (type) {
            case INFO:
                if (god instanceof NewsDetailBean) {
                    NewsDetailBean detailBean = (NewsDetailBean) god;
                    NewsItemBean newsItemBean = new NewsItemBean();
                    newsItemBean.setId(item.getId());
                    newsItemBean.setUrl(detailBean.getBasepath() + detailBean.getContent().getUrl());
                    NewsDetailDoorBell doorBell = new NewsDetailDoorBell(detailBean.getBasepath(), newsItemBean);
                    NewsDetailActivity.start(startContext, doorBell);
                }
                break;
        }

    }

    private LoadingDialogHelper progress;

    @Override
    protected Object doInBackground(Object[] params) {
        // Because of the raw AsyncTask types, params arrive as Object[]. The caller passes new
        // Void[0], so the array really is a Void[] and the cast holds.
        return loadNews((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        showNewsDetail((God) o);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progress.showProgress("正在获取...");
    }
}
