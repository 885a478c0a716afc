/*
 * Resolves a topic question's feed id and then opens the caller's prepared screen with it. compute
 * builds the question's feed URL, prefetches and reads it through CacheManager with the
 * network-first policy, and parses the "feedId" field. onPostExecute then either adds the id to
 * the supplied bundle as "feed_id", attaches the bundle to the intent and starts it from the
 * fragment, or shows a network error toast. The caller owns the bundle and intent; this task only
 * completes them.
 */
package com.tellenix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.f.task.ProgressTask;

import org.json.JSONException;
import org.json.JSONObject;

class FeedIdLoadTask extends ProgressTask {
  final TopicCellFragment fragment;
  final Bundle bundle;
  final Intent intent;

  FeedIdLoadTask(TopicCellFragment fragment, Context context, CharSequence message,
      Bundle bundle, Intent intent) {
    super(context, message);
    this.fragment = fragment;
    this.bundle = bundle;
    this.intent = intent;
  }

  @Override protected Object compute() {
    String feedId = null;

    String url = ApiUrls.feedQuestionUrl(fragment.topicEntity.getQuestionId() + "", 10178);
    CacheManager.getInstance(fragment.getContext().getApplicationContext())
        .prefetch(CachePolicy.NetFirst, url);
    String json = CacheManager.getInstance(fragment.getContext().getApplicationContext())
        .get(CachePolicy.NetFirst, url);

    // A null or empty response leaves feedId null. So does JSON without a "feedId" field, because
    // getString throws and the exception is only logged. In both cases onPostExecute shows the
    // error toast instead of starting the screen.
    if (!TextUtils.isEmpty(json)) {
      try {
        JSONObject root = new JSONObject(json);
        feedId = root.getString("feedId");
      } catch (JSONException e) {
        LogUtil2.error(TopicCellFragment.class, e);
      }
    }

    return feedId;
  }

  @Override protected void onPostExecute(Object result) {
    super.onPostExecute(result);
    String feedId = (String) result;
    if (!TextUtils.isEmpty(feedId)) {
      bundle.putString("feed_id", feedId);
      intent.putExtras(bundle);
      fragment.startActivity(intent);
    } else {
      ToastUtil.show("网络错误，请稍后试试", Toast.LENGTH_SHORT);
    }
  }
}
