/*
 * Holds a clock, an error reporter, a lock object and the time of the last change for the
 * connectivity listener that ZeroHeadersServiceProviderImpl.ensureInitialized adds to the platform
 * settings.
 */
package com.facebook.fos.headersv2.core;

import androidx.annotation.GuardedBy;

import com.facebook.common.time.Clock;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
class ZeroHeadersNetworkChangeListenerImpl implements ZeroHeadersNetworkChangeListener {
  private final Clock clock;
  private final Object lock = new Object();

  public ZeroHeadersNetworkChangeListenerImpl(
      final Clock clock, final HeadersErrorReporter errorReporter) {
    this.clock = clock;
    this.errorReporter = errorReporter;
  }

  @GuardedBy("mLock")
  private long lastChangeTimeMs = 0;

  private final HeadersErrorReporter errorReporter;
}
