/*
 * Polls the server after a purchase to confirm that the order made the user a VIP, under a
 * non-cancelable progress dialog. checkVip requests the order-status URL up to 12 times. It stops
 * at the first response whose vip field is true and sleeps 10 seconds after each negative one, so
 * a user who never becomes VIP waits about two minutes.
 */
package com.tellenix.f.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.constants.ApiUrls;

import org.json.JSONObject;

/**
 * 查询支付结果，并监测是否成为了vip
 */
public abstract class VipCheckTask extends AsyncTask<String, Void, Boolean> {

	private Context context;
	private String productId;
	private String orderId;
	private ProgressDialog pd;

	public VipCheckTask(Context context, String productId, String orderId) {
		this.orderId = orderId;
		this.context = context;
		this.productId = productId;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		return checkVip(params);
	}

	protected Boolean checkVip(String[] params) {
		boolean isVip = false;
		String requestApi;
		String result;

		// i runs from 1 to 12 and serves only as an attempt limit.
		for (int i = 1; i < 13; i++) {
			try {
				requestApi = ApiUrls.pricesOkUrl(orderId, productId);
				result = CacheManager.getInstance(context.getApplicationContext()).load(CachePolicy.NetOnly,
						requestApi);
				if (!TextUtils.isEmpty(result)) {
					JSONObject json = new JSONObject(result);
					isVip = json.getBoolean("vip");
				}

			} catch (Exception e) {
				LogUtil2.logError(VipCheckTask.this.getClass(), e);
				// Any network or JSON failure ends polling with the current value of isVip.
				break;
			}
			if (!isVip) {
				SystemClock.sleep(10 * 1000);
			} else {
				break;
			}
		}

		return isVip;
	}

	
	@Override
	protected void onPostExecute(Boolean result) {
		handleResult(result);
	}
	
	protected void handleResult(Boolean result) {
		super.onPostExecute(result);
		pd.dismiss();
		// A null result is treated as not VIP.
		boolean isVip = result == null ? false : result.booleanValue();
		onVipResult(isVip);
	}

	protected abstract void onVipResult(boolean isVip);

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pd = ProgressDialog.show(context, null, "请稍候，正在确认订单...", true, false);
	}
}
