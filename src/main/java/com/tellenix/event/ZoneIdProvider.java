/*
 * Supplies a zone id string to the code that asks for it.
 */
package com.tellenix.event;

public interface ZoneIdProvider {
    String getZoneId();
}
