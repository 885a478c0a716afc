/*
 * Restricts FavoriteShowList to forecast topics: it stores the new topicSource, shows the label
 * returned by PageSet.ForecastTopic.getStr in filterText, starts loading and then closes the
 * filter popup.
 */
package com.tellenix.exam;

import android.view.View;
import android.widget.PopupWindow;

import com.tellenix.enumerate.GatherTopicSource;
import com.tellenix.enumerate.PageSet;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

class ForecastTopicClickListener implements View.OnClickListener {
    final FavoriteShowList showList;
    final PopupWindow popupWindow;

    ForecastTopicClickListener(FavoriteShowList list, PopupWindow window) {
        showList = list;
        popupWindow = window;
    }

    @Override
    public void onClick(View view) {
        showList.topicSource = GatherTopicSource.ForecastTopic;
        showList.filterText.setText(PageSet.ForecastTopic
                .getStr(showList));

        // The if (false) throws never execute, so the catch blocks only see exceptions from
        // startLoading; they print the trace, and the popup is still dismissed.
        try {
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            showList.startLoading();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        popupWindow.dismiss();
    }
}
