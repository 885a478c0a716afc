/*
 * Shows the test's notes as rows and animates each row the first time it appears. Binding fills
 * the holder, marks the final note, and then passes the row to animateItem. That method tracks the
 * highest position animated so far, so scrolling back to earlier rows does not replay their
 * entrance. The holders are marked not recyclable.
 */
package com.tellenix.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.tellenix.R;
import com.tellenix.bean.TestInfoBean;
import com.tellenix.ui.viewholder.TestInfoViewHolder;
import com.tellenix.util.tools.ActivityLauncher;

public class TestInfoAdapter extends RecyclerView.Adapter {
    private final TestInfoBean testInfo;
    private final Context context;

    /**
     * Highest position already animated; it starts at −1 so that position 0 qualifies.
     */
    private int lastAnimatedPosition = -1;

    public TestInfoAdapter(TestInfoBean testInfo, Context context) {
        this.context = context;
        this.testInfo = testInfo;
    }


    private void animateItem(final TestInfoViewHolder itemViewHolder, int position) {
        // Only positions beyond the last one animated run; with lastAnimatedPosition at 2,
        // position 3 animates and positions 0 to 2 do not.
        if (position > lastAnimatedPosition) {

            float distance = ActivityLauncher.dpToPx(context,15f);
            // The slide image drops into place from 15 dp above its resting position.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f,
                    -distance, 0.0f);
            translateAnimation.setStartOffset(50);

            // With no pivot given, the scale grows from the view's top-left corner, and the
            // rotation also turns about that corner.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f);

            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f);

            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(rotateAnimation);
            animationSet.addAnimation(scaleAnimation);
            // The 450 ms duration is set on the set, which shares one interpolator among the three
            // child animations.
            animationSet.setDuration(450);
            // Rows are staggered by 450 ms per position, so row 2 starts after 900 ms, just as row
            // 1 finishes.
            animationSet.setStartOffset(position * 450);
            itemViewHolder.mSlideImage.startAnimation(animationSet);


            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(600);
            // The fade-in runs for 600 ms on the same stagger, and fillAfter keeps the content
            // fully opaque afterwards.
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setStartOffset(position * 450);
            itemViewHolder.mContent.startAnimation(alphaAnimation);

            float sizeBig = ActivityLauncher.dpToPx(context,66);
            float sizeSmall = ActivityLauncher.dpToPx(context,33);

            // Recording the position here is what stops the row from animating again when it is
            // bound later.
            lastAnimatedPosition = position;
        }
    }

    public TestInfoViewHolder createHolder(ViewGroup parent, int viewType) {
        return new TestInfoViewHolder(LayoutInflater.from(context).inflate(R.layout
                        .test_info_item,
                parent, false));
    }

    public void bindNote(TestInfoViewHolder holder, int position) {

        // The RecyclerView will not reuse this holder for another position, so a running animation
        // is not carried onto a different note.
        holder.setIsRecyclable(false);

        holder.setData(testInfo.getNotes().get(position));

        holder.bind();

        // 最后一项单独处理
        if (position == testInfo.getNotes().size() - 1) {
            // Compares against the last index; with five notes, only position 4 is marked.
            holder.markAsLast();
        }

        animateItem(holder,position);
    }

    @Override
    public int getItemCount() {
        return testInfo.getNotes().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNote((TestInfoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

}
