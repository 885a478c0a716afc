/*
 * Handles taps on a daily training item: a guest is sent to login, and a signed-in user is routed
 * by the holder's status and userStatus to the review or the test, with holder.info refreshed from
 * TopicDataHelper before some decisions.
 */
package com.tellenix.ui.viewholder;

import android.app.Activity;
import android.view.View;

import com.tellenix.business.topic.TopicDataHelper;
import com.tellenix.enumerate.TopicMode;
import com.tellenix.global.UserInfo;
import com.tellenix.ui.activity.Login2Activity;

class DailyTrainingClickListener implements View.OnClickListener {
    final DailyTrainingViewHolder holder;

    DailyTrainingClickListener(DailyTrainingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A guest account is recognised by this fixed phone-number value.
        if (UserInfo.getInstance().getPhoneNum().equals("guestSANJIGGYINGYANGSHI")) {
            Login2Activity.start((Activity) holder.context);
        } else {
            // Only status 0 and 1 are handled; any other value makes the tap do nothing.
            switch (holder.status) {
                case 0:
                    //查询记录
                    holder.info = TopicDataHelper.queryDailyTrainingInfo(holder.context, TopicMode.DailyTrainingTest, holder.item.getTestId());
                    // Both handled userStatus values open the review; the query above still
                    // refreshes holder.info first.
                    switch (holder.userStatus) {
                        case 0:
                            holder.openReview();
                            break;
                        case 1:
                            holder.openReview();
                            break;
                    }

                    break;
                case 1:
                    switch (holder.userStatus) {
                        case 0:
                            //准备互动练习答题记录
                            holder.info = TopicDataHelper.queryDailyTrainingInfo(holder.context, TopicMode.DailyTrainingTest, holder
                                    .item.getTestId());
                            // Both branches open the test; showContinue also runs when no record
                            // exists or the recorded attempt has not timed out.
                            if (holder.info != null && holder.info.calcIsTimeOut()) {
                                //超时
                                holder.openTest();

                            } else {
                                //没有超时
                                holder.openTest();
                                holder.showContinue();
                            }
                            break;
                        // userStatus 1 opens the review without querying the record.
                        case 1:
                            holder.openReview();
                            break;
                    }
                    break;
            }

        }
    }
}
