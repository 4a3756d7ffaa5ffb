package com.facebook.surfaces.core;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Shared monitor that guards the state of {@link DataCache} and {@link CleanupCounter}. Both use
 * the same instance, so nested acquisitions from those classes are reentrant.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class CacheLock {
  /**
   * The only instance, since the constructor is private; DataCache and CleanupCounter both lock on
   * this object.
   */
  public static final CacheLock INSTANCE = new CacheLock();

  private CacheLock() {}
}
