/*
 * A final class with no members, holding no state or behavior.
 */
package com.umeng.res;

public final class EmptyResourceHolder {
}
