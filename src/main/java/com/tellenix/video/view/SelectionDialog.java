/*
 * A popup list shown below an anchor view. setItems supplies the labels, and show rebuilds one row
 * per label, putting the icon on the row at selectedIndex. A tap records the new index, closes the
 * popup and then notifies the listener. Because the index is kept, the next show marks the last
 * choice.
 */
package com.tellenix.video.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 在按钮下方弹出的单选列表，当前项前显示图标
 */
public class SelectionDialog extends PopupWindow {
    private final Context context;
    private final LinearLayout container;
    private final int iconRes;
    private int selectedIndex;
    /**
     * Starts as an empty array, so calling show before setItems opens a popup with no rows.
     */
    private String[] items = new String[0];
    private OnItemSelectListener listener;

    public SelectionDialog(Context context, int iconRes, int selectedIndex) {
        super(context);
        this.context = context;
        this.iconRes = iconRes;
        this.selectedIndex = selectedIndex;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xCC000000);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focus, outside touches and a non-null background together let a tap outside the popup
        // close it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        // Rows are rebuilt on every show, so labels changed since the last call appear, and the
        // old click handlers are dropped.
        container.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView itemView = new TextView(context);
            itemView.setText(items[i]);
            itemView.setTextColor(Color.WHITE);
            itemView.setGravity(Gravity.CENTER_VERTICAL);
            itemView.setPadding(padding, padding, padding * 2, padding);
            itemView.setCompoundDrawablePadding(padding / 2);
            // An index outside the items, such as -1, puts the icon on no row. A drawable id of 0
            // means no drawable.
            itemView.setCompoundDrawablesWithIntrinsicBounds(i == selectedIndex ? iconRes : 0, 0, 0, 0);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = index;
                    // The popup is dismissed before the callback runs, so the listener already
                    // sees it closed.
                    dismiss();
                    if (listener != null) {
                        listener.onItemSelected(index);
                    }
                }
            });
            container.addView(itemView);
        }
        showAsDropDown(anchor);
    }
}
