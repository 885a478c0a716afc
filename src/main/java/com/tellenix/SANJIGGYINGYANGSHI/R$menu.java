/*
 * Assigns each menu resource an int ID built like the layout IDs but with type byte 0x10, so the
 * values run from 0x7f100000 to 0x7f10000d, one per entry in name order.
 */
package com.tellenix.SANJIGGYINGYANGSHI;

public final class R$menu {
  /**
   * This is entry 0. login at 0x02 sorts before main2 at 0x03 by spelling.
   */
  public static final int activity_main2_drawer = 0x7f100000;
  public static final int browser_menu = 0x7f100001;
  public static final int login = 0x7f100002;
  public static final int main2 = 0x7f100003;
  public static final int main_menu = 0x7f100004;
  public static final int main_menu_setting = 0x7f100005;
  public static final int minefragment = 0x7f100006;
  public static final int mycourse_menu = 0x7f100007;
  public static final int paper_test = 0x7f100008;
  public static final int practice_or_exam = 0x7f100009;
  public static final int share_menu = 0x7f10000a;
  public static final int topic_activity_menu = 0x7f10000b;
  public static final int topic_comment = 0x7f10000c;
  public static final int userinfo_menu = 0x7f10000d;
}
