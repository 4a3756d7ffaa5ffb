/*
 * Groups the platform settings, clock and error reporter with a flag that records whether the
 * network change listener has been added, and ZeroHeadersServiceProviderImpl.ensureInitialized
 * reads and sets that flag.
 */
package com.facebook.fos.headersv2.core;

import com.facebook.common.time.Clock;
import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds the shared state used to register the network change listener only once. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroHeadersInitializer {
  final HeadersPlatformSettings platformSettings;
  final Clock clock;
  /**
   * Starts false; the first getAndSet(true) on this instance adds the listener, and later
   * providers sharing the instance skip that step.
   */
  final AtomicBoolean initialized = new AtomicBoolean();
  final HeadersErrorReporter errorReporter;

  public ZeroHeadersInitializer(
      final HeadersPlatformSettings platformSettings,
      final Clock clock,
      final HeadersErrorReporter errorReporter) {
    this.platformSettings = platformSettings;
    this.clock = clock;
    this.errorReporter = errorReporter;
  }
}
