/*
 * Receives each IME event that the virtual keyboard builds from typed text.
 */
package com.facebook.cloudstreaming.input;

import com.facebook.cloudstreaming.messages.IMEEvent;

public interface IMEEventCallback {
    void onIMEEvent(IMEEvent message);
}
