package com.facebook.cloudstreaming.request;

import com.facebook.infer.annotation.Nullsafe;

/** Interface that defines a gen limbo request; the result is delivered to the callback. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CloudGenLimboRequester {
  /**
   * Takes no arguments; the outcome is reported through the given callback.
   */
  void requestGenLimbo(CloudRequestCallback requestCallback);
}
