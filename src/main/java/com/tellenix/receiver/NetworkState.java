/*
 * Connectivity states that NetworkReceiver posts on EventBus: mobile data, Wi-Fi, or no network.
 */
package com.tellenix.receiver;

public enum NetworkState {
    MobiNetAvailable,
    WifiAvailable,
    UnAvailable;


}
