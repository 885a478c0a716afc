package com.tellenix.exam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * This is a SimpleAdapter for ranking rows that keeps a reference to its owning activity.
 */
class RankingAdapter extends SimpleAdapter {
    final RankingByCredit owner_;

    /**
     * Constructor
     *
     * @param context  The context where the View associated with this SimpleAdapter is
     *                 running
     * @param data     A List of Maps. Each entry in the List corresponds to one row
     *                 in the list. The Maps contain the data for each row, and should include all
     *                 the entries specified in "from"
     * @param resource Resource identifier of a view layout that defines the views
     *                 for this list item. The layout file should include at least those named views defined in "to"
     * @param from     A list of column names that will be added to the Map associated
     *                 with each item.
     * @param to       The views that should display column in the "from" parameter.
     *                 These should all be TextViews. The first N views in this list are given the
     *                 values of the first N columns in the from parameter.
     */
    public RankingAdapter(RankingByCredit owner, Context context, List<? extends Map<String, ?>> data, int resource,
                          String[] from, int[] to) {
        super(context, data, resource, from, to);

        owner_ = owner;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // When convertView is null, the first call builds a new row.
        View result = convertView;
        if (result == null)
            result = super.getView(position, convertView, parent);

        // With a non-null view, SimpleAdapter reuses it and rebinds the row data, so the output
        // matches a single super.getView call.
        result = super.getView(position, result, parent);

        return result;
    }
}
