/*
 * Receives either text or a slice of a byte array given by offset and length.
 */
package com.oblelio.mediaplayer.play;

public interface DataSink {
    void onText(String text);

    void onData(byte[] data, int offset, int length);
}
