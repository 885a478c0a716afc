/*
 * Switches FavoriteShowList to every topic source: it sets topicSource to All, writes a fixed
 * label into filterText (not a PageSet string as the other filter options do), calls startLoading,
 * then dismisses the filter popup.
 */
package com.tellenix.exam;

import android.view.View;
import android.widget.PopupWindow;

import com.tellenix.enumerate.GatherTopicSource;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

class AllTopicClickListener implements View.OnClickListener {
    final FavoriteShowList showList;
    final PopupWindow popupWindow;

    AllTopicClickListener(FavoriteShowList list, PopupWindow window) {
        showList = list;
        popupWindow = window;
    }

    @Override
    public void onClick(View view) {
        showList.topicSource = GatherTopicSource.All;
        showList.filterText.setText("全部");

        try {
            // The constant-false branches never run, so only startLoading can reach these catch
            // blocks; they print the trace, and the popup is dismissed either way.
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
