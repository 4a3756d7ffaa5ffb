package com.facebook.mobileconfig;

public abstract class MobileConfigManagerHolderBase implements MobileConfigManagerHolder {
  /** Fetches synchronously; true when the values are current afterwards. */
  public boolean tryUpdateConfigsSynchronously(int timeoutMs) {
    return updateConfigsSynchronously(timeoutMs);
  }
}
