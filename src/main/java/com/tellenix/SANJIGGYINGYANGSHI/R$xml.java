/*
 * XML resource IDs with type byte 0x06, holding entries 0 to 2 in name order.
 */
package com.tellenix.SANJIGGYINGYANGSHI;

public final class R$xml {
  public static final int chapterinfo = 0x7f060000;
  public static final int compass = 0x7f060001;
  public static final int products = 0x7f060002;
}
