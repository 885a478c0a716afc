/*
 * Holds sixteen drawable ids in public static int fields that are not final, so any code can
 * reassign them at runtime.
 */
package com.umeng.res;

/**
 * Final, so it cannot be subclassed; callers read its static fields directly.
 */
public final class DrawableIds {
    public static int drawableId0 = 2130837504;
    public static int drawableId1 = 2130837505;
    public static int drawableId2 = 2130837506;
    public static int drawableId3 = 2130837507;
    public static int drawableId4 = 2130837508;
    public static int drawableId5 = 2130837509;
    public static int drawableId6 = 2130837510;
    public static int drawableId7 = 2130837511;
    public static int drawableId8 = 2130837512;
    public static int drawableId9 = 2130837513;
    public static int drawableId10 = 2130837514;
    public static int drawableId11 = 2130837515;
    public static int drawableId12 = 2130837516;
    public static int drawableId13 = 2130837517;
    public static int drawableId14 = 2130837518;
    public static int drawableId15 = 2130837519;
}
