package com.facebook.common.time;

/** Wall-clock time in milliseconds. */
public interface Clock {
  long now();
}
