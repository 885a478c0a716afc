/*
 * Callback run when a single-choice option is clicked; it is handed to TopicOptionAdapter.
 */
package com.tellenix.business.topic;

public interface SubmitListener {
    void submit();
}
