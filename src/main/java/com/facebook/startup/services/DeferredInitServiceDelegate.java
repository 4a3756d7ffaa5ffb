/*
 * Holds the service it was built for, and runs that service's base onCreate the first time
 * ensureStarted is called.
 */
package com.facebook.startup.services;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class DeferredInitServiceDelegate {
  private final DeferredInitService service;
  private boolean started = false;

  public DeferredInitServiceDelegate(DeferredInitService service) {
    this.service = service;
  }

  final synchronized DeferredInitServiceDelegate ensureStarted() {
    // The flag is checked under this delegate's lock, so onCreateSuper runs at most once, even if
    // several threads call ensureStarted at the same time.
    if (!started) {
      started = true;
      service.onCreateSuper();
    }
    return this;
  }
}
