package com.facebook.analytics.initqueue

/**
 * Queue for analytics init work.
 */
interface AnalyticsInitQueue {
  /**
   * The caller cannot rely on runnable having run when execute returns; that depends on the
   * implementation.
   */
  fun execute(runnable: Runnable)
}
