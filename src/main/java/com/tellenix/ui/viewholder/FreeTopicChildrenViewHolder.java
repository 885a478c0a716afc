/*
 * Renders one child row of a topic list. setData stores a Section, a TKItem and a flag, and
 * setupViews later turns them into the row's text and icons. The centre text is the item name,
 * coloured by whether the root view is selected, followed by a small coloured count read from the
 * database for the item's id. The right icon carries a TopicRole built from the section, and the
 * role type chooses its image.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.bean.TopicRole;
import com.tellenix.bean.xml.Section;
import com.tellenix.bean.xml.TKItem;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.util.LogUtil2;

public class FreeTopicChildrenViewHolder extends BaseViewHolder {

    /**
     * When true, setupViews makes the bottom-left image INVISIBLE, which keeps its space in the
     * layout, instead of VISIBLE.
     */
    private boolean bottomHidden;

    @Bind(2131690088)
    TextView mTvCentre;
    @Bind(2131690089)
    ImageView mTbRight;
    @Bind(2131690085)
    ImageView mTbLeftTop;
    @Bind(2131690086)
    ImageView mTbLeftCenter;
    @Bind(2131690087)
    ImageView mTbLeftBottom;
    @Bind(2131690084)
    LinearLayout mLlLeft;

    private Section section;
    private TKItem item;

    public FreeTopicChildrenViewHolder(Context context) {
        super(context);
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public int getLayoutId() {
        return 2130903181;
    }

    @Override
    public void setupViews() {
        // item and section are dereferenced without checks, so setData must have stored non-null
        // values before this runs.
        int _count = DatabaseAdapter.getAllTestNum(context, item.getId());

        SpannableStringBuilder builder = new SpannableStringBuilder(item.getName());
        int color;
        // Selection is read at setup time, so the name colour only follows a selection change once
        // setupViews runs again.
        if (getRootView().isSelected()) {
            color = getRootView().getResources().getColor(2131624124);
        } else {
            color = getRootView().getResources().getColor(2131624123);
        }


        //设置字体前景色
        builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString s = new SpannableString(context.getString(2131231173, _count));
        //设置字体大小 （绝对值,单位：dip）
        s.setSpan(new AbsoluteSizeSpan(11, true), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体前景色
        s.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131623949)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The name span is EXCLUSIVE_EXCLUSIVE, so it does not grow over the appended count, which
        // keeps its own size and colour spans.
        builder.append(s);
        mTvCentre.setText(builder);


        LogUtil2.log("debug", "isSelected:" + getRootView().isSelected());

        if (bottomHidden) {
            mTbLeftBottom.setVisibility(View.INVISIBLE);
        } else {
            mTbLeftBottom.setVisibility(View.VISIBLE);
        }
        mTbLeftCenter.setImageResource(2130837674);

        mTbRight.setImageResource(2130838115);
        mTbRight.setScaleType(ImageView.ScaleType.CENTER);
        TopicRole role = TopicRole.obtainRole(context, section);
        String ext = section.getExtname();
        // An empty or null extname falls back to a fixed string resource for the role message.
        role.setMessage(TextUtils.isEmpty(ext) ? context.getString(2131231122) : ext);
        role.setTipicSetId(section.getId());
        // The role travels with the view as its tag, so code holding only the view can get the
        // section's role back with getTag.
        mTbRight.setTag(role);

        // VIP, Default, Free and Taste keep the first image and Share and Pay switch to the
        // second. Any other role type leaves the image that was set just above.
        switch (role.getTopicRoleType()) {

            case VIP:
            case Default:
            case Free:
            case Taste:
                mTbRight.setImageResource(2130838115);
                break;
            case Share:
            case Pay:
                mTbRight.setImageResource(2130838111);

                break;
        }
    }

    public void setData(Section section, TKItem tkItem, boolean bottomHidden) {
        this.section = section;
        this.item = tkItem;
        this.bottomHidden = bottomHidden;
    }


}
