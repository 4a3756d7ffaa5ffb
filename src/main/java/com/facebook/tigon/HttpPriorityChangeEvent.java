package com.facebook.tigon;

import com.facebook.tigon.iface.HttpPriority;

public class HttpPriorityChangeEvent {
  public final long timestampMsSinceEpoch;
  public final HttpPriority priority;

  public HttpPriorityChangeEvent(long timestampMsSinceEpoch, HttpPriority priority) {
    this.timestampMsSinceEpoch = timestampMsSinceEpoch;
    this.priority = priority;
  }
}
