package com.facebook.common.inapperrorreporter.iface;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * EventType has source retention, so it is gone after compilation.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface EventsLogger {
  /** Marks an int that holds an event type. */
  @Retention(RetentionPolicy.SOURCE)
  public @interface EventType {
  }
}
