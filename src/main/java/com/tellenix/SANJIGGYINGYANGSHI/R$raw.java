/*
 * Raw resource IDs with type byte 0x07, holding entries 0 to 3 in name order.
 */
package com.tellenix.SANJIGGYINGYANGSHI;

public final class R$raw {
  public static final int beep = 0x7f070000;
  public static final int libarm = 0x7f070001;
  public static final int libs = 0x7f070002;
  public static final int nomedia = 0x7f070003;
}
