/*
 * Groups the shared state for world prefetching: a gate, a concurrency-limited request limiter, a
 * concurrent record of prefetched worlds by key, and pending world requests by key; callers use
 * these public fields directly.
 */
package com.meta.mobile.mint.domain.repository.mhenative.impl

import com.facebook.ultralight.Inject
import shared.CollectionFactory
import shared.Gate
import shared.PendingRequest
import shared.PrefetchConfig
import shared.RequestLimiter
import shared.SimpleGate
import shared.World
import java.util.concurrent.ConcurrentHashMap

class WorldPrefetchDelegate @Inject constructor() {

  @JvmField val gate: Gate = SimpleGate()

  init {
    // Reads the prefetch config before the limiter is built.
    PrefetchConfig.MAX_CONCURRENT_PREFETCHES
  }

  @JvmField val requestLimiter: RequestLimiter = RequestLimiter(
      maxConcurrent = 2)

  /**
   * ConcurrentHashMap rejects null keys and values.
   */
  @JvmField val prefetchedWorlds: ConcurrentHashMap<String, Boolean> =
      CollectionFactory.newConcurrentHashMap()

  @JvmField val pendingRequests: Map<String, PendingRequest<World>> =
          CollectionFactory.newMap()
}
