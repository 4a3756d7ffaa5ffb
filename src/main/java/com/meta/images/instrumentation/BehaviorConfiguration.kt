/*
 * Exposes read-only feature switches and tuning numbers for image instrumentation.
 */
package com.meta.images.instrumentation

interface BehaviorConfiguration {
  val isPrefetchEnabled: Boolean
  val isSamplingEnabled: Boolean

  /**
   * Answers for one integer flag; what each flag value means is left to implementations.
   */
  fun isFeatureEnabled(flag: Int): Boolean

  val isLoggingEnabled: Boolean
  val isPreviewEnabled: Boolean
  val isDiskCacheEnabled: Boolean
  val isCacheEnabled: Boolean
  val isTracingEnabled: Boolean
  val isVerbose: Boolean
  val maxRetries: Int
  val priority: Int
  val expiryMillis: Long
  val batchSize: Int
}
