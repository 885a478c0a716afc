/*
 * Holds two static lists, names and videos, shared across the process, plus a float parser that
 * never throws on bad input.
 */
package com.tellenix.video.util;

import com.tellenix.video.model.Video;

import java.util.ArrayList;
import java.util.List;

public class VideoCache {

    public static List<String> names = new ArrayList<String>();
    public static List<Video> videos = new ArrayList<Video>();

    /**
     * Returns 0 for null or unparsable text, e.g. "1.5" gives 1.5 while "abc" and null give 0.
     */
    public static float parseFloatOrZero(String string) {
        try {
            float time = Float.parseFloat(string);
            return time;
        } catch (NumberFormatException e) {
        } catch (NullPointerException e) {
        }
        return 0;
    }

    public static void main(String[] args) {

    }

}
