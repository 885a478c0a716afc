/*
 * Holds integer IDs for two menu resources, named by field.
 */
package com.oblelio.ccvideo;

public final class R$menu {
    public static final int activity_main2_drawer = 2131755008;
    public static final int main2 = 2131755011;
}
