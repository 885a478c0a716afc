/*
 * Single-method contract for registering a GodCallback, alongside GodListenerHolder.addListener.
 */
package com.tellenix.event;

public interface GodListenerRegister {
    void register(GodCallback callback);
}
