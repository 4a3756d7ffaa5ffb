package com.facebook.compactdisk.common;

/**
 * Contract for any interface that can become invalidated. A class that
 * implements this interface tells the consumers that they should stop
 * using that class.
 */
public interface Invalidatable {
  /**
   * May be called by InvalidatableManager while that manager's lock is held.
   */
  public void invalidate();
}
