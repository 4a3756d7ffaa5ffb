package com.facebook.compactdisk.current;

import com.facebook.compactdisk.common.PrivacyGuard;

/**
 * Holds the current scope, created lazily from the {@code PrivacyGuard}'s UUID.
 * Access is synchronized.
 */
public class ScopeManager {

  private final PrivacyGuard privacyGuard;

  private Scope scope = null;

  public ScopeManager(PrivacyGuard privacyGuard) {
    this.privacyGuard = privacyGuard;
  }

  /**
   * Invalidates and drops the current scope, if any.
   */
  public final synchronized void invalidateScope() {
    // The field is cleared after invalidating, so the next getScope builds a fresh scope from the
    // current UUID.
    if (null != scope) {
      scope.invalidate();
      scope = null;
    }
  }

  /**
   * Get or lazily create a scope.
   *
   * @return the current scope
   */
  public final synchronized Scope getScope() {
    if (null == scope) {
      // Both methods lock this object, so a scope can't be created and invalidated at the same
      // time.
      scope = new Scope(privacyGuard.getUUID());
    }
    return scope;
  }
}
