/*
 * Runs every submitted runnable at once, synchronously on the caller's thread.
 */
package com.facebook.analytics.initqueue

class DirectInvokeAnalyticsInitQueue : AnalyticsInitQueue {
  override fun execute(runnable: Runnable) {
    runnable.run()
  }
}
