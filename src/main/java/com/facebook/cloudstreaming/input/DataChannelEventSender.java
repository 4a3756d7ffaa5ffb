/*
 * Declares the outgoing channel for touch, key and IME input events.
 */
package com.facebook.cloudstreaming.input;

import com.facebook.cloudstreaming.messages.IMEEvent;

public interface DataChannelEventSender {

  void sendTouchEvent(float locationX, float locationY, int inputType, int timeOnService);

  void sendKeyEvent(int key, int timeDelta);

  void sendImeEvent(IMEEvent event);
}
