/*
 * Builds one Prefetcher at construction from registry lookups: an enabled flag, a newly created
 * scheduler, an executor and a prefetch store.
 */
package com.facebook.voltron.fbdownloader

import X.Keys
import X.PrefetchStore
import X.Prefetcher
import X.Registry
import X.Utils
import com.facebook.common.appjobs.AppJob
import com.facebook.ultralight.Inject
import java.util.concurrent.Executor

@AppJob
class FbAppJobScheduledPrefetcher @Inject constructor() {
  val prefetcher: Prefetcher

  init {
    val enabled = Utils.asBoolean(Registry.get(Keys.prefetchEnabledFlag))
    val scheduler = Keys.newScheduler()
    // These casts make construction fail if the registry returns null or a value of another type.
    val executor = Registry.get(Keys.executorKey) as Executor
    val store = Registry.get(Keys.prefetchStoreKey) as PrefetchStore
    prefetcher = Prefetcher(scheduler, store, executor, enabled)
  }
}
