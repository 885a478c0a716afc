/*
 * Builds badge drawables whose text is the name of Alphabet.values()[position], state-list
 * selectors that pair two of those badges, and ColorStateLists for text. Every drawable goes
 * through the one BadgeBitmapFactory created in the constructor, and each call draws fresh
 * bitmaps, since nothing is cached. Selectors show a normal badge by default and a second badge
 * when focused, pressed, checked or selected.
 */
package com.tellenix.business.topic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.tellenix.enumerate.Alphabet;

/**
 * 根据Alphabet创建对应的背景
 */
public class SelectorDrawableFactory {
    /**
     * Created once per factory from the constructor's context; it holds the pixel sizes used for
     * every badge.
     */
    private BadgeBitmapFactory bitmapFactory;
    public static final int COLOR_ORANGE = 0xFFF75266;
    public static final int COLOR_DARK_GRAY = 0xFF97C632;
    public static final int COLOR_WHITE = Color.WHITE;
    public static final int COLOR_DARK = 0xFF202020;
    public static final int COLOR_BLUE_GRAY = 0xFF202123;
    public static final int COLOR_GRAY = 0xFF297BE8;
    public static final int COLOR_LIGHT_GRAY = 0xFF767676;
    /**
     * 焦点
     */
    public static final int STATE_FOCUSED = android.R.attr.state_focused;
    /**
     * 选中状态
     */
    public static final int STATE_SELECTED = android.R.attr.state_selected;

    /**
     * 按下状态
     */
    public static final int STATE_PRESSED = android.R.attr.state_pressed;

    /**
     * 选中状态
     */
    public static final int STATE_CHECKED = android.R.attr.state_checked;

    /**
     * Row order matters: ColorStateList uses the first row that matches the view's state, and the
     * empty last row matches any state, so it gives the default colour. Each colour array below
     * must have five entries in this same order.
     */
    public static final int[][] STATE_LISTS = new int[][]{{android.R.attr.state_selected}, {android.R.attr.state_checked}, {android.R.attr.state_pressed}, {android.R.attr.state_focused}, new int[]{}};

    /**
     * Used for size conversion in BadgeBitmapFactory and as the Resources source for each
     * BitmapDrawable.
     */
    private Context context;

    public SelectorDrawableFactory(Context context) {
        this.context = context;
        // A new instance always starts with bitmapFactory null, so this always builds a
        // BadgeBitmapFactory from this context.
        if (bitmapFactory == null) {
            bitmapFactory = new BadgeBitmapFactory(this.context);
        }
    }


    private Drawable createCircleDrawable(int position, int textColor, int backgroundColor, int borderColor) {
        // A position outside Alphabet.values() throws ArrayIndexOutOfBoundsException; the colours
        // go to the bitmap factory as text, fill and border colour.
        Bitmap bitmap = bitmapFactory.createCircleBitmap(Alphabet.values()[position].name(), textColor, backgroundColor, borderColor);
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);

        return drawable;
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private Drawable createRoundRectDrawable(int position, int textColor, int backgroundColor, int borderColor) {
        Bitmap bitmap = bitmapFactory.createRoundRectBitmap(Alphabet.values()[position].name(), textColor, backgroundColor, borderColor);
        // Same as the circle variant but draws a rounded square, with the same position rule.
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        return drawable;
    }

    /**
     * 白色圆形
     */
    private Drawable whiteCircleDrawable(int position) {
        // COLOR_WHITE text on a COLOR_GRAY fill with a COLOR_GRAY border; the circle selectors use
        // this as their pressed-state badge.
        return createCircleDrawable(position, COLOR_WHITE, COLOR_GRAY, COLOR_GRAY);
    }

    /**
     * 灰色圆形
     */
    private Drawable grayCircleDrawable(int position) {
        // The inverse of whiteCircleDrawable: COLOR_GRAY text and border on a COLOR_WHITE fill.
        return createCircleDrawable(position, COLOR_GRAY, COLOR_WHITE, COLOR_GRAY);
    }

    /**
     * 蓝灰色圆形
     */
    private Drawable blueGrayCircleDrawable(int position) {
        // COLOR_GRAY text and border on a COLOR_BLUE_GRAY fill.
        return createCircleDrawable(position, COLOR_GRAY, COLOR_BLUE_GRAY, COLOR_GRAY);
    }

    /**
     * 深色圆形
     */
    private Drawable darkCircleDrawable(int position) {
        // COLOR_DARK text and border on a COLOR_WHITE fill.
        return createCircleDrawable(position, COLOR_DARK, COLOR_WHITE, COLOR_DARK);
    }

    /**
     * 深灰色圆形
     */
    private Drawable lightGrayCircleDrawable(int position) {
        // Takes the same colours as blueGrayCircleDrawable, so both draw identical badges.
        return createCircleDrawable(position, COLOR_GRAY, COLOR_BLUE_GRAY, COLOR_GRAY);
    }

    /**
     * 灰色圆角矩形
     */
    private Drawable grayRoundRectDrawable(int position) {
        // Round-rect counterpart of grayCircleDrawable: COLOR_GRAY text and border on COLOR_WHITE.
        return createRoundRectDrawable(position, COLOR_GRAY, COLOR_WHITE, COLOR_GRAY);
    }

    /**
     * 蓝灰色圆角矩形
     */
    private Drawable blueGrayRoundRectDrawable(int position) {
        // COLOR_GRAY text and border on a COLOR_BLUE_GRAY fill.
        return createRoundRectDrawable(position, COLOR_GRAY, COLOR_BLUE_GRAY, COLOR_GRAY);
    }

    /**
     * 深色圆角矩形
     */
    private Drawable darkRoundRectDrawable(int position) {
        // COLOR_DARK text and border on COLOR_WHITE.
        return createRoundRectDrawable(position, COLOR_DARK, COLOR_WHITE, COLOR_DARK);
    }

    /**
     * 深灰色圆角矩形
     */
    private Drawable lightGrayRoundRectDrawable(int position) {
        // Same colours as blueGrayRoundRectDrawable and lightGrayRoundRectDrawable2.
        return createRoundRectDrawable(position, COLOR_GRAY, COLOR_BLUE_GRAY, COLOR_GRAY);
    }

    /**
     * 白色圆角矩形
     */
    private Drawable whiteRoundRectDrawable(int position) {
        // COLOR_WHITE text on a COLOR_GRAY fill; this is the pressed-state badge for every
        // round-rect selector except darkRoundRectSelector.
        return createRoundRectDrawable(position, COLOR_WHITE, COLOR_GRAY, COLOR_GRAY);
    }

    /**
     * 深灰色圆角矩形
     */
    private Drawable lightGrayRoundRectDrawable2(int position) {
        // Same colours as lightGrayRoundRectDrawable; darkRoundRectSelector uses it as its pressed
        // badge.
        return createRoundRectDrawable(position, COLOR_GRAY, COLOR_BLUE_GRAY, COLOR_GRAY);
    }

    /**
     * 灰色字体颜色
     */
    public ColorStateList normalTextColors() {
        // Maps onto STATE_LISTS row by row: COLOR_GRAY when selected, checked, pressed or focused,
        // and COLOR_DARK otherwise.
        return new ColorStateList(STATE_LISTS, new int[]{COLOR_GRAY, COLOR_GRAY, COLOR_GRAY, COLOR_GRAY, COLOR_DARK});
    }

    /**
     * 橙色圆形
     */
    public Drawable orangeCircleDrawable(int position) {
        // COLOR_WHITE text on a COLOR_ORANGE fill and border.
        return createCircleDrawable(position, COLOR_WHITE, COLOR_ORANGE, COLOR_ORANGE);
    }

    /**
     * 灰色字体颜色
     */
    public ColorStateList grayTextColors() {
        // COLOR_GRAY in any of the four listed states, COLOR_LIGHT_GRAY otherwise.
        return new ColorStateList(STATE_LISTS, new int[]{COLOR_GRAY, COLOR_GRAY, COLOR_GRAY, COLOR_GRAY, COLOR_LIGHT_GRAY});
    }

    /**
     * 暗灰色圆形
     */
    public Drawable darkGrayCircleDrawable(int position) {
        // COLOR_WHITE text with a COLOR_DARK_GRAY fill and border.
        return createCircleDrawable(position, COLOR_WHITE, COLOR_DARK_GRAY, COLOR_DARK_GRAY);
    }

    /**
     * 暗灰色字体颜色
     */
    public ColorStateList darkTextColors() {
        // COLOR_DARK_GRAY in the four listed states, COLOR_DARK otherwise.
        return new ColorStateList(STATE_LISTS, new int[]{COLOR_DARK_GRAY, COLOR_DARK_GRAY, COLOR_DARK_GRAY, COLOR_DARK_GRAY, COLOR_DARK});
    }

    /**
     * 暗灰色圆角矩形
     */
    public Drawable darkGrayRoundRectDrawable(int position) {
        // Round-rect counterpart of darkGrayCircleDrawable.
        return createRoundRectDrawable(position, COLOR_WHITE, COLOR_DARK_GRAY, COLOR_DARK_GRAY);
    }

    /**
     * 橙色圆角矩形
     */
    public Drawable orangeRoundRectDrawable(int position) {
        // Round-rect counterpart of orangeCircleDrawable.
        return createRoundRectDrawable(position, COLOR_WHITE, COLOR_ORANGE, COLOR_ORANGE);
    }

    /**
     * 获取灰色圆形Selector
     */
    public StateListDrawable grayCircleSelector(int position) {
        // Each call draws two new bitmaps, so no two selectors share a bitmap.
        Drawable nomalDrawable = grayCircleDrawable(position);
        Drawable pressDrawable = whiteCircleDrawable(position);

        StateListDrawable bg = new StateListDrawable();
        // StateListDrawable picks the first added state set that the view's state matches. All
        // four single-state entries map to the pressed badge, so their order among themselves does
        // not change the result.
        bg.addState(new int[]{
                STATE_FOCUSED
        }, pressDrawable);
        bg.addState(new int[]{STATE_PRESSED}, pressDrawable);
        bg.addState(new int[]{STATE_CHECKED}, pressDrawable);
        bg.addState(new int[]{STATE_SELECTED}, pressDrawable);
        // The empty set matches every state, so it must stay last; added earlier, it would hide
        // every entry after it.
        bg.addState(new int[]{}, nomalDrawable);
        return bg;
    }

    /**
     * 获取蓝灰色圆形Selector
     */
    public StateListDrawable blueGrayCircleSelector(int position) {
        // Blue-gray badge by default, white badge in the four listed states.
        Drawable nomalDrawable = blueGrayCircleDrawable(position);
        Drawable pressDrawable = whiteCircleDrawable(position);

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{
                STATE_FOCUSED
        }, pressDrawable);
        bg.addState(new int[]{STATE_PRESSED}, pressDrawable);
        bg.addState(new int[]{STATE_CHECKED}, pressDrawable);
        bg.addState(new int[]{STATE_SELECTED}, pressDrawable);
        bg.addState(new int[]{}, nomalDrawable);
        return bg;
    }

    /**
     * 获取深色圆形Selector
     */
    public StateListDrawable darkCircleSelector(int position) {
        // Dark badge by default, white badge in the four listed states.
        Drawable nomalDrawable = darkCircleDrawable(position);
        Drawable pressDrawable = whiteCircleDrawable(position);

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{
                STATE_FOCUSED
        }, pressDrawable);
        bg.addState(new int[]{STATE_PRESSED}, pressDrawable);
        bg.addState(new int[]{STATE_CHECKED}, pressDrawable);
        bg.addState(new int[]{STATE_SELECTED}, pressDrawable);
        bg.addState(new int[]{}, nomalDrawable);
        return bg;
    }

    /**
     * 获取深灰色圆形Selector
     */
    public StateListDrawable lightGrayCircleSelector(int position) {
        // Produces the same two badges as blueGrayCircleSelector, since both normal drawables
        // share colours.
        Drawable nomalDrawable = lightGrayCircleDrawable(position);
        Drawable pressDrawable = whiteCircleDrawable(position);

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{
                STATE_FOCUSED
        }, pressDrawable);
        bg.addState(new int[]{STATE_PRESSED}, pressDrawable);
        bg.addState(new int[]{STATE_CHECKED}, pressDrawable);
        bg.addState(new int[]{STATE_SELECTED}, pressDrawable);
        bg.addState(new int[]{}, nomalDrawable);
        return bg;
    }

    /**
     * 获取灰色圆角矩形Selector
     */
    public StateListDrawable grayRoundRectSelector(int position) {
        // Gray round rect by default, white round rect in the four listed states.
        Drawable nomalDrawable = grayRoundRectDrawable(position);
        Drawable pressDrawable = whiteRoundRectDrawable(position);

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{
                STATE_FOCUSED
        }, pressDrawable);
        bg.addState(new int[]{STATE_PRESSED}, pressDrawable);
        bg.addState(new int[]{STATE_CHECKED}, pressDrawable);
        bg.addState(new int[]{STATE_SELECTED}, pressDrawable);
        bg.addState(new int[]{}, nomalDrawable);
        return bg;
    }

    /**
     * 获取蓝灰色圆角矩形Selector
     */
    public StateListDrawable blueGrayRoundRectSelector(int position) {
        // Blue-gray round rect by default, white round rect in the four listed states.
        Drawable nomalDrawable = blueGrayRoundRectDrawable(position);
        Drawable pressDrawable = whiteRoundRectDrawable(position);

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{
                STATE_FOCUSED
        }, pressDrawable);
        bg.addState(new int[]{STATE_PRESSED}, pressDrawable);
        bg.addState(new int[]{STATE_CHECKED}, pressDrawable);
        bg.addState(new int[]{STATE_SELECTED}, pressDrawable);
        bg.addState(new int[]{}, nomalDrawable);
        return bg;
    }

    /**
     * 获取深色圆角矩形Selector
     */
    public StateListDrawable darkRoundRectSelector(int position) {
        Drawable nomalDrawable = darkRoundRectDrawable(position);
        // Unlike the other round-rect selectors, the pressed badge here is
        // lightGrayRoundRectDrawable2, with COLOR_GRAY text on COLOR_BLUE_GRAY rather than the
        // white badge.
        Drawable pressDrawable = lightGrayRoundRectDrawable2(position);

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{
                STATE_FOCUSED
        }, pressDrawable);
        bg.addState(new int[]{STATE_PRESSED}, pressDrawable);
        bg.addState(new int[]{STATE_CHECKED}, pressDrawable);
        bg.addState(new int[]{STATE_SELECTED}, pressDrawable);
        bg.addState(new int[]{}, nomalDrawable);
        return bg;
    }

    /**
     * 获取深灰色圆角矩形Selector
     */
    public StateListDrawable lightGrayRoundRectSelector(int position) {
        // Same badges as blueGrayRoundRectSelector, since the normal drawables share colours.
        Drawable nomalDrawable = lightGrayRoundRectDrawable(position);
        Drawable pressDrawable = whiteRoundRectDrawable(position);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{
                STATE_FOCUSED
        }, pressDrawable);
        bg.addState(new int[]{STATE_PRESSED}, pressDrawable);
        bg.addState(new int[]{STATE_CHECKED}, pressDrawable);
        bg.addState(new int[]{STATE_SELECTED}, pressDrawable);
        bg.addState(new int[]{}, nomalDrawable);
        return bg;
    }
}
