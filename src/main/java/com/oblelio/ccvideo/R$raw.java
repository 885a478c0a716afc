/*
 * Holds the integer ID of one raw resource, libarm.
 */
package com.oblelio.ccvideo;

public final class R$raw {
    public static final int libarm = 2131165185;
}
