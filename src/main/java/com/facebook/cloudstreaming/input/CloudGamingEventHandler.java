package com.facebook.cloudstreaming.input;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Holds the sender that input events are routed through.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudGamingEventHandler {
  public static final String TAG = CloudGamingEventHandler.class.getSimpleName();

  public final DataChannelEventSender eventSender;

  public CloudGamingEventHandler(DataChannelEventSender eventSender) {
    this.eventSender = eventSender;
  }
}
