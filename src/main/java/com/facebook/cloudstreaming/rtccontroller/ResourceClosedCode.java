/*
 * Lists the reasons a streamed resource can close, each paired with a readable label that
 * getReason returns.
 */
package com.facebook.cloudstreaming.rtccontroller;

import com.facebook.infer.annotation.Nullsafe;

/** An enum of codes to describe the reason that the resource has been closed */
@Nullsafe(Nullsafe.Mode.LOCAL)
public enum ResourceClosedCode {
  UNKNOWN("Unknown"),
  WINDOW_CLOSED("Window Closed"),
  USER_INTERACTION("User Requested"),
  EXCEPTION_IN_SERVER("Exception in Server"),
  MARKED_AS_DONE("Marked as done"),
  SERVER_SHUTTING_DOWN("Server shutting down"),
  DESTROY_CALLED("Destroy called"),
  BROWSER_PEER_LOST("Browser peer lost"),
  RESOURCE_PEER_LOST("Resource peer lost"),
  ONEWORLD_CLIENT_DIED("One World client died"),
  CLIENT_HEARTBEAT_TIMEOUT("Client heartbeat timeout");

  /**
   * The label is fixed for each constant and differs from name(); for example, USER_INTERACTION's
   * label is User Requested.
   */
  private final String reason;

  ResourceClosedCode(String reason) {
    this.reason = reason;
  }

  public final String getReason() {
    return reason;
  }
}
