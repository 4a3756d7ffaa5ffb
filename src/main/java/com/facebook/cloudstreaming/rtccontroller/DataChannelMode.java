package com.facebook.cloudstreaming.rtccontroller;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Enum to describe the modes of communicating through the Data Channel.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public enum DataChannelMode {
  /**
   * Lifecycle traffic and input traffic are the two data channel modes.
   */
  LIFECYCLE,
  INPUT
}
