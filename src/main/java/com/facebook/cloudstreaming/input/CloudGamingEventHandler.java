/*
 * Forwards touch, key and IME input to a DataChannelEventSender without buffering or checking it.
 * Each call goes straight through on the caller's thread. The only change made on the way is
 * turning the key press flag into a 1 or 0 state.
 */
package com.facebook.cloudstreaming.input;

import com.facebook.cloudstreaming.messages.IMEEvent;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudGamingEventHandler {
  public static final String TAG = CloudGamingEventHandler.class.getSimpleName();

  public final DataChannelEventSender eventSender;

  public CloudGamingEventHandler(DataChannelEventSender eventSender) {
    this.eventSender = eventSender;
  }

  public final void sendTouchEvent(float x, float y, int type, int pointerId) {
    eventSender.sendTouchEvent(x, y, type, pointerId);
  }

  /** The key state goes as 1 while pressed and 0 when released, as touch events do. */
  public final void sendKeyEvent(boolean isDown, int keyCode) {
    eventSender.sendKeyEvent(isDown ? 1 : 0, keyCode);
  }

  public final void sendImeEvent(IMEEvent event) {
    eventSender.sendImeEvent(event);
  }
}
