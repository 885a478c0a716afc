/*
 * Picks values for ConfigFlags. The two-argument forms return their second argument, and the
 * one-argument forms return their input unchanged.
 */
package com.tellenix.testapp;

public class FlagUtils {

    public static boolean select(boolean debug, boolean release) {
        return release;
    }

    public static boolean select(boolean both) {
        return both;
    }

    public static boolean selectFlag(boolean both) {
        return both;
    }

    public static long selectLong(long debug, long release) {
        return release;
    }
}
