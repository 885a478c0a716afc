/*
 * Draws one test row in the VIP class list: the test name with a small grey test count, the
 * connector images, and a right-hand icon chosen from the topic role. bind stores an Exam, a Test
 * and a flag. setupViews then queries the database for the test count, builds a TopicRole from the
 * exam and keeps it as the tag of the right-hand icon.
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

import com.tellenix.R;
import com.tellenix.bean.TopicRole;
import com.tellenix.bean.xml.Exam;
import com.tellenix.bean.xml.Test;
import com.tellenix.database.DatabaseAdapter;

/**
 * <h3>描述：</h3>
 * VIP建班班课页面中，ListView的item(小班共享资源，大班公开课等)的ViewHolder
 */

public class VipTopicChildrenViewHolder extends BaseViewHolder {

    @Bind(R.id.tv_centre)
    TextView mTvCentre;
    @Bind(R.id.tb_right)
    ImageView mTbRight;
    @Bind(R.id.tb_leftTop)
    ImageView mTbLeftTop;
    @Bind(R.id.tb_leftCenter)
    ImageView mTbLeftCenter;
    @Bind(R.id.tb_leftBottom)
    ImageView mTbLeftBottom;
    @Bind(R.id.ll_left)
    LinearLayout mLlLeft;

    private Exam exam;
    private Test test;
    private boolean hideLeftBottom;

    public VipTopicChildrenViewHolder(Context context) {
        super(context);
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_second_level;
    }

    @Override
    public void setupViews() {
        // The count is queried on every setupViews call, and test must already have been set by
        // bind.
        int testNum = DatabaseAdapter.getAllTestNum(context, test.getId());

        final SpannableStringBuilder content = new SpannableStringBuilder(test.getName());
        // Both spans cover the whole count string, which is then appended after the name, so only
        // the count appears small and grey.
        SpannableString countString = new SpannableString(context.getString(R.string.testnum, testNum));
        // Because the dip flag is true, the size is 11 density-independent pixels, not raw pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(11, true);
        countString.setSpan(sizeSpan, 0, countString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorGray));
        countString.setSpan(colorSpan, 0, countString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.append(countString);
        mTvCentre.setText(content);

        if (hideLeftBottom) {
            mTbLeftBottom.setVisibility(View.INVISIBLE);
        } else {
            mTbLeftBottom.setVisibility(View.VISIBLE);
        }
        // The centre connector always uses the selected image, whatever the row's data.
        mTbLeftCenter.setImageResource(R.mipmap.chapter_selected);
        //设置右边
        mTbRight.setImageResource(R.mipmap.vip_required);
        // CENTER draws the icon at its own size without scaling it.
        mTbRight.setScaleType(ImageView.ScaleType.CENTER);

        //创建班课角色
        TopicRole topicRole = TopicRole.obtainRole(this.context, exam);
        String extName = exam.getExtName();
        // An empty or null extName falls back to the message_type string.
        topicRole.setMessage(TextUtils.isEmpty(extName) ? context.getString(R.string.message_type) : extName);
        topicRole.setTipicSetId(exam.getId());
        mTbRight.setTag(topicRole);

        // VIP, Default, Free and Taste keep vip_required, which was already set above; Pay and
        // Share switch to vip_recommend, and any other type keeps vip_required.
        switch (topicRole.getTopicRoleType()) {
            case VIP:
            case Default:
            case Free:
            case Taste:
                mTbRight.setImageResource(R.mipmap.vip_required);
                break;
            case Pay:
            case Share:
                mTbRight.setImageResource(R.mipmap.vip_recommend);
                break;
        }
    }

    public void bind(Exam exam, Test test, boolean hideLeftBottom) {
        this.exam = exam;
        this.test = test;
        this.hideLeftBottom = hideLeftBottom;
    }
}
