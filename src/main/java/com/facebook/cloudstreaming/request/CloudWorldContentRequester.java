package com.facebook.cloudstreaming.request;

import com.facebook.infer.annotation.Nullsafe;

/** Interface that defines a world content request; the result is delivered to the callback. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CloudWorldContentRequester {
  /**
   * The world is chosen by worldId; results go to requestCallback.
   */
  void requestWorldContent(String worldId, CloudRequestCallback requestCallback);
}
