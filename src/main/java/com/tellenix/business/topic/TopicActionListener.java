/*
 * Bridges SubmitListener to onAction. The default submit only forwards, so implementers write just
 * onAction.
 */
package com.tellenix.business.topic;

/**
 * Told when the user acts on a topic page. Serves as the option adapter's SubmitListener too.
 */
public interface TopicActionListener extends SubmitListener {
    void onAction();

    @Override
    default void submit() {
        onAction();
    }
}
