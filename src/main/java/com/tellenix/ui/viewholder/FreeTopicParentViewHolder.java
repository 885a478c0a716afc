/*
 * Renders a topic section's header row from a Section and an unlocked flag given to setData.
 * setupViews first picks the icons and the bottom-left visibility by the flag. It then asks
 * TopicRole for the section's role. Plain roles show the right icon, while a share role replaces
 * it with a text prompt that names how many shares unlock the section.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tellenix.bean.TopicRole;
import com.tellenix.bean.xml.Section;

public class FreeTopicParentViewHolder extends BaseViewHolder {

    /**
     * Selects between two sets of icons and whether the bottom-left image is shown.
     */
    private boolean unlocked;

    @Bind(2131690088) TextView mTvCentre;
    @Bind(2131690092) TextView mTvShare2Unlock;
    @Bind(2131690089) ImageView mIvRight;
    @Bind(2131690090) ImageView mIvLeftTop;
    @Bind(2131690091) ImageView mIvLeftBottom;
    @Bind(2131690084) LinearLayout mLlLeft;

    private Section section;

    public FreeTopicParentViewHolder(Context context) {
        super(context);
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public int getLayoutId() {
        return 2130903182;
    }

    @Override
    public void setupViews() {

        // The right icon set here is set again the same way for VIP, Free and Default roles below,
        // and for Share it ends up hidden.
        if (unlocked) {
            mIvRight.setImageResource(2130837973);
            mIvLeftBottom.setVisibility(View.VISIBLE);
            mIvLeftTop.setImageResource(2130838050);
        } else {
            mIvRight.setImageResource(2130837975);
            mIvLeftBottom.setVisibility(View.INVISIBLE);
            mIvLeftTop.setImageResource(2130838077);
        }

        mTvCentre.setText(section.getName());
        TopicRole role = TopicRole.obtainRole(context, section);
        switch (role.getTopicRoleType()) {
            case VIP:
            case Free:
            case Default:
                if (unlocked) {
                    mIvRight.setImageResource(2130837973);
                } else {
                    mIvRight.setImageResource(2130837975);
                }
                mTvShare2Unlock.setVisibility(View.GONE);
                mIvRight.setVisibility(View.VISIBLE);
                break;
            case Share:
                // For example, a required count of 3 and an extname of "QQ" give "分享到3个QQ解锁".
                String text = "分享到" + role.getRequireShareCount() + "个"
                        + section.getExtname()
                        + "解锁";
                mTvShare2Unlock.setText(text);
                mTvShare2Unlock.setVisibility(View.VISIBLE);
                mIvRight.setVisibility(View.GONE);
                // A non-empty extname containing "qq", "QQ" or "Qq" takes the first colour, and
                // any other non-empty extname takes the second. An empty extname leaves the text
                // colour unchanged.
                if (!TextUtils.isEmpty(section.getExtname())) {
                    if (section.getExtname().contains("qq")
                            || section.getExtname().contains("QQ")
                            || section.getExtname().contains("Qq")) {

                        mTvShare2Unlock.setTextColor(0xFFECAA1E);
                    } else {
                        mTvShare2Unlock.setTextColor(0xFF62B900);
                    }
                }
                break;
            // Other role types change the visibility of neither mTvShare2Unlock nor mIvRight, so
            // both keep whatever state the layout or an earlier setup left.
            default:

                break;
        }
    }

    public void setData(Section section, boolean unlocked) {
        this.section = section;
        this.unlocked = unlocked;
    }
}
