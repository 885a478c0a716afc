/*
 * Text helpers built on TextUtils and SpannableString. They check for emptiness, digits only and
 * http(s) links, and build spans that colour or resize a whole string or its leading part. Every
 * span builder treats null text as "", and colorText, colorize and highlight are aliases of
 * getColoredText.
 */
package com.tellenix.util;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.tellenix.global.EverStarApplication;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isNumeric(String text) {
        // The emptiness check comes first because isDigitsOnly accepts "". Signs and decimal
        // points fail, so "-1" and "1.5" return false.
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static boolean isWebLink(String text) {
        if (text == null) {
            return false;
        }
        String lower = text.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * 整段文字着色
     */
    public static CharSequence getColoredText(CharSequence text, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // EXCLUSIVE_EXCLUSIVE leaves text later inserted at either edge uncoloured.
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static CharSequence colorText(CharSequence text, int color) {
        return getColoredText(text, color);
    }

    public static CharSequence colorize(CharSequence text, int color) {
        return getColoredText(text, color);
    }

    public static CharSequence highlight(CharSequence text, int color) {
        return getColoredText(text, color);
    }

    /**
     * 整段文字设为 sizeSp 大小、颜色资源 colorRes
     */
    public static CharSequence buildSizeColorSpan(String text, int sizeSp, int colorRes) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // true makes sizeSp count in dips rather than pixels. colorRes is a resource id resolved
        // through the application context.
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EverStarApplication.context, colorRes)),
                0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * separator 之前的部分设为 sizeSp 大小；color 为 -1 时保留原颜色
     */
    public static CharSequence resizeBeforeSeparator(String text, char separator, int sizeSp, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // Only the first separator counts, and it stays unstyled, e.g. "12.5" with '.' restyles
        // just "12". Without a separator, the whole text is styled.
        int end = span.toString().indexOf(separator);
        if (end < 0) {
            end = span.length();
        }
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // color is an already resolved ARGB value, unlike colorRes in buildSizeColorSpan.
        if (color != -1) {
            span.setSpan(new ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
