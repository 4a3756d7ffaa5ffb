package com.dalnera.common.garvoria.componentquery.cache

import com.facebook.common.time.MonotonicClock
import com.dalnera.common.garvoria.PerformanceLogger

/**
 * A two-level, write-through cache backed by memory and disk
 */
class GarvoriaComponentQueryWriteThroughCache {
  /**
   * All three lateinit fields must be assigned before any read; only the disk cache may stay null.
   */
  lateinit var memoryCache: IGarvoriaComponentQueryMemoryCache
  lateinit var performanceLogger: PerformanceLogger
  lateinit var clock: MonotonicClock
  var diskCache: IGarvoriaComponentQueryDiskCache? = null
}
