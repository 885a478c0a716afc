/*
 * Holds one transition ID, with type byte 0x05 and entry 0.
 */
package com.tellenix.SANJIGGYINGYANGSHI;

public final class R$transition {
  public static final int explode = 0x7f050000;
}
