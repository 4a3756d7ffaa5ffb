package com.facebook.analytics2.logger;

/** Throttles no event. */
public class NeverOnEventThrottler implements EventThrottlingProvider {
  @Override
  public boolean shouldThrottle(String eventName) {
    return false;
  }
}
