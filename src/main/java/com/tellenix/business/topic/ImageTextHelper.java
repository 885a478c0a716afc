/*
 * Shows text containing bracketed image names such as [a.png] in a TextView, with each image drawn
 * inline. setTextWithImages collects the names with a regex, swaps each bracketed name for a
 * marker character and splits the text around the markers. It then appends plain pieces and Html
 * image spans in order, the n-th marker taking the n-th collected name.
 */
package com.tellenix.business.topic;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tellenix.util.LogUtil2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 帮助我们的题干支持图片显示
 */
public class ImageTextHelper {
    /**
     * 因为我们加载的图片分大写和小写，现在全部为小写，和正则匹配
     */
    private static String replaceImageExtensions(String input) {
        // Both the collected names and the text pass through this same mapping, so a bracketed
        // name rebuilt from a collected name still matches the text; mixed case such as Jpg is
        // left as it is.
        return input.replace("JPG", "jpg").replace("PNG", "png").replace("GIF", "gif").replace("JPEG", "jpeg").replace("BMP", "bmp");
    }

    /**
     * 将当前处理的字符串中的[图片名]替换为指定字符
     */
    private static String replacePlaceholders(String textOrig, ArrayList<String> arrayList2, String unusedCharacter) {
        String stringchange = replaceImageExtensions(textOrig);
        for (String imgName : arrayList2) {
            stringchange = stringchange.replace("[" + imgName + "]", unusedCharacter);
        }
        return stringchange;
    }

    /**
     * 将$片段为一个列表，然后后续统一替换
     */
    private static ArrayList<String> splitByToken(String input, String token) {
        ArrayList<String> arraylist = new ArrayList<>();
        while (input.indexOf(token) != -1) {
            LogUtil2.debug("!!!!!!!!", "arraylist=" + arraylist);
            int index = input.indexOf(token); //	切割
            arraylist.add(input.substring(0, index));
            arraylist.add(token);
            // Skips one character past the token, which fits a one-character token. Example: a♂b♂
            // gives a, ♂, b, ♂ and a final empty string, while text with no token gives an empty
            // list.
            input = input.substring(index + 1);
            if (input.indexOf(token) == -1) {
                arraylist.add(input);
            }
        }
        return arraylist;
    }

    public static void setRadioButtonDrawable(final Context context, RadioButton radioButton, int resId) {
        radioButton.setButtonDrawable(resId);
    }

    public static void setTextWithImages(final Context context, TextView view, String text) {

        //常规的匹配
        ArrayList<String> results = new ArrayList<>();
        Pattern p = Pattern.compile("\\[{1}(\\S)*?\\.(gif|jpg|jpeg|png|bmp)\\]{1}", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(text);
        while (m.find()) {
            results.add(replaceImageExtensions(m.group().replace("[", "").replace("]", "")));
        }
        /*
         * 用一个不会在字符串中出现的字符替换掉
        * */
        String unusedCharcter = "♂";
        String stringchange = replacePlaceholders(text, results, unusedCharcter);
        ArrayList<String> arraylist = splitByToken(stringchange, unusedCharcter);
        Iterator<String> it = arraylist.iterator();
        int sum = 0;
        // An empty list means no marker was found, so the original text is shown unchanged;
        // otherwise the view is cleared before the pieces are appended.
        if (arraylist.size() > 0) {
            view.setText("");
        } else {
            view.setText(text);
        }

        while (it.hasNext()) {
            String str = it.next();

            if (str.equals(unusedCharcter)) {
                String dddd = "<img src='" + results.get(sum) + "' alt='123'/>";
                LogUtil2.debug("tester", "dddd=" + dddd);
                Spanned htmlString = Html.fromHtml("<img src='" + results.get(sum) + "' alt='123'/>", new HtmlImageGetter(context, view), null);
                view.append(htmlString);
                sum++;
            } else {
                view.append(str);
            }
        }
    }
}
