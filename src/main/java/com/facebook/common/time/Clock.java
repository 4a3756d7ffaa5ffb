package com.facebook.common.time;

/** Wall-clock time in milliseconds; a() is the one-letter form of now(). */
public interface Clock {
  long now();

  default long a() {
    return now();
  }
}
