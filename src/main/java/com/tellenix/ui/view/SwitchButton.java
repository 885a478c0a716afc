/*
 * CompoundButton that sizes itself around a thumb, an optional background and optional on/off
 * labels taken from the SwitchButton styleable. Every constructor ends in readAttributes, which
 * sets up paints, empty insets and the thumb size; onMeasure then builds centred StaticLayouts for
 * the labels once and lets measureWidth and measureHeight combine thumb, label, insets, padding
 * and suggested minimum before applying the measure spec. Drawing is left to CompoundButton.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import com.tellenix.SANJIGGYINGYANGSHI.R;

public class SwitchButton extends CompoundButton {

  private Drawable backgroundDrawable;

  /**
   * Space around the thumb; readAttributes creates it empty and nothing in this class sets it, so
   * all four sides are 0.
   */
  private RectF insets;

  private Drawable thumbDrawable;

  private PointF thumbSize;

  private float thumbWidth;

  private float thumbHeight;

  private int touchSlop;

  private int pressedDuration;

  private Paint fillPaint;

  private Paint strokePaint;

  private RectF bounds;

  private TextPaint textPaint;

  private String onText;

  private String offText;

  private Layout onLayout;

  private Layout offLayout;

  private float textWidth;

  private float textHeight;

  /**
   * Pixels on each side of the wider label, not scaled by density.
   */
  private int textPadding;

  public static final int DEFAULT_THUMB_MARGIN = 2;

  public SwitchButton(final Context context) {
    this(context, null);
  }

  public SwitchButton(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwitchButton(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    readAttributes(attrs);
  }

  /**
   * Rounds up so fractional sizes never shrink the view; 40.2 becomes 41.
   */
  private int ceilToInt(double value) {
    return (int) Math.ceil(value);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  @Override protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Labels use the button's own TextPaint, so any text size set before the first measure shapes
    // them.
    if (this.onLayout == null && this.onText != null) {
      this.onLayout = createLayout(this.onText);
    }
    if (this.offLayout == null && this.offText != null) {
      this.offLayout = createLayout(this.offText);
    }

    final int measuredWidth = measureWidth(widthMeasureSpec);
    final int measuredHeight = measureHeight(heightMeasureSpec);
    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  private int measureWidth(final int spec) {
    int measureSize = 0;
    final int size = MeasureSpec.getSize(spec);
    final int mode = MeasureSpec.getMode(spec);
    // Starts from the thumb width rounded up, widened to the background's minimum width when that
    // is larger.
    int tw = ceilToInt(this.thumbSize.x);
    if (this.backgroundDrawable != null) {
      tw = Math.max(tw, this.backgroundDrawable.getMinimumWidth());
    }
    final float onWidth = this.onLayout != null ? this.onLayout.getWidth() : 0;
    final float offWidth = this.offLayout != null ? this.offLayout.getWidth() : 0;
    if (onWidth != 0 || offWidth != 0) {
      this.textWidth = Math.max(onWidth, offWidth) + this.textPadding * 2;
      // The room beside the thumb must fit the wider label plus padding on both sides.
      if (tw - this.thumbSize.x < this.textWidth) {
        // Delta is positive here. For example, tw 60, thumb 40 and text 48 give 20 < 48, so tw
        // grows by 28 to 88.
        final float delta = this.textWidth - (tw - this.thumbSize.x);
        tw += delta;
      }
    }

    // Each Math.max keeps negative insets or padding from shrinking the size; width 88 with
    // padding 10 on each side becomes 108.
    measureSize = Math.max(tw, ceilToInt(tw + this.insets.left + this.insets.right));
    measureSize =
        Math.max(measureSize, measureSize + getPaddingLeft() + getPaddingRight());
    measureSize =
        Math.max(measureSize, getSuggestedMinimumWidth());

    // EXACTLY only raises the content size to the given size, AT_MOST caps it, and UNSPECIFIED
    // keeps it.
    if (mode == MeasureSpec.EXACTLY) {
      measureSize = Math.max(measureSize, size);
    } else if (mode == MeasureSpec.AT_MOST) {
      measureSize = Math.min(measureSize, size);
    }
    return measureSize;
  }

  private int measureHeight(final int spec) {
    final int mode = MeasureSpec.getMode(spec);
    final int size = MeasureSpec.getSize(spec);
    int measureSize =
        ceilToInt(Math.max(this.thumbSize.y, this.thumbSize.y + this.insets.top + this.insets.bottom));
    final float onHeight = this.onLayout != null ? this.onLayout.getHeight() : 0;
    final float offHeight = this.offLayout != null ? this.offLayout.getHeight() : 0;
    // Labels only raise the height when taller than the thumb: thumb 30 and label 38 give 38.
    if (onHeight != 0 || offHeight != 0) {
      this.textHeight = Math.max(onHeight, offHeight);
      measureSize = ceilToInt(Math.max(measureSize, this.textHeight));
    }

    // Unlike the width, the suggested minimum is applied before padding, so padding is added on
    // top of it.
    measureSize = Math.max(measureSize, getSuggestedMinimumHeight());
    measureSize =
        Math.max(measureSize, measureSize + getPaddingTop() + getPaddingBottom());

    if (mode == MeasureSpec.EXACTLY) {
      measureSize = Math.max(measureSize, size);
    } else if (mode == MeasureSpec.AT_MOST) {
      measureSize = Math.min(measureSize, size);
    }
    return measureSize;
  }

  private void layoutThumb() {
    float thumbY = getPaddingTop() + Math.max(0, this.insets.top);
    float thumbX = getPaddingLeft() + Math.max(0, this.insets.left);
    if (this.onLayout != null && this.onLayout != null) {
      // Height 50, no padding, thumb 30 and insets 2 and 2 give thumbY 2 + (50 - 30 - 4) / 2 = 10.
      if (this.insets.top + this.insets.bottom > 0) {
        thumbY += (getMeasuredHeight() - getPaddingBottom() - getPaddingTop() - this.thumbSize.y
            - this.insets.top - this.insets.bottom) / 2;
      }
    }
    if (this.thumbDrawable != null) {
      this.thumbSize.x = Math.max(this.thumbSize.x, this.thumbDrawable.getMinimumHeight());
    }
  }

  /**
   * The layout is exactly as wide as the text's desired width rounded up, so a label breaks only
   * at explicit line breaks; it is centred, with spacing multiplier 1 and no extra spacing or font
   * padding.
   */
  private Layout createLayout(CharSequence text) {
    return new StaticLayout(text, this.textPaint, (int) Math.ceil(
        Layout.getDesiredWidth(text, this.textPaint)), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F,
        false);
  }

  private void readAttributes(final AttributeSet attrs) {
    this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    this.pressedDuration = ViewConfiguration.getPressedStateDuration()
        + ViewConfiguration.getTapTimeout();
    // Flag 1 is ANTI_ALIAS_FLAG; the stroke width equals the density, i.e. one dp.
    this.fillPaint = new Paint(1);
    this.strokePaint = new Paint(1);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    final float density = getResources().getDisplayMetrics().density;
    this.strokePaint.setStrokeWidth(density);
    this.textPadding = 4;
    this.textPaint = getPaint();
    this.bounds = new RectF();
    this.insets = new RectF();
    this.thumbSize = new PointF();
    final TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.SwitchButton);
    String onText = null;
    String offText = null;
    if (arr != null) {
      // Only attributes present are visited, matched by styleable index: 0 thumb, 1 background, 2
      // on text, 3 off text; any other is ignored.
      for (int i = 0; i < arr.getIndexCount(); i++) {
        final int attr = arr.getIndex(i);
        switch (attr) {
          case 3: {
            offText = arr.getString(attr);
            break;
          }
          case 2: {
            onText = arr.getString(attr);
            break;
          }
          case 0: {
            this.thumbDrawable = arr.getDrawable(0);
            break;
          }
          case 1: {
            this.backgroundDrawable = arr.getDrawable(1);
            break;
          }
          default:
            break;
        }
      }
    }
    this.onText = onText;
    this.offText = offText;

    // thumbWidth and thumbHeight start at 0, so the thumb size becomes the drawable's minimum
    // size, or 0 by 0 without a drawable.
    if (this.thumbDrawable != null) {
      this.thumbWidth = Math.max(this.thumbWidth, this.thumbDrawable.getMinimumWidth());
      this.thumbHeight = Math.max(this.thumbHeight, this.thumbDrawable.getMinimumHeight());
    }
    this.thumbSize.set(this.thumbWidth, this.thumbHeight);
  }
}
