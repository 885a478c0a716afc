/*
 * Turns RankingFetchThread results into UI work: 1 redraws through refreshView, 2 clears
 * isInitialized and shows a network-timeout toast, and 3 shows a server-data-error toast.
 */
package com.tellenix.exam;

import android.os.Handler;
import android.os.Message;

class RankingHandler extends Handler {
    final RankingByCredit ranking;

    RankingHandler(RankingByCredit credit) {
        ranking = credit;
    }

    public void handleMessage(Message msg) {
        switch(msg.what) {
        case 1:
            ranking.refreshView();
            break;
        case 2:
            ranking.isInitialized = false;
            ranking.showToast("网络超时，请连接网络");
            break;
        case 3:
            ranking.showToast("服务器数据异常，请稍后再试");
            break;
        }

    }
}
