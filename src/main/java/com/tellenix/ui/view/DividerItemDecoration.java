/*
 * Adds separators between RecyclerView items, drawn from the theme's listDivider drawable, a
 * drawable resource, or a filled rectangle of a given colour and thickness. getItemOffsets
 * reserves dividerHeight pixels under every item, and onDraw paints one strip per attached child,
 * along the bottom or the right edge depending on the orientation fixed at construction.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private Paint dividerPaint;
    /**
     * Strip thickness and reserved offset, in pixels; the theme-drawable constructor leaves it at
     * 2 rather than the drawable's own height.
     */
    private int dividerHeight = 2;
    private int orientation;
    /**
     * One-entry attribute list, so the theme's listDivider lands at index 0 of the TypedArray.
     */
    private static final int[] DIVIDER_ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Only the two LinearLayoutManager orientation constants pass; anything else throws before
        // any resource is read.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        final TypedArray array = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = array.getDrawable(0);
        // The TypedArray is recycled only after index 0 has been read, and must not be read again
        // afterwards.
        array.recycle();
    }

    /**
     * Custom divider will be used
     */
    public DividerItemDecoration(Context context, int orientation, int resId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, resId);
        // The drawable's intrinsic height becomes both the strip thickness and the bottom offset.
        dividerHeight = divider.getIntrinsicHeight();
    }

    /**
     * Custom divider will be used
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeigh, int dividerColor) {
        this(context, orientation);
        // The theme drawable loaded by this(...) is kept, so when the theme has one, each strip
        // draws that drawable and then this rectangle over it.
        this.dividerHeight = dividerHeigh;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    private void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // A child with bottom 200, bottom margin 8 and dividerHeight 2 gets a strip from y 208
            // to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }

        }
    }

    private void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // Same layout turned sideways: the strip starts past the child's right margin, is
            // dividerHeight wide and spans the padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerHeight;


            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom is offset, whatever the orientation; the super call's result is
        // overwritten.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // VERTICAL draws strips below each child, in the space getItemOffsets reserves; any other
        // orientation draws them to the right.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDividers(c, parent);
        } else {
            drawVerticalDividers(c, parent);
        }
    }
}
