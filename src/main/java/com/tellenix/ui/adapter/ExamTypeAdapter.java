/*
 * Shows each string of an array as a row inflated from the given layout, with an icon before two
 * known labels and a marker once a saved score exists. The score is read from a SharedPreferences
 * file named after the row's text, under key ShareNum; a value above zero hides the score text
 * view and swaps in a red marker drawable. Each getView call builds a new row.
 */
package com.tellenix.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.R;

public class ExamTypeAdapter extends ArrayAdapter<String>
{
    private int resourceId;
    private Context context;

    public ExamTypeAdapter(Context context, int resource,  String[] objects)
    {
        super(context,resource,objects);
        this.context = context;
        this.resourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        String string = getItem(position);
        // The resource is inflated into a new LinearLayout with attachToRoot true, so the returned
        // row is this wrapper, not the layout's own root.
        LinearLayout layout = new LinearLayout(getContext());
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        inflater.inflate(resourceId,layout,true);
        layout.setClickable(false);

        TextView textView = (TextView)layout.findViewById(R.id.exam_type_item_text);

        //设置条目文字前面的图标
        if(string.toString().equals("试题测试"))
        {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.topic_testall);
            // setCompoundDrawables needs explicit bounds; here the width is the intrinsic width
            // and the height is the minimum height.
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable,null,null,null);
        }
        if(string.toString().equals("试题练习"))
        {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.topic_exercise);
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable,null,null,null);
        }

        //显示成绩
        SharedPreferences sharedPreferences = context.getSharedPreferences(string,Context.MODE_PRIVATE);
        // A missing key reads as 0, which leaves the row unmarked.
        int score = sharedPreferences.getInt("ShareNum",0);
        if(score>0)
        {
            ((TextView)layout.findViewById(R.id.topic_score)).setVisibility(View.INVISIBLE);
            ((ImageView)layout.findViewById(R.id.exam_type_item_red)).setImageDrawable(getContext().getResources().getDrawable(R.drawable.recent_red_1));
        }

        textView.setText(string.toString());
        return layout;
    }
}
